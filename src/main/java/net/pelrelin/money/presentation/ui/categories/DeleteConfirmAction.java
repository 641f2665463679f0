/*
 * Runs when the user confirms a delete in the sheet's confirmation dialog. It fetches the sheet's
 * view model and binding through the sheet's static accessors, removes the bound item by its id,
 * then dismisses the sheet. invoke adapts the generic one-argument call and returns Unit.
 */
package net.pelrelin.money.presentation.ui.categories;

import app.ui.binding.ItemSheetBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.budget.entity.EditableItem;

import p9.c_2;

final class DeleteConfirmAction extends Lambda implements Function1 {

    final TransactionEditSheet sheet;

    DeleteConfirmAction(TransactionEditSheet sheet) {
        super(1);
        this.sheet = sheet;
    }

    /**
     * The argument is unused; the id comes from the binding, so it is the item shown when the user
     * confirmed.
     */
    public final void onDeleteConfirmed(c_2 it) {
        CategoryEditViewModel viewModel = TransactionEditSheet.getViewModel(sheet);
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        ItemSheetBinding binding = TransactionEditSheet.getBinding(sheet);
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        final EditableItem item = binding.getItem();
        Intrinsics.checkNotNull(item);
        viewModel.remove(item.getId());
        sheet.dismiss();
    }

    @Override
    public Object invoke(Object o) {
        onDeleteConfirmed((c_2) o);
        return Unit.INSTANCE;
    }
}
