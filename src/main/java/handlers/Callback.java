package handlers;

/**
 * A callback of the list adapters' rows that hands on a value of type T (app.analytics
 * ItemClickListener: the clicked row's position). The rows hand the value
 * on through onItemSelected.
 */
public interface Callback<T> {
    void onItemSelected(T value);
}
