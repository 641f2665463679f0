/*
 * Callback interface through which a caller receives a single Item result.
 */
package app.callback;

import app.model3.Item;

public interface ModelCallback {
    void onResult(Item model);
}
