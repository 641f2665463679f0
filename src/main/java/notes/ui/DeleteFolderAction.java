/*
 * Function1 that FolderBottomSheet passes along with its delete string when it builds the
 * confirmation menu. invoke casts its argument and calls delete. That method asks the sheet's view
 * model to remove the selected folder, reaching the sheet's private state through its static
 * accessors.
 */
package notes.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.notes.FoldersViewModel;

import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderDetails;

final class DeleteFolderAction
extends Lambda
implements Function1 {
    final FolderBottomSheet sheet;

    public Object invoke(Object object) {
        this.delete((p9.c_2) object);
        return Unit.INSTANCE;
    }

    /**
     * The argument is never read. Clearing the selection and hiding the editor run even when
     * nothing was selected, so the sheet always ends with the editor closed and the next submit
     * inserting.
     */
    public final void delete(p9.c_2 dialog) {
        if (FolderBottomSheet.getSelectedFolder(this.sheet) != null) {
            FoldersViewModel viewModel = FolderBottomSheet.getViewModel(this.sheet);
            FolderDetails folder = FolderBottomSheet.getSelectedFolder(this.sheet);
            viewModel.removeFolder(folder.getId());
        }
        FolderBottomSheet.setSelectedFolder(this.sheet, null);
        FolderBottomSheet.hideInput(this.sheet);
    }

    DeleteFolderAction(FolderBottomSheet folderBottomSheet) {
        super(1);
        this.sheet = folderBottomSheet;
    }
}
