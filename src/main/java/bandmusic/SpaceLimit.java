package bandmusic;

import connection.BandConnectionManager;

/**
 * The room the band has left for songs, in bytes.
 */
public class SpaceLimit {

    /**
     * The connected band's free space; 0 while no band is connected.
     */
    public static int getLimit() {
        BandConnectionManager manager = BandConnectionManager.getInstance();
        return manager.isConnected() ? manager.getDevice().getMusicSpace() : 0;
    }
}
