package helpers

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.text.Html
import androidx.appcompat.app.AlertDialog
import com.ElmeRen.R

/**
 * The settings controller's dialog (SettingsController.showDialog): from Android 10 calls are
 * recorded through the accessibility service, so the user is asked to switch it on; the positive
 * button opens the system's accessibility settings, the negative one only closes the dialog.
 */
object DialogHelper {

    @JvmStatic
    fun show(activity: Activity): AlertDialog {
        return AlertDialog.Builder(activity)
            .setTitle(activity.getString(R.string.dialog_title_open_accessibility))
            .setMessage(Html.fromHtml(activity.getString(R.string.dialog_msg_accessibility_service)))
            .setPositiveButton(R.string.btn_label_open_accessibility) { dialog, _ ->
                activity.startActivity(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS))
                dialog.cancel()
            }
            .setNegativeButton(R.string.btn_label_CancelRules) { dialog, _ -> dialog.cancel() }
            .show()
    }
}
