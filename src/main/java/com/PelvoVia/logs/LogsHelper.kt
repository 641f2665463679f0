/*
 * Writes debug-level dumps of broadcast data to an SLF4J logger: each Intent extra on its own
 * line, and for a BroadcastReceiver its result data, code, abort flag and result extras. Each key
 * is logged as "key - value", with a null value shown as empty text.
 */
package com.PelvoVia.logs

import android.content.BroadcastReceiver
import android.content.Intent
import org.slf4j.Logger

object LogsHelper {
    fun logIntentCallReceiver(log: Logger, intent: Intent) {
        log.debug(" Начали считывать данные интента...")

        val extras = intent.extras
        if (extras != null) {
            // An Intent with no extras bundle logs only the start and end markers.
            for (key in extras.keySet()) {
                val value = extras[key]
                var v = ""
                if (value != null) v = value.toString()

                log.debug(String.format("   %s - %s", key, v))
            }
        }

        log.debug(" Закончили считывать данные интента.")
    }

    fun logCallReceiver(log: Logger, receiver: BroadcastReceiver) {
        try {
            log.debug(String.format(" Значение getResultData(): %s", receiver.resultData))
            log.debug(String.format(" Значение getResultCode(): %s", receiver.resultCode))
            log.debug(String.format(" Значение getAbortBroadcast(): %s", receiver.abortBroadcast))

            // Passing false stops Android from creating an empty bundle, so null here means no
            // result extras were set and this section is skipped.
            val resultExtras = receiver.getResultExtras(false)
            if (resultExtras != null) {
                log.debug(" Начали считывать данные getResultExtras...")

                for (key in resultExtras.keySet()) {
                    val value = resultExtras[key]
                    var v = ""
                    if (value != null) v = value.toString()

                    log.debug(String.format("   %s - %s", key, v))
                }

                log.debug(" Закончили считывать данные getResultExtras.")
            }
        } catch (ex: Exception) {
            log.debug(" Произошла ошибка при считывани данных из Receiver")
            // The failure goes to standard error through printStackTrace, not to the given logger.
            ex.printStackTrace()
        }
    }
}
