/*
 * Bottom-sheet fragment that edits one item, creating or updating it and deleting it after a
 * confirmation. onCreate loads the color palette, onCreateView inflates the binding, and
 * onActivityCreated reads ITEM_ID and calls setupListeners, which builds the view model for that
 * id and wires the observer and buttons. The observer copies each emitted item into the binding
 * and widgets, while the pickers and type chips write straight into the bound item. Saving copies
 * the text fields and checkbox into that same item, then inserts or updates it by id. binding and
 * viewModel are shared by every callback and must be set before any of them runs.
 */
package net.pelrelin.money.presentation.ui.categories;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import budget.UpdateCategoryUseCase;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.ui.binding.ItemSheetBinding;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.budget.entity.EditableItem;
import model.TransactionType;

import net.pelrelin.money.infrastructure.local.db.room.MoneyDatabase;

import p9.c_2;

import resources.ColorRes;
import resources.IdRes;
import resources.LayoutIds;
import resources.LayoutRes;
import resources.ResourceIds;

import t9.f_2;

import app.ui.UiHelper;

public final class TransactionEditSheet extends BottomSheetDialogFragment {

    /**
     * Holder for the newInstance factory; the static newInstance below forwards to it.
     */
    public static final Companion companion;

    static {
        companion = new Companion(null);
    }

    /**
     * Null until onCreateView; every use checks it and throws UninitializedPropertyAccessException
     * naming "binding" if it is still null.
     */
    private ItemSheetBinding binding;

    private final MoneyDatabase database;
    private final UpdateCategoryUseCase repository;
    /**
     * Set in setupListeners; DeleteConfirmAction reads it through getViewModel, so a delete before
     * setup would hit the uninitialized check.
     */
    private CategoryEditViewModel viewModel;
    /**
     * Starts empty and is replaced in onCreate by the palette from resources; showColorPicker
     * passes it to the picker.
     */
    private ArrayList<Integer> colors;
    /**
     * Stays -1 until onActivityCreated reads it from the arguments; the view model factory
     * receives whatever value it holds then.
     */
    private long itemId;

    public TransactionEditSheet() {
        this.itemId = -1L;
        // Both dependencies are resolved by Kotlin class through zv.a_2 in the constructor, before
        // any lifecycle callback; they are only handed to the view model factory.
        this.database = (MoneyDatabase) zv.a_2.a(this).c(Reflection.getOrCreateKotlinClass(MoneyDatabase.class), null, null);
        this.repository = (UpdateCategoryUseCase) zv.a_2.a(this).c(Reflection.getOrCreateKotlinClass(UpdateCategoryUseCase.class), null, null);
        this.colors = new ArrayList<>();
    }

