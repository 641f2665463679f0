/*
 * Single-method callback interface that hands one Item to whoever implements it.
 */
package app.callbacks;

import app.model3.Item;

public interface Listener {
    void onEvent(Item item);
}
