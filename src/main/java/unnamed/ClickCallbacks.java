/*
 * Adds no behaviour of its own: both constructor arguments go straight to ClickHandler.
 */
package unnamed;

/**
 * ClickHandler under the name some bindings use.
 */
public class ClickCallbacks extends ClickHandler {
    public ClickCallbacks(ClickCallback listener, int sourceId) {
        super(listener, sourceId);
    }
}
