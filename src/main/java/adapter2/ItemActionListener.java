package adapter2;

/**
 * Callbacks receive only the adapter position, so the handler must map it back to its own list.
 */
public interface ItemActionListener {

    public void onItemClick(int position);
    public void onEditClick(int position);
    public void onDeleteClick(int position);
    public void onShareClick(int position);
    public void onSelectClick(int position);
    public void onToggleClick(int position);

    /**
     * Also position-based, like the click callbacks.
     */
    public void add(int position);
}
