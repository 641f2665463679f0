/*
 * Builds an alert dialog with a title, a message, an action button and a cancel button. The action
 * button passes the host activity to PlayStoreLinks.open, and cancel dismisses the fragment. Each
 * button's lambda captures the fragment and forwards the click to a static handler.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.res.ids.StringRes;

import util.PlayStoreLinks;

public final class ConfirmActionDialogFragment extends DialogFragment {
    /**
     * Nothing here calls dismiss(); an AlertDialog button click closes the dialog by itself.
     */
    private static final void onConfirm(ConfirmActionDialogFragment confirmActionDialogFragment, DialogInterface dialogInterface, int i) {
        FragmentActivity activity = confirmActionDialogFragment.getActivity();
        PlayStoreLinks.open(activity);
    }

    private static final void onCancel(ConfirmActionDialogFragment confirmActionDialogFragment, DialogInterface dialogInterface, int i) {
        confirmActionDialogFragment.dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // The base dialog this call returns is discarded, and the one built from the builder below
        // is returned instead.
        super.onCreateDialog(bundle);
        FragmentActivity activity = getActivity();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        ConfirmActionDialogFragment self = this;
        builder.setTitle(StringRes.actionDialogTitle).setMessage(StringRes.actionDialogMessage)
                .setPositiveButton(StringRes.actionDialogPositive,
                (dialog, which) -> onConfirm(self, dialog, which)
        ).setNegativeButton(android.R.string.cancel,
                ((dialog, which) -> onCancel(self, dialog, which))
        );
        AlertDialog alertDialog = builder.create();
        return alertDialog;
    }
}
