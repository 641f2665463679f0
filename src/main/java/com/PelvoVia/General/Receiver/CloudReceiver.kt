package com.PelvoVia.General.Receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.PelvoVia.General.Service.deprecated.SyncSpRecordIService

/**
 * The receiver of the sync notifications' buttons (written for its caller: the SP record upload
 * service's Stop button, action ACTION_SYNC_SERVICE_INTERRUPTED_SP_RECORD): asks the running upload
 * to stop before its next record.
 */
class CloudReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == "ACTION_SYNC_SERVICE_INTERRUPTED_SP_RECORD") {
            SyncSpRecordIService.requestStop()
        }
    }
}
