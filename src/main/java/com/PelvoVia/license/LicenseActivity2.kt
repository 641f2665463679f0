/*
 * Shows the license screen inside a PIN-protected activity. onCreate creates an App Events logger,
 * inflates the layout, logs a view event and then sets the collapsing toolbar as the action bar.
 * The logger must be assigned before loggingEvent runs, because it is a lateinit field. Activity
 * results are passed on to the first attached fragment.
 */
package com.PelvoVia.license

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.widget.Toolbar

import com.PelvoVia.R
import com.facebook.appevents.AppEventsLogger
import com.github.omadahealth.lollipin.lib.PinCompatActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics

import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout

class LicenseActivity2 : PinCompatActivity() {

    lateinit var logger: AppEventsLogger
    var toolbarLayout: CollapsingToolbarLayout? = null
    var toolbar: Toolbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        logger = AppEventsLogger.newLogger(this)

        setContentView(R.layout.activity_license)
        loggingEvent()

        toolbarLayout = findViewById(R.id.toolbar_layout)
        toolbar = findViewById(com.ElmeRen.R.id.toolbar)
        setSupportActionBar(toolbar)

        // Show the Up button in the action bar.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
    }

    private fun loggingEvent() {
        val src = intent?.getStringExtra("source")
        // A missing or empty "source" extra logs the plain view event. Any other value is attached
        // under "Source", so views can be split by where they came from.
        if (src == null || src.isEmpty()) logger.logEvent("License Activity - View")
        else {
            val bundle = Bundle()
            bundle.putString("Source", intent.getStringExtra("source"))
            logger.logEvent("License Activity - View", bundle)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            // first() throws when no fragment is attached. That case, and any exception from the
            // fragment, is sent to Crashlytics instead of crashing the activity.
            supportFragmentManager.fragments.first().onActivityResult(requestCode, resultCode, data)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
