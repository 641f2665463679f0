/*
 * Bottom sheet fragment that lists folders from FoldersViewModel and lets the user pick, create,
 * rename or delete one. onCreateView inflates the binding and attaches inputListener, and
 * onViewCreated must follow to build the adapter, hook the keyboard done action and observe the
 * folder list. That list optionally gains three reserved rows. Picking a row passes through
 * handleSpecialFolder to the FolderSelectionListener and dismisses the sheet. selectedFolder is
 * the shared state: the adapter's canDeleteFolder sets it, it switches submit from insert to
 * update, and showMenu and DeleteFolderAction read and clear it.
 */
package notes.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.notes.adapters.FolderAdapter;
import notes.callbacks.FolderCallback;
import app.binding.FragmentFolderBinding;
import app.core.NotesRepository;
import app.res.ids.AppLayout;
import app.res.ids.StringRes;
import app.storage.ViewUtilsKt;
import app.notes.FoldersViewModel;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.text.StringsKt;

import java.util.List;

import net.pelrelin.pelrelin_features.notes.data.local.AppDatabase;
import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderDetails;
import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderEntity;

public final class FolderBottomSheet extends BottomSheetDialogFragment {
    /**
     * Resolved once in the constructor and used only to build the view model factory, together
     * with repository.
     */
    private final AppDatabase database;
    private final NotesRepository repository;
    /**
     * Starts true but is overwritten in onViewCreated whenever an arguments bundle exists.
     */
    private boolean showDefaultItems;
    private FragmentFolderBinding binding;
    private FolderSelectionListener callback;
    /**
     * Non-null while an existing folder is being edited: submit then renames it instead of
     * inserting, and showMenu offers to delete it.
     */
    private FolderDetails selectedFolder;
    private FolderAdapter foldersAdapter;
    private FoldersViewModel viewModel;

    public static final Companion companion = new Companion(null);

    private final InputListener inputListener = new InputListener() {
        @Override
        public void submit() {
            Editable text = binding.newFolderValue.getText();
            // Blank or whitespace-only text does nothing and leaves the editor open, so the user
            // can keep typing.
            if (StringsKt.trim(text).length() > 0) {
                if (selectedFolder != null) {
                    FolderDetails folder = selectedFolder;
                    // Mutates the shared FolderDetails object in place, then passes that same
                    // object to update.
                    folder.setTitle(StringsKt.trim(binding.newFolderValue.getText()).toString());
                    viewModel.update(selectedFolder);
                } else {
                    String title = StringsKt.trim(binding.newFolderValue.getText()).toString();
                    // A new entity gets id 0L, two Date objects holding the current time and fixed
                    // values for the remaining fields.
                    viewModel.insert(new FolderEntity(0L, "", null, title, new java.util.Date(), new java.util.Date(), false, false, false));
                }
                // Clearing the selection on either path means the next submit inserts unless
                // canDeleteFolder selects a folder again.
                selectedFolder = null;
                hideEditor();
            }
        }

        @Override
        public void showInput() {
            binding.newFolderLayout.setVisibility(View.VISIBLE);
            binding.newFolderValue.requestFocus();
            FragmentActivity activity = requireActivity();
            ViewUtilsKt.showKeyboard(activity, binding.newFolderValue);
        }

        @Override
        public void showMenu() {
            // With nothing selected, the menu action only closes the editor.
            if (selectedFolder == null) {
                hideEditor();
                return;
            }
            Context context = requireContext();
            p9.c_2 dialog = new p9.c_2(context, null, 2, null);
            FolderDetails folder = selectedFolder;
            String title = folder != null ? folder.getTitle() : null;
            p9.c_2.u(dialog, null, getString(StringRes.delete_folder_title, title), 1, null);
            p9.c_2.m(dialog, null, getString(StringRes.delete_folder_message), null, 5, null);
            // The delete entry runs DeleteFolderAction, which removes the folder and resets the
            // sheet. The cancel entry runs DismissAction, which does nothing, so selectedFolder
            // stays set and a later submit still renames it.
            p9.c_2.r(dialog, null, getString(StringRes.delete), new DeleteFolderAction(FolderBottomSheet.this), 1, null);
            p9.c_2.o(dialog, null, getString(StringRes.cancel), DismissAction.INSTANCE, 1, null);
            dialog.show();
        }
    };

