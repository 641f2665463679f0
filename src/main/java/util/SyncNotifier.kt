package util

import android.content.Context
import android.content.Intent

/**
 * Asks the recorder's cloud sync (com.PelvoVia.General.Service.SyncGoogleDriveIService) to run, as the
 * record editors do after a record was marked for sync: [forced] runs the forced sync of the marked
 * records (type 1), else the background sync (type 2). The service checks the account, Wi-Fi and
 * auto-sync settings itself.
 */
class SyncNotifier {

    /** A favourite was set or dropped: the sync takes the favourites up ([forced] as [requestSync]). */
    fun notifyFavoriteChange(context: Context, forced: Boolean) = requestSync(context, forced)

    /** Records were marked for sync (as [requestSync]). */
    fun notifySync(context: Context, forced: Boolean) = requestSync(context, forced)

    /** The voice records list asked for the marked records' sync (as [requestSync]). */
    fun startSync(context: Context, forced: Boolean) = requestSync(context, forced)

    companion object {
        /** The notifier the records lists call. */
        @JvmField
        val instance = SyncNotifier()

        /** The same notifier, under the name the voice records list calls it. */
        @JvmField
        val notifier = instance

        private const val SERVICE = "com.PelvoVia.General.Service.SyncGoogleDriveIService"
        private const val ACTION_SYNC = "com.PelvoVia.General.Service.action.SYNC"
        private const val EXTRA_TYPE_SYNC = "com.PelvoVia.General.Service.extra.TYPE_SYNC"
        private const val EXTRA_SYNC_CR = "com.PelvoVia.General.Service.extra.SYNC_CR"
        private const val EXTRA_SYNC_VR = "com.PelvoVia.General.Service.extra.SYNC_VR"

        @JvmStatic
        fun requestSync(context: Context, forced: Boolean) {
            val intent = Intent(ACTION_SYNC).setClassName(context, SERVICE)
                .putExtra(EXTRA_TYPE_SYNC, if (forced) 1 else 2)
                .putExtra(EXTRA_SYNC_CR, true)
                .putExtra(EXTRA_SYNC_VR, true)
            context.startService(intent)
        }
    }
}
