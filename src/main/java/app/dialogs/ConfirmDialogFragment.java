/*
 * Shows a message with a confirm button and a cancel button, and reports the choice to the target
 * fragment through its onActivityResult. The report carries the target request code: RESULT_OK for
 * confirm and RESULT_CANCELED for cancel. A result is delivered only when a target fragment was
 * set before the dialog was shown; without one, a click only closes the dialog. The lambdas
 * capture the fragment instance and pass it to static handlers, so the handlers read the target
 * and activity as they are at click time.
 */
package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.res.ids.StringRes;

public final class ConfirmDialogFragment extends DialogFragment {

    /**
     * The confirm path reports only when a target exists.
     */
    private static final void onConfirm(ConfirmDialogFragment confirmDialogFragment, DialogInterface dialogInterface, int i) {
        Fragment targetFragment = confirmDialogFragment.getTargetFragment();
        if (targetFragment != null) {
            // This is the request code given when the target was set, so a target that opens
            // several dialogs can tell which one answered.
            int requestCode = confirmDialogFragment.getTargetRequestCode();
            Activity activity = confirmDialogFragment.getActivity();
            // The host activity's own intent is passed as data, or null
            // once the fragment is detached. This path does not call dismiss(); the button click
            // closes the dialog.
            targetFragment.onActivityResult(requestCode, Activity.RESULT_OK, activity == null ? null : activity.getIntent());
        }
    }

    /**
     * Dismisses first, then reports Activity.RESULT_CANCELED to the target. With no target
     * fragment set, only the dismissal happens.
     */
    private static final void onCancel(ConfirmDialogFragment confirmDialogFragment, DialogInterface dialogInterface, int i) {
        confirmDialogFragment.dismiss();
        Fragment targetFragment = confirmDialogFragment.getTargetFragment();
        if (targetFragment != null) {
            int requestCode = confirmDialogFragment.getTargetRequestCode();
            Activity activity = confirmDialogFragment.getActivity();
            targetFragment.onActivityResult(requestCode, Activity.RESULT_CANCELED, activity == null ? null : activity.getIntent());
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // The superclass's dialog is not used; only the AlertDialog built below is returned to the
        // fragment machinery.
        super.onCreateDialog(bundle);
        FragmentActivity activity = getActivity();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        ConfirmDialogFragment self = this;
        builder.setMessage(StringRes.confirmDialogMessage).setPositiveButton(StringRes.confirmDialogPositive,
                ((dialog, which) -> onConfirm(self, dialog, which))
        ).setNegativeButton(android.R.string.cancel,
                ((dialog, which) -> onCancel(self, dialog, which))
        );
        AlertDialog alertDialog = builder.create();
        return alertDialog;
    }
}
