/*
 * Builds an AlertDialog from a dialog-type number read from the fragment arguments. Only
 * ERR_WRITE_DIR gets content: an icon, a title, a message and one button that does nothing but
 * close the dialog. onCreateDialog stores the type in mDialogType, and onCancel and onDismiss read
 * it back. For that type, when the rules are not marked accepted in the settings, they finish the
 * hosting MainActivity.
 */
package com.PelvoVia.General.Fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.PelvoVia.General.Activity.MainActivity;
import com.PelvoVia.R;

public class AppDialogFragment extends DialogFragment {
    // имена для аргументов, передаваемых в качестве параметров
    public static final String ARG_DIALOG_TYPE = "ARG_DIALOG_TYPE";

    public class DialogType {
        public static final int ERR_WRITE_DIR = 4;
    }

    /**
     * Stays -1 until onCreateDialog runs, so a cancel or dismiss before that matches no type and
     * finishes nothing.
     */
    int mDialogType = -1;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Bundle.getInt gives 0 for a missing key; 0 matches no type, so the dialog is built
        // empty.
        mDialogType = getArguments().getInt(ARG_DIALOG_TYPE);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        if (mDialogType == DialogType.ERR_WRITE_DIR) {
            buildDialogErrWriteDir(builder);
        }

        return builder.create();
    }

    private void buildDialogErrWriteDir(AlertDialog.Builder builder) {
        String title = getString(R.string.dialog_title_ErrWriteDir);
        builder.setIcon(R.drawable.ic_app).setTitle(title);
        builder.setMessage(getString(R.string.dialog_msg_ErrWriteDir));
        builder.setPositiveButton(R.string.btn_label_yes, new DialogInterface.OnClickListener() {
            // The empty handler still lets AlertDialog close itself on the click, which leads to
            // onDismiss.
            public void onClick(DialogInterface dialog, int id) {
            }
        });
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);

        if (mDialogType == DialogType.ERR_WRITE_DIR) {
            // The cast requires the host to be a MainActivity, because getSettings is read from
            // it.
            MainActivity mActivity = (MainActivity) getActivity();
            // завершаем приложение если не приняли правила
            if (!mActivity.isFinishing() && !mActivity.getSettings().getGeneral().getRulesAccept())
                try {
                    mActivity.finish();
                } catch (Exception e) {
                }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // Dismissal also happens when the screen is recreated, for example on rotation, so
        // isChangingConfigurations keeps that case from finishing the activity.
        if (mDialogType == DialogType.ERR_WRITE_DIR) {
            MainActivity mActivity = (MainActivity) getActivity();
            // завершаем приложение если не приняли правила
            if (!mActivity.isFinishing() && !mActivity.isChangingConfigurations()
                    && !mActivity.getSettings().getGeneral().getRulesAccept())
                try {
                    mActivity.finish();
                } catch (Exception e) {
                }
        }
    }
}
