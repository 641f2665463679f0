/*
 * Logs a Firebase select_content event that carries only the given content type.
 */
package com.PelvoVia.analitics

import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

class Events(val fa: FirebaseAnalytics) {
    fun selectContent(count: Int, contentType: String) {
        val bundle = Bundle()
        bundle.putString("content_type", contentType)
        fa.logEvent("select_content", bundle)
    }
}
