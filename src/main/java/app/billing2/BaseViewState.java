/*
 * Generic base for view states, holding a label and a description that both start empty.
 */
package app.billing2;

public abstract class BaseViewState<T> {

    private String label = "";
    private String description = "";
}
