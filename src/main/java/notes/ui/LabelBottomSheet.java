/*
 * Bottom sheet fragment that lists labels from LabelsViewModel and adds new ones from an inline
 * text field. onCreateView inflates the binding, then onViewCreated runs the setup steps.
 * setupRecycler must come before setupViewModel, because the observer writes into labelsAdapter.
 * The adapter's deleteLabel callback deletes nothing: it reports the label's id and title to the
 * LabelSelectionListener and dismisses the sheet.
 */
package notes.ui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.notes.adapters.LabelAdapter;
import notes.callbacks.LabelCallback;
import app.binding.FragmentLabelBinding;
import app.res.ids.AppLayout;
import app.storage.ViewUtilsKt;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import net.pelrelin.pelrelin_features.notes.LabelsViewModel;
import net.pelrelin.pelrelin_features.notes.data.local.AppDatabase;
import net.pelrelin.pelrelin_features.notes.data.local.entities.LabelEntity;

public final class LabelBottomSheet extends BottomSheetDialogFragment {
    public static final Companion companion = new Companion(null);
    /**
     * Looked up while the fragment object is constructed and used only to build the view model
     * factory.
     */
    private final AppDatabase database = (AppDatabase) zv.a_2.a(this).c(
            Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null);
    private LabelAdapter labelsAdapter;
    private FragmentLabelBinding binding;
    private LabelsViewModel viewModel;
    private LabelSelectionListener callback;

    private final LabelInputListener inputListener = new LabelInputListener() {
        @Override
        public void submit() {
            CharSequence trimmed = StringsKt.trim(
                    binding.newLabelValue.getText());
            // Whitespace-only input is ignored and the editor stays open. Otherwise a label with
            // id 0L, the trimmed title and two current-time Dates is inserted.
            if (trimmed.length() > 0) {
                viewModel.insert(new LabelEntity(
                        0L,
                        "",
                        StringsKt.trim(binding.newLabelValue.getText()).toString(),
                        new java.util.Date(),
                        new java.util.Date(),
                        false
                ));

                // These steps close the editor, clear its text and hide the keyboard, ready for
                // the next label.
                binding.newLabelLayout.setVisibility(View.GONE);
                binding.newLabelValue.clearFocus();
                binding.newLabelValue.getText().clear();

                FragmentActivity activity = requireActivity();
                ViewUtilsKt.hideSoftInput(activity, binding.newLabelValue);
            }
        }

        @Override
        public void showInput() {
            binding.newLabelLayout.setVisibility(View.VISIBLE);
            binding.newLabelValue.requestFocus();
            FragmentActivity activity = requireActivity();
            ViewUtilsKt.showKeyboard(activity, binding.newLabelValue);
        }
    };

    public LabelBottomSheet() {

    }

    /**
     * Depends on binding, which onCreateView sets; calling this earlier would fail.
     */
    private void setupInput() {
        binding.setListener(inputListener);
        binding.newLabelValue.setOnEditorActionListener(
                (v, actionId, event) -> handleEditorAction(this, v, actionId, event)
        );
    }

    private static boolean handleEditorAction(LabelBottomSheet sheet, TextView v, int actionId, KeyEvent event) {
        // 6 is EditorInfo.IME_ACTION_DONE: it submits and consumes the event, and other actions
        // return false.
        if (actionId == 6) {
            sheet.inputListener.submit();
            return true;
        }
        return false;
    }

    private void setupViewModel() {
        viewModel = new ViewModelProvider(this, new LabelsViewModel.Factory(database)).get(LabelsViewModel.class);
        // The observer is tied to the view lifecycle. A null emission keeps the adapter's previous
        // labels but still flushes bindings.
        viewModel.getLabels().observe(getViewLifecycleOwner(), labels -> {
            if (labels != null) {
                labelsAdapter.setLabels(labels);
            }
            binding.executePendingBindings();
        });
    }

    private void setupRecycler() {
        binding.labelsList.setLayoutManager(new LinearLayoutManager(getContext()));
        labelsAdapter = new LabelAdapter(
                requireContext(),
                new LabelCallback() {
                    @Override public boolean canDeleteLabel(LabelEntity entity) {
                        return false;
                    }

                    // A null entity is reported as id 0L with an empty title. The sheet dismisses
                    // whether or not a listener is set.
                    @Override public void deleteLabel(LabelEntity entity) {
                        LabelSelectionListener listener = callback;
                        if (listener != null) {
                            listener.onLabelSelected(
                                    entity != null ? entity.getLabelId() : 0L,
                                    entity != null && entity.getTitle() != null ? entity.getTitle() : ""
                            );
                        }
                        dismiss();
                    }
                }
        );
        binding.labelsList.setAdapter(labelsAdapter);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: the adapter must exist before the observer delivers its first list.
        setupRecycler();
        setupInput();
        setupViewModel();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = (FragmentLabelBinding) DataBindingUtil.inflate(
                inflater,
                AppLayout.fragment_label,
                container,
                false
        );
        return binding.getRoot();
    }

    /**
     * Held only in a field, so a sheet the system recreates has no listener until this is called
     * again.
     */
    public final void setCallback(LabelSelectionListener callback) {
        this.callback = callback;
    }

    public interface LabelSelectionListener {
        public void onLabelSelected(long labelId, String title);
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Unlike the folder sheet's factory, this one takes no options, so no arguments bundle is
         * set.
         */
        public final LabelBottomSheet newInstance() {
            return new LabelBottomSheet();
        }
    }

    public interface LabelInputListener {
        void showInput();

        void submit();
    }
}