    public FolderBottomSheet() {
        this.showDefaultItems = true;
        // Both dependencies are looked up while the fragment object is constructed, before any
        // lifecycle callback runs.
        this.database = (AppDatabase) zv.a_2.a(this).c(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null);
        this.repository = (NotesRepository) zv.a_2.a(this).c(Reflection.getOrCreateKotlinClass(NotesRepository.class), null, null);
    }

    // The default entries use reserved ids near Long.MAX_VALUE
    private final boolean handleSpecialFolder(final FolderDetails folderDetails) {
        // Returns true for the three reserved ids that addDefaultItems uses and false for ordinary
        // folders. For example, id 9223372036854775806 (Long.MAX_VALUE - 1) calls onAllSelected.
        // With no listener set, a reserved row still counts as handled and reports nothing.
        final long id = folderDetails.getId();
        if (id == 9223372036854775806L) {
            final FolderSelectionListener callback = this.callback;
            if (callback != null) {
                callback.onAllSelected();
            }
            return true;
        }
        if (id == 9223372036854775804L) {
            final FolderSelectionListener callback2 = this.callback;
            if (callback2 != null) {
                callback2.onUnassignedSelected();
            }
            return true;
        }
        if (id == 9223372036854775803L) {
            final FolderSelectionListener callback3 = this.callback;
            if (callback3 != null) {
                callback3.onRecycleBinSelected();
            }
            return true;
        }
        return false;
    }

    /**
     * Hides the layout, drops focus, empties the text and hides the keyboard. It leaves
     * selectedFolder alone, so callers that end an edit clear it themselves.
     */
    private final void hideEditor() {
        this.binding.newFolderLayout.setVisibility(View.GONE);
        this.binding.newFolderValue.clearFocus();
        this.binding.newFolderValue.getText().clear();
        final FragmentActivity activity = this.requireActivity();
        ViewUtilsKt.hideSoftInput(activity, this.binding.newFolderValue);
    }

    private static final boolean onViewCreated$lambda$3(final FolderBottomSheet folderBottomSheet, final TextView textView, final int n, final KeyEvent keyEvent) {
        // 6 is EditorInfo.IME_ACTION_DONE: that action submits and consumes the event, and any
        // other action returns false to fall back to default handling.
        if (n == 6) {
            folderBottomSheet.inputListener.submit();
            return true;
        }
        return false;
    }

    /**
     * Prepends the all row at index 0 and appends the unassigned and recycle bin rows. Three real
     * folders therefore become six rows, with the real ones at indexes 1 to 3. The list is changed
     * in place, so it must be mutable, and each call adds another three rows.
     */
    private final void addDefaultItems(final List<FolderDetails> list) {
        if (list != null) {
            final String allTitle = this.getString(StringRes.folder_all);
            list.add(0, new FolderDetails(9223372036854775806L, "", allTitle, "", false, false, false, null, null, 0, 0, 0, 0, new java.util.ArrayList<>()));
        }
        if (list != null) {
            final String unassignedTitle = this.getString(StringRes.folder_unassigned);
            list.add(new FolderDetails(9223372036854775804L, "", unassignedTitle, "", false, false, false, null, null, 0, 0, 0, 0, new java.util.ArrayList<>()));
        }
        if (list != null) {
            final String recycleBinTitle = this.getString(StringRes.recycle_bin);
            list.add(new FolderDetails(9223372036854775803L, "", recycleBinTitle, "", false, false, false, null, null, 0, 0, 0, 0, new java.util.ArrayList<>()));
        }
    }

    public final void setCallback(final FolderSelectionListener callback) {
        this.callback = callback;
    }

    /**
     * These static accessors exist so DeleteFolderAction, a separate class, can read and change
     * this sheet's private state.
     */
    public static final FolderDetails getSelectedFolder(final FolderBottomSheet sheet) {
        return sheet.selectedFolder;
    }

    public static final FoldersViewModel getViewModel(final FolderBottomSheet sheet) {
        return sheet.viewModel;
    }

    public static final void hideInput(final FolderBottomSheet sheet) {
        sheet.hideEditor();
    }

