/*
 * Wraps the shared genNotification builder for manual recording: the main button always starts
 * recording, and manual mode shows the wait icons and the pause before recording.
 */
package com.PelvoVia.CallRecorder.notifications

import android.app.Notification
import android.content.Context

import com.PelvoVia.CallRecorder.Service.CallRecorderService.NotifyButtonAction

import io.evsavia.notifications.INotification
import io.evsavia.services.processing.ProcessingBase

class PelreLinManualNotification(val processing: ProcessingBase) : INotification<ProcessingBase> {

    override fun build(): Notification {
        return null!!
    }

    /**
     * Fixes buttonAction to StartRecord and manualMode to true, and passes valuePause through for
     * the ticker text. A valuePause of 0 or less suppresses the ticker even when tickerShow is
     * true.
     */
    fun genRecordManualNotification(context: Context, phoneSubscr: String, typeCall: Int,
                                    valueFav: Boolean, valuePause: Int,
                                    tickerShow: Boolean,
                                    btnEditVisible: Boolean,
                                    btnFavVisible: Boolean,
                                    btnAddMarkVisible: Boolean
    ) = genNotification(context, phoneSubscr, typeCall, NotifyButtonAction.StartRecord, valueFav, tickerShow,
                        true /*manualMode: Boolean*/, valuePause,
                        btnEditVisible, btnFavVisible, btnAddMarkVisible)
}
