/*
 * Callback with three no-argument actions a folder can take: delete, edit and move.
 */
package app.notes;

public interface FolderActionListener {

    void onDelete();

    void onEdit();

    void onMove();
}
