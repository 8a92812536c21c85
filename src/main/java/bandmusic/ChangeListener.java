package bandmusic;

/**
 * Told when the user ticks or unticks a song.
 */
public interface ChangeListener {
    void onChanged();
}
