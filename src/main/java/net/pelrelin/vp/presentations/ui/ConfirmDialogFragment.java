/*
 * Shows a rating prompt whose three buttons record the user's answer in a PreferenceStore resolved
 * from the DI scope. onCreateDialog reads the dialog type from the arguments and builds the rating
 * buttons only for the default type, 3. Positive opens the app's store page and sets acceptance to
 * true; neutral and negative both set it to false, and negative also stores the current time as
 * the later-rating date. Every button dismisses the dialog.
 */
package net.pelrelin.vp.presentations.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.di4.ScopeResolverKt;
import links.PlayStoreLinks;
import app.res.ids.StringRes;
import kotlin.jvm.internal.Reflection;
import app.settings.PreferenceStore;

public final class ConfirmDialogFragment extends DialogFragment {
    public static final Companion2 Companion = new Companion2();
    private static final String KEY_DIALOG_TYPE = "ARG_DIALOG_TYPE";
    private static final String KEY_EXTRA_VALUE = "ARG_EXTRA_VALUE";
    /**
     * Stays -1 until onCreateDialog reads the argument; a Bundle without the key yields 0, which
     * does not match the default type 3.
     */
    private int dialogType = -1;
    private PreferenceStore viewModel = (PreferenceStore) ScopeResolverKt.getScope(this).get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null);

    private final AlertDialog.Builder createDialogBuilder() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        final ConfirmDialogFragment fragment = this;
        // The message string is formatted with 30 and then parsed as HTML, so markup in the
        // resource is rendered rather than shown as text.
        builder.setTitle(StringRes.rateTitle).setMessage(Html.fromHtml(getString(StringRes.rateMessage, 30))).setPositiveButton(StringRes.rateNow, (dialogInterface, i) -> onPositiveClick(fragment, dialogInterface, i));
        builder.setNeutralButton(StringRes.rateDecline, (dialogInterface, i) -> onNeutralClick(fragment, dialogInterface, i));
        builder.setNegativeButton(StringRes.rateLater, (dialogInterface, i) -> onNegativeClick(fragment, dialogInterface, i));
        return builder;
    }

    /**
     * Opens the store page for this app's own package before storing acceptance, then dismisses.
     */
    private static final void onPositiveClick(ConfirmDialogFragment fragment, DialogInterface dialogInterface, int i) {
        FragmentActivity activity = fragment.requireActivity();
        String packageName = fragment.requireActivity().getPackageName();
        PlayStoreLinks.openAppPage(activity, packageName);
        fragment.viewModel.setAcceptRating(true);
        fragment.dismiss();
    }

    private static final void onNeutralClick(ConfirmDialogFragment fragment, DialogInterface dialogInterface, int i) {
        fragment.viewModel.setAcceptRating(false);
        fragment.dismiss();
    }

    /**
     * Differs from the neutral button only by also saving System.currentTimeMillis() as the
     * later-rating date.
     */
    private static final void onNegativeClick(ConfirmDialogFragment fragment, DialogInterface dialogInterface, int i) {
        fragment.viewModel.setAcceptRating(false);
        fragment.viewModel.setRatingDateLater(System.currentTimeMillis());
        fragment.dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        // requireArguments throws if the fragment was created without arguments, so callers must
        // supply a bundle holding the key that getKeyDialogType returns.
        this.dialogType = requireArguments().getInt(KEY_DIALOG_TYPE);
        requireArguments().getInt(KEY_EXTRA_VALUE);
        // Any other type gets an empty dialog.
        AlertDialog.Builder builder = this.dialogType == DialogType.Companion.getDefaultType() ? createDialogBuilder() : new AlertDialog.Builder(requireContext());
        AlertDialog dialog = builder.create();
        return dialog;
    }

    public static final class Companion2 {
        private Companion2() {
        }

        public final String getKeyDialogType() {
            return ConfirmDialogFragment.KEY_DIALOG_TYPE;
        }
    }

    public static final class DialogType {
        public static final Companion2 Companion = new Companion2();
        private static final int DEFAULT_TYPE = 3;

        public static final class Companion2 {
            private Companion2() {
            }

            public final int getDefaultType() {
                return DialogType.DEFAULT_TYPE;
            }
        }
    }
}
