/*
 * Shows an alert dialog about a reached tariff limit or an ended trial, and sends button taps to
 * the offer screen, the orders screen or the store listing. newInstance packs a dialog type and an
 * onlyChangeTariff flag into the fragment arguments, and onCreateDialog reads them back to choose
 * one of four builders. The builders share the same three navigation handlers.
 */
package app.limit

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.app.Dialog
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import app.res.ids.StringRes
import net.pelrelin.vp.presentations.ui.offer.OfferActivity
import net.pelrelin.vp.presentations.ui.order.OrdersActivity
import util.PlayStoreLinks

class LimitTariffDialog : DialogFragment() {

    /**
     * The type travels through the arguments as its ordinal, so reordering these values changes
     * which dialog a restored fragment shows.
     */
    enum class DialogType {
        TRIAL_PERIOD_END,
        LIMIT_TARIFF,
        LIMIT_TARIFF_MEASUREMENTS,
        LIMIT_TARIFF_FEATURES_BUSINESS
    }

    companion object {

        private val TAG = javaClass.simpleName
        private const val typeDialogKey = "TYPE_DIALOG"
        private const val onlyChangeTariffKey = "ONLY_CHANGE_TARIFF"

        fun newInstance(typeDialog: DialogType, onlyChangeTariff: Boolean): LimitTariffDialog {
            val dialog = LimitTariffDialog()
            val args = Bundle()
            // For example, LIMIT_TARIFF_MEASUREMENTS is saved as 2 and read back as
            // DialogType.values()[2].
            args.putInt(typeDialogKey, typeDialog.ordinal)
            args.putBoolean(onlyChangeTariffKey, onlyChangeTariff)
            dialog.arguments = args
            return dialog
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)
        // Without arguments the ordinal falls back to 0, giving TRIAL_PERIOD_END, and a missing
        // flag reads as false, which shows the orders button.
        val ordinal = arguments?.getInt(typeDialogKey) ?: 0
        val type = DialogType.values()[ordinal]
        val onlyChangeTariff = arguments?.getBoolean(onlyChangeTariffKey) ?: false

        val dlgBuilder = when (type) {
            DialogType.TRIAL_PERIOD_END -> createTrialEndBuilder()
            DialogType.LIMIT_TARIFF -> createLimitTariffBuilder(onlyChangeTariff)
            DialogType.LIMIT_TARIFF_MEASUREMENTS -> createMeasurementsBuilder(onlyChangeTariff)
            DialogType.LIMIT_TARIFF_FEATURES_BUSINESS -> createFeaturesBusinessBuilder()

            else -> createLimitTariffBuilder(onlyChangeTariff)
        }
        return dlgBuilder.create()
    }

    private fun createLimitTariffBuilder(onlyChangeTariff: Boolean): AlertDialog.Builder {
        val dlgBuilder = AlertDialog.Builder(requireActivity())
        dlgBuilder.setTitle(StringRes.limitTariffTitle)
            .setMessage(Html.fromHtml(getString(StringRes.limitTariffMessage)))
            .setPositiveButton(StringRes.offerButton) { _, _ -> openOfferScreen() }

        // The orders button appears only when the caller has not restricted the dialog to changing
        // the tariff.
        if (!onlyChangeTariff) {
            dlgBuilder.setNegativeButton(StringRes.ordersButton) { _, _ -> openOrdersScreen() }
        }
        with(dlgBuilder) {
            // Only this button dismisses explicitly, after opening the store listing; the other
            // buttons rely on AlertDialog closing itself after a click.
            setNeutralButton(StringRes.playStoreButton) { _, _ -> exitAndDismiss() }
        }

        return dlgBuilder
    }

    private fun openOfferScreen() {
        OfferActivity.launcher.start(requireActivity())
    }

    private fun openOrdersScreen() {
        // When the host already is OrdersActivity, nothing is started and the tap just closes the
        // dialog.
        if (activity !is OrdersActivity) {
            startActivity(Intent(context, OrdersActivity::class.java))
        }
    }

    private fun exitAndDismiss() {
        // The cast requires the host activity to be an AppCompatActivity.
        PlayStoreLinks.open(requireActivity() as AppCompatActivity)
        dismiss()
    }

    /**
     * The business variant has no orders button whatever onlyChangeTariff is, because the flag is
     * not passed to it.
     */
    private fun createFeaturesBusinessBuilder(): AlertDialog.Builder {
        val dlgBuilder = AlertDialog.Builder(requireActivity())
        dlgBuilder.setTitle(StringRes.featuresBusinessTitle)
            .setMessage(Html.fromHtml(getString(StringRes.featuresBusinessMessage)))
            .setPositiveButton(StringRes.businessOfferButton) { _, _ -> openOfferScreen() }

        with(dlgBuilder) {
            setNeutralButton(StringRes.playStoreButton) { _, _ -> exitAndDismiss() }
        }

        return dlgBuilder
    }


    private fun createMeasurementsBuilder(onlyChangeTariff: Boolean): AlertDialog.Builder {
        val dlgBuilder = AlertDialog.Builder(requireActivity())
        dlgBuilder.setTitle(StringRes.limitTariffTitle)
            .setMessage(Html.fromHtml(getString(StringRes.limitMeasurementsMessage)))
            .setPositiveButton(StringRes.offerButton) { _, _ -> openOfferScreen() }

        if (!onlyChangeTariff) {
            // Unlike createLimitTariffBuilder, this handler calls dismiss itself after navigating;
            // inside OrdersActivity it does nothing beyond the default close.
            dlgBuilder.setNegativeButton(StringRes.ordersButton) { _, _ ->
                if (activity is OrdersActivity) {
                } else {
                    openOrdersScreen()
                    dismiss()
                }
            }
        }
        with(dlgBuilder) {
            setNeutralButton(StringRes.playStoreButton) { _, _ -> exitAndDismiss() }
        }

        return dlgBuilder
    }

    /**
     * The trial-end variant has no store button and ignores onlyChangeTariff; cancel only
     * dismisses.
     */
    private fun createTrialEndBuilder(): AlertDialog.Builder {
        val dlgBuilder = AlertDialog.Builder(requireActivity())
        dlgBuilder.setTitle(StringRes.trialPeriodEndTitle)
            .setMessage(Html.fromHtml(getString(StringRes.trialPeriodEndMessage)))
            .setPositiveButton(StringRes.offerButton) { _, _ -> openOfferScreen() }
            .setNegativeButton(android.R.string.cancel) { _, _ -> dismiss() }

        return dlgBuilder
    }
}
