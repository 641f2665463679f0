/*
 * Wraps genNotification for automatic recording, where the caller picks the main button action and
 * manual mode is off.
 */
package com.PelvoVia.CallRecorder.notifications

import android.app.Notification
import android.content.Context

import com.PelvoVia.CallRecorder.Service.CallRecorderService.NotifyButtonAction

import io.evsavia.notifications.INotification
import io.evsavia.services.processing.ProcessingBase

class PelreLinNotification(val processing: ProcessingBase) : INotification<ProcessingBase> {

    override fun build(): Notification {
        return null!!
    }

    /**
     * With manualMode false, genNotification uses the ok icons and the start-call ticker and never
     * reads the pause, so 0 is passed. StartRecord still gives the manual-control text and the
     * record button.
     */
    fun genRecordNotification(context: Context, buttonAction: NotifyButtonAction, phoneSubscr: String, typeCall: Int,
                              valueFav: Boolean,
                              tickerShow: Boolean,
                              btnEditVisible: Boolean,
                              btnFavVisible: Boolean,
                              btnAddMarkVisible: Boolean
    ) = genNotification(context, phoneSubscr, typeCall, buttonAction, valueFav, tickerShow, false /*manualMode: Boolean*/, 0, // -> 0 because not used
                        btnEditVisible, btnFavVisible, btnAddMarkVisible)

}
