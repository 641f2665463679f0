package adapter2;

/**
 * Callbacks receive only the adapter position, so the handler must map it back to its own list.
 */
public interface ItemActionListener {

    public void onItemClick(int position);
    public void onEditClick(int position);
    public void onDeleteClick(int position);
    public void onShareClick(int position);
    default void onSelectClick(int position) { }
    default void onToggleClick(int position) { }
    /** The long press and info callbacks of the money "more" menu (MoreFragment); no-ops elsewhere. */
    default void onItemLongClick(int position) { }
    default void onInfoClick(int position) { }

    /**
     * Also position-based, like the click callbacks.
     */
    public void add(int position);

    /*
     * The names the row bindings (app.ui.binding.DetailItemBinding, ActionCardBinding) call, in the
     * order of the callbacks above: the row, then its buttons in layout order; the button row's
     * action is add.
     */
    default void onItemSelected(int id) { onItemClick(id); }
    default void onTitleSelected(int id) { onEditClick(id); }
    default void onValueSelected(int id) { onDeleteClick(id); }
    default void onHintSelected(int id) { onShareClick(id); }
    default void onDetailSelected(int id) { onSelectClick(id); }
    default void onCodeSelected(int id) { onToggleClick(id); }
    default void onAction(int id) { add(id); }
}
