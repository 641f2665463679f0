/*
 * Shows a rating dialog whose callbacks call the private helpers here: a chosen rating goes to
 * onRatingChanged with the activity, and a submitted feedback form is mailed through sendFeedback.
 * Texts and colour come from app resources. The same Activity is used to build the dialog and
 * later to start the mail Intent.
 */
package com.PelvoVia.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.PelvoVia.R
import com.codemybrainsout.ratingdialog.RatingDialog

object AppUtils {
    fun showRatingDialog(activity: Activity) {
        RatingDialog.Builder(activity)
                .threshold(4f)
                .ratingBarColor(R.color.md_orange_400)
                .title(activity.resources.getString(R.string.msg_please_rate_app))
                .positiveButtonText(activity.resources.getString(R.string.btn_label_rate_later))
                .formTitle(activity.resources.getString(R.string.title_leave_feedback))
                .formHint(activity.resources.getString(R.string.msg_leave_feedback_hint))
                .formCancelText(activity.resources.getString(R.string.btn_label_cancel))
                .formSubmitText(activity.resources.getString(R.string.btn_label_send))
                .onRatingChanged(object : RatingDialog.Builder.RatingDialogListener {
                    // Only the rating value is passed on, and the isThresholdCrossed flag for the
                    // threshold of 4 is dropped here.
                    override fun onRatingSelected(rating: Float, isThresholdCrossed: Boolean) {
                        onRatingChanged(activity, rating)
                    }
                })
                .onRatingBarFormSumbit(object : RatingDialog.Builder.RatingDialogFormListener {
                    override fun onFormSubmitted(feedback: String?) {
                        sendFeedback(feedback, activity)
                    }
                })
                .build().show()
    }

    private fun openGooglePlayPage(activity: Activity) {
        val uri = Uri.parse(activity.resources.getString(R.string.URI_MARKET_APP_THIS))
        activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    private fun sendFeedback(feedback: String?, activity: Activity) {
        val subject = activity.resources.getString(R.string.title_feedback_message_subject)
        // ACTION_SENDTO with a mailto URI only matches apps that handle mailto links, and the
        // feedback text, which may be null, goes in as the message body.
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("mailto:support@mail.example")
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent.putExtra(Intent.EXTRA_TEXT, feedback)
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, R.string.msg_mail_client_not_found, Toast.LENGTH_SHORT).show()
        }

    }

    private fun onRatingChanged(activity: Activity, rating: Float) {
    }
}
