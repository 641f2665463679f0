package handlers;

/**
 * A callback of the list adapters' rows that hands on a value of type T (app.analytics
 * ItemClickListener: the clicked row's position). The rows call the sub-interfaces' own methods.
 */
public interface Callback<T> {
}
