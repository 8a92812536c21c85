package y6;

/**
 * Fills the views of one card of the health home page.
 */
public interface BandDataItemBinder {

    void bind();
}