    public static final void setSelectedFolder(final FolderBottomSheet sheet, final FolderDetails folderDetails) {
        sheet.selectedFolder = folderDetails;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        this.getParentFragment();
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        // binding must be assigned here, because onViewCreated and every inputListener method
        // dereference it without a null check.
        this.binding = (FragmentFolderBinding) DataBindingUtil.inflate(layoutInflater, AppLayout.fragment_folder, viewGroup, false);
        this.binding.setListener(this.inputListener);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        this.binding.foldersList.setLayoutManager(new LinearLayoutManager(this.getContext()));
        final Bundle arguments = this.getArguments();
        // Bundle.getBoolean returns false for a missing key, so a bundle without this key turns
        // the reserved rows off.
        this.showDefaultItems = arguments != null ? arguments.getBoolean("showDefaultItems") : this.showDefaultItems;
        this.foldersAdapter = new FolderAdapter(this.requireContext(), new FolderCallback() {
            @Override
            public boolean canDeleteFolder(final FolderDetails folderDetails) {
                FolderBottomSheet.this.selectedFolder = folderDetails;
                FolderBottomSheet.this.binding.newFolderLayout.setVisibility(View.VISIBLE);
                FolderBottomSheet.this.binding.newFolderValue.requestFocus();
                final TextView textView = FolderBottomSheet.this.binding.newFolderValue;
                final FolderDetails selected = FolderBottomSheet.this.selectedFolder;
                textView.setText(selected != null ? selected.getTitle() : null);
                final FragmentActivity activity = FolderBottomSheet.this.requireActivity();
                ViewUtilsKt.showKeyboard(activity, FolderBottomSheet.this.binding.newFolderValue);
                return true;
            }

            @Override
            public void saveFolder(final FolderDetails folderDetails) {
                // Reserved rows go to their own listener methods. Other folders report their id
                // and title, with a null title sent as empty.
                if (!handleSpecialFolder(folderDetails)) {
                    final FolderSelectionListener callback = FolderBottomSheet.this.callback;
                    if (callback != null) {
                        final long id = folderDetails.getId();
                        String title;
                        if ((title = folderDetails.getTitle()) == null) {
                            title = "";
                        }
                        callback.onFolderSelected(id, title);
                    }
                }
                // The sheet dismisses in every case, even when no listener is set.
                FolderBottomSheet.this.dismiss();
            }
        });
        this.binding.foldersList.setAdapter(this.foldersAdapter);
        this.binding.newFolderValue.setOnEditorActionListener((textView, actionId, keyEvent) -> onViewCreated$lambda$3(this, textView, actionId, keyEvent));
        // The view model is scoped to this fragment, so it is created once and reused for the
        // fragment's lifetime.
        this.viewModel = new ViewModelProvider(this, new FoldersViewModel.FoldersViewModelFactory(this.database, this.repository)).get(FoldersViewModel.class);
        // When default items are on, each emission adds the reserved rows to the emitted list
        // itself, and that list must support add. executePendingBindings runs even when the
        // emission is null.
        this.viewModel.getFolders().observe(this.getViewLifecycleOwner(), list -> {
            if (list != null) {
                if (this.showDefaultItems) {
                    this.addDefaultItems(TypeIntrinsics.asMutableList(list));
                }
                this.foldersAdapter.setFolders(list);
            }
            this.binding.executePendingBindings();
        });
    }

    public static final class Companion
    {
        private Companion() {
        }

        public Companion(final DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Stores the flag under the key that onViewCreated reads back, so the setting survives
         * fragment recreation with its arguments.
         */
        public final FolderBottomSheet newInstance(final boolean b) {
            final FolderBottomSheet folderBottomSheet = new FolderBottomSheet();
            final Bundle bundle = new Bundle();
            bundle.putBoolean("showDefaultItems", b);
            folderBottomSheet.setArguments(bundle);
            return folderBottomSheet;
        }
    }

    /**
     * Receives the outcome of a row tap: one of these methods fires per tap, and only if a
     * listener was set.
     */
    public interface FolderSelectionListener
    {
        void onRecycleBinSelected();

        void onFolderSelected(final long id, final String title);

        void onAllSelected();

        void onUnassignedSelected();
    }

    /**
     * The layout receives this through setListener, and the keyboard done action also calls
     * submit.
     */
    public interface InputListener
    {
        void submit();

        void showInput();

        void showMenu();
    }
}
