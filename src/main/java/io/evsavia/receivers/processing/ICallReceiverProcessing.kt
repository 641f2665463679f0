/*
 * Contract for handling a broadcast's context and intent, as CallReceiverProcessingBase does.
 */
package io.evsavia.receivers.processing

import android.content.Context
import android.content.Intent

interface ICallReceiverProcessing {
    fun onReceive(context: Context, intent: Intent)
}
