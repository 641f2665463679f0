package ui

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.ElmeRen.R

/**
 * Asks whether the note's text is to be cleared; OK answers the target fragment with RESULT_OK
 * under its request code, Cancel with RESULT_CANCELED.
 */
@Suppress("DEPRECATION")
class ClearTextDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.clear_text)
            .setPositiveButton(android.R.string.ok) { _, _ -> answer(Activity.RESULT_OK) }
            .setNegativeButton(android.R.string.cancel) { _, _ -> answer(Activity.RESULT_CANCELED) }
            .create()

    private fun answer(resultCode: Int) {
        targetFragment?.onActivityResult(targetRequestCode, resultCode, null)
    }
}
