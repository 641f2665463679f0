/*
 * Forwards broadcast intents to the MainViewModel it is given. Eleven record-related actions call
 * reloadRecords, among them scans finishing, recording start, pause and stop, voice and call
 * record changes, and a data import finishing. A phone-state action reports a phone state change.
 * All other actions are ignored, including the close-all-activities one.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import app.main.MainViewModel;

public final class RecordsBroadcastReceiver extends BroadcastReceiver {
    private final MainViewModel viewModel;

    public RecordsBroadcastReceiver(MainViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action;
        // Returns early when the intent, the context or the action is missing. Because of
        // short-circuiting, the action is only read once both intent and context are non-null.
        if (intent == null || context == null || (action = intent.getAction()) == null) {
            return;
        }
        switch (action) {
            case "com.PelvoVia.Intent.action.ACTION_SCAN_VOICE_RECORDS_FINISH":
            case "com.PelvoVia.VoiceRecorder.Service.action.ACTION_RECEIVER_START_RECORD":
            case "com.PelvoVia.Intent.Action.ACTION_GOOGLE_DRIVE_CHANGE":
            case "com.PelvoVia.Intent.action.ACTION_SCAN_CALL_RECORDS_FINISH":
            case "com.PelvoVia.Intent.Action.ACTION_CHANGE_VOICE_RECORDS":
            case "com.PelvoVia.Intent.Action.ACTION_ADD_CALL_RECORD_CALLING":
            case "com.PelvoVia.VoiceRecorder.Service.action.ACTION_RECEIVER_STOP_RECORD":
            case "com.PelvoVia.VoiceRecorder.Service.action.ACTION_RECEIVER_PAUSE_RECORD":
            case "com.PelvoVia.Intent.action.ACTION_DATA_IMPORT_FINISH":
            case "com.PelvoVia.Intent.Action.ACTION_CHANGE_CALL_RECORDS":
            case "com.PelvoVia.Intent.action.ACTION_SCAN_CALL_VOICE_RECORDS_FINISH":
                // All eleven cases share one reload, so adding another record action only needs
                // another case label here.
                viewModel.reloadRecords();
                break;
            case "com.PelvoVia.Intent.Action.ACTION_CLOSE_ALL_ACTIVITY":
                // Not handled by this receiver.
                break;
            case "ACTION_CHANGE_PHONE_STATE":
                // This action always reports true, and no extra from the intent is read.
                viewModel.onPhoneStateChanged(true);
                break;
            default:
                break;
        }
    }
}
