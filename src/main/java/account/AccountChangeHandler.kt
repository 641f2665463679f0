package account

import android.content.Context
import android.content.Intent

/**
 * Tells the app that the signed-in account changed (the recorder settings' sign-in and log-out,
 * com.BraleMex.SettingsActivity_2): a broadcast in the app's own package that screens holding
 * account data may listen for.
 */
class AccountChangeHandler {
    companion object {
        const val ACTION_ACCOUNT_CHANGED = "account.ACTION_ACCOUNT_CHANGED"

        fun onAccountChanged(context: Context) {
            context.sendBroadcast(Intent(ACTION_ACCOUNT_CHANGED).setPackage(context.packageName))
        }
    }
}