    private void setupListeners() {
        final TransactionEditSheet sheet = this;

        // Built here and not earlier because itemId has only just been read from the arguments.
        // ViewModelProvider scoped to this fragment hands back an existing instance if there is
        // one, so the factory is only used the first time.
        final CategoryEditViewModel.CategoryEditViewModelFactory factory = new CategoryEditViewModel.CategoryEditViewModelFactory(this.itemId, this.database, this.repository);
        this.viewModel = new ViewModelProvider(this, factory).get(CategoryEditViewModel.class);

        CategoryEditViewModel currentViewModel = this.viewModel;
        if (currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }

        // Observed with the view's lifecycle owner, so updates stop when the view is destroyed.
        // Every emission rebinds the item and rewrites the chips, amount, visibility, icon and
        // color.
        currentViewModel.getLiveCategory().observe(this.getViewLifecycleOwner(), item -> {
            ItemSheetBinding itemBinding = sheet.binding;
            if (itemBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            itemBinding.setItem(item);

            // The type is stored as an enum ordinal. Only Income and Expense pick a chip here, so
            // a Transfer item leaves the chip group as it was.
            final int type = item.getType();
            if (type == TransactionType.Income.ordinal()) {
                itemBinding = sheet.binding;
                if (itemBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                itemBinding.typeGroup.check(IdRes.chipIncome);
            } else if (type == TransactionType.Expense.ordinal()) {
                itemBinding = sheet.binding;
                if (itemBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                itemBinding.typeGroup.check(IdRes.chipExpense);
            }

            itemBinding = sheet.binding;
            if (itemBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            // The amount is shown through String.valueOf(double), so 12 appears as "12.0" and 12.5
            // as "12.5".
            itemBinding.amountInput.setText(String.valueOf(item.getAmount()));

            itemBinding = sheet.binding;
            if (itemBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            // The type can only be chosen for a new item
            itemBinding.typeGroup.setVisibility(item.getId() > 0L ? View.GONE : View.VISIBLE);

            itemBinding = sheet.binding;
            if (itemBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            // Reads the item back from the binding; it is the one set just above. A null icon name
            // skips the update, so the previous image stays.
            final EditableItem boundItem = itemBinding.getItem();
            Intrinsics.checkNotNull(boundItem);
            final String iconName = boundItem.getIconName();
            if (iconName != null) {
                sheet.showIcon(iconName);
            }

            // The stored color is narrowed to int; applyColor turns -1 into the default color.
            sheet.applyColor((int) item.getColor());
        });

        ItemSheetBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // Cancel closes the sheet without writing anything to the item or the view model.
        currentBinding.cancelButton.setOnClickListener(view -> sheet.dismiss());

        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // The item is saved before the sheet is dismissed, so the binding and view model are still
        // in place during the save.
        currentBinding.saveButton.setOnClickListener(view -> {
            sheet.saveItem();
            sheet.dismiss();
        });

        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // Delete first asks for confirmation. The item's name fills the title string, which is
        // passed to c_2.u, the message resource goes to c_2.m, NoOpDialogAction goes to c_2.o, and
        // DeleteConfirmAction, which removes the item and dismisses the sheet, goes to c_2.r.
        currentBinding.deleteButton.setOnClickListener(view -> {
            final Context context = sheet.requireContext();

            final c_2 dialog = new c_2(context, null, 2, null);

            ItemSheetBinding dialogBinding = sheet.binding;
            if (dialogBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            final EditableItem item = dialogBinding.getItem();
            Intrinsics.checkNotNull(item);

            // The bound item's name is the format argument for the title resource; a name such as
            // "Food" is placed into that string.
            final String string = sheet.getString(ResourceIds.resDeleteTitle, new Object[]{item.getName()});
            c_2.u(dialog, null, string, 1, null);
            c_2.m(dialog, ResourceIds.resDeleteMessage, null, null, 6, null);
            c_2.o(dialog, null, null, NoOpDialogAction.INSTANCE, 3, null);
            c_2.r(dialog, ResourceIds.resDelete, null, new DeleteConfirmAction(sheet), 2, null);

            dialog.show();
        });

        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // Each chip writes the matching ordinal straight into the bound item, so saveItem later
        // persists it without reading the chips again. Any other checked id, including none
        // checked, leaves the type unchanged.
        currentBinding.typeGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == IdRes.chipIncome) {
                ItemSheetBinding typeBinding = sheet.binding;
                if (typeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                final EditableItem item = typeBinding.getItem();
                Intrinsics.checkNotNull(item);
                item.setType(TransactionType.Income.ordinal());
            } else if (checkedId == IdRes.chipExpense) {
                ItemSheetBinding typeBinding = sheet.binding;
                if (typeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                final EditableItem item = typeBinding.getItem();
                Intrinsics.checkNotNull(item);
                item.setType(TransactionType.Expense.ordinal());
            } else if (checkedId == IdRes.chipTransfer) {
                ItemSheetBinding typeBinding = sheet.binding;
                if (typeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                final EditableItem item = typeBinding.getItem();
                Intrinsics.checkNotNull(item);
                item.setType(TransactionType.Transfer.ordinal());
            }
        });

        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        currentBinding.iconButton.setOnClickListener(view -> sheet.showIconPicker());

        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        currentBinding.colorButton.setOnClickListener(view -> sheet.showColorPicker());

        // Called last, after every listener is attached; it currently has an empty body.
        this.onViewReady();
    }

    // Accessors used by the dialog callbacks
    public static final void setIconName(TransactionEditSheet sheet, String iconName) {
        sheet.showIcon(iconName);
    }

    public static final void setColor(TransactionEditSheet sheet, int color) {
        sheet.applyColor(color);
    }

    /** The companion's newInstance as the Kotlin screens call it (on the class). */
    public static TransactionEditSheet newInstance(long itemId) {
        return companion.newInstance(itemId);
    }

    /**
     * Returns null before onCreateView, so callers check the result before use.
     */
    public static final ItemSheetBinding getBinding(TransactionEditSheet sheet) {
        return sheet.binding;
    }

    public static final CategoryEditViewModel getViewModel(TransactionEditSheet sheet) {
        return sheet.viewModel;
    }

    private void onViewReady() {
    }

    /**
     * Setup waits until here, after onCreateView, so the binding and getViewLifecycleOwner are
     * available for the observer. With no arguments, itemId keeps its -1 and setup still runs.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final Bundle args = this.getArguments();
        if (args != null) {
            // Bundle.getLong returns 0 when the key is missing, so arguments without ITEM_ID give
            // 0, not -1; both values count as a new item later.
            this.itemId = args.getLong("ITEM_ID");
            this.setupListeners();
            return;
        }

        this.setupListeners();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Copies the int-array resource into a boxed list for the picker; a three-entry array
        // gives a three-element list. requireContext holds here because onCreate runs after the
        // fragment is attached.
        final ArrayList<Integer> list = new ArrayList<>();
        final int[] intArray = this.requireContext().getResources().getIntArray(LayoutIds.layoutListHeader);

        final int length = intArray.length;
        for (int i = 0; i < length; ++i) {
            list.add(Integer.valueOf(intArray[i]));
        }

        this.colors = list;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass result is discarded; the inflated binding's root is the view this method
        // returns.
        super.onCreateView(inflater, container, savedInstanceState);

        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        final ViewDataBinding inflate = DataBindingUtil.inflate(inflater, LayoutRes.itemSheet, container, false);

        this.binding = (ItemSheetBinding) inflate;
        ItemSheetBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        return currentBinding.getRoot();
    }

    private void showIconPicker() {
        final FragmentManager supportFragmentManager = this.requireActivity().getSupportFragmentManager();

        // The picker callback stores the chosen name on the bound item, reads it back and shows
        // that icon, then returns TRUE. A null name fails the checkNotNull on the way back.
        UiHelper.showIconColorPicker(supportFragmentManager, new Function1<String, Boolean>() {
            @Override
            public Boolean invoke(String it) {
                ItemSheetBinding currentBinding = TransactionEditSheet.getBinding(TransactionEditSheet.this);
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                final EditableItem item = currentBinding.getItem();
                Intrinsics.checkNotNull(item);
                item.setIconName(it);

                final TransactionEditSheet sheet = TransactionEditSheet.this;
                currentBinding = TransactionEditSheet.getBinding(sheet);
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                final EditableItem updatedItem = currentBinding.getItem();
                Intrinsics.checkNotNull(updatedItem);
                final String iconName = updatedItem.getIconName();
                Intrinsics.checkNotNull(iconName);
                TransactionEditSheet.setIconName(sheet, iconName);
                return Boolean.TRUE;
            }
        });
    }

    private void showColorPicker() {
        final Context requireContext = this.requireContext();

        // Builds a c_2 dialog for the palette, passing the choose-color title resource to c_2.u.
        final c_2 dialog = new c_2(requireContext, null, 2, null);
        c_2.u(dialog, ResourceIds.resChooseColor, null, 2, null);

        final Function2 select = new Function2() {
            public final void onColorSelected(c_2 dialog, int which) {
                ItemSheetBinding currentBinding = TransactionEditSheet.getBinding(TransactionEditSheet.this);
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                final EditableItem item = currentBinding.getItem();
                Intrinsics.checkNotNull(item);
                // The callback's second argument is stored as the item's color, and the preview is
                // then repainted from the value as stored on the item.
                item.setColor(which);

                final TransactionEditSheet sheet = TransactionEditSheet.this;
                currentBinding = TransactionEditSheet.getBinding(sheet);
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                final EditableItem updatedItem = currentBinding.getItem();
                Intrinsics.checkNotNull(updatedItem);
                TransactionEditSheet.setColor(sheet, (int) updatedItem.getColor());
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                onColorSelected((c_2) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }
        };

        // The palette goes through vl.r_2.C0 and, together with select as the callback, is passed
        // to f_2.e; the remaining arguments are passed as they stand.
        f_2.e(dialog, vl.r_2.C0(this.colors), null, null, false, true, false, false, select, 110, null);

        // The cancel resource goes to c_2.r with no callback, so that button makes no change.
        c_2.r(dialog, ResourceIds.resCancel, null, null, 6, null);
        dialog.show();
    }

    /**
     * Paints both the round preview and the color button's tint with one value. -1 means no color
     * was chosen and becomes ColorRes.defaultColor; any other int is used as the color itself.
     */
    private void applyColor(int color) {
        int colorValue = color;
        if (colorValue == -1) {
            colorValue = this.requireContext().getResources().getColor(ColorRes.defaultColor);
        }

        ItemSheetBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        final View colorPreview = currentBinding.colorPreview;
        final GradientDrawable drawable = new GradientDrawable();
        // Shape 1 is GradientDrawable.OVAL, so the preview is drawn as a filled circle.
        drawable.setShape(1);
        drawable.setColor(colorValue);
        colorPreview.setBackground(drawable);

        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        final View colorButton = currentBinding.colorButton;
        // The button tint uses the same resolved value as the preview, so the two always match.
        colorButton.setBackgroundTintList(ColorStateList.valueOf(colorValue));
    }

    private void showIcon(String iconName) {
        ItemSheetBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        final ImageView iconImage = currentBinding.iconImage;
        final Context requireContext = this.requireContext();

        // UiHelper.getDrawableId turns the stored icon name into a drawable resource id for the
        // image view.
        iconImage.setImageResource(UiHelper.getDrawableId(requireContext, iconName));
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * The id travels in the arguments Bundle under "ITEM_ID", the key onActivityCreated reads,
         * so it is kept when the fragment is recreated.
         */
        public final TransactionEditSheet newInstance(long itemId) {
            final TransactionEditSheet sheet = new TransactionEditSheet();
            final Bundle arguments = new Bundle();
            arguments.putLong("ITEM_ID", itemId);
            sheet.setArguments(arguments);
            return sheet;
        }

        /**
         * Only delegates to the private constructor; the static initializer passes null for the
         * marker.
         */
        public Companion(final DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Copies the name, amount and checkbox state into the bound item, each step only if an item is
     * bound, then asks the view model to insert or update it. The type, icon and color are already
     * on the item from their own listeners.
     */
    private void saveItem() {
        ItemSheetBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        final EditableItem nameItem = currentBinding.getItem();
        if (nameItem != null) {
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            final Editable name = currentBinding.nameInput.getText();
            // The text goes through qm.h_2.V0, then String.valueOf, before it is set as the name.
            nameItem.setName(String.valueOf(name != null ? qm.h_2.V0(name) : null));
        }

        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        final EditableItem amountItem = currentBinding.getItem();
        if (amountItem != null) {
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            final Editable amount = currentBinding.amountInput.getText();
            try {
                // Input "12.50" sets 12.5. Input that is blank, non-numeric or null becomes a
                // string parseDouble rejects, and the catch keeps the old amount.
                amountItem.setAmount(Double.parseDouble(String.valueOf(amount != null ? qm.h_2.V0(amount) : null)));
            } catch (NumberFormatException e) {
                // A blank or non-numeric amount keeps the item's current amount.
            }
        }

        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        final EditableItem flagItem = currentBinding.getItem();
        if (flagItem != null) {
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            // The checkbox state is copied as is, on every save.
            flagItem.setFlag(currentBinding.checkBox.isChecked());
        }

        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        final EditableItem item = currentBinding.getItem();
        if (item != null) {
            CategoryEditViewModel currentViewModel = this.viewModel;
            if (currentViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            }
            // A positive id means the item already exists and is updated. An id of 0 or -1 means a
            // new item, which is inserted.
            if (item.getId() > 0L) {
                currentViewModel.update(item);
            } else {
                currentViewModel.insert(item);
            }
        }
    }
}
