/*
 * Callback with no parameters that calls BrowserLauncher.launch with the context captured at
 * construction.
 */
package ceilings

import android.content.Context
import app.storage.BrowserLauncher

class InvokeAppAction(private val context: Context):()->Unit{
    override fun invoke() {
        BrowserLauncher.launch(context)
    }
}
