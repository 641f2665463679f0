/*
 * Lets UI code save a FolderDetails and ask whether one may be deleted.
 */
package notes.callbacks;

import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderDetails;

public interface FolderCallback {
    void saveFolder(FolderDetails folderDetails);

    boolean canDeleteFolder(FolderDetails folderDetails);
}
