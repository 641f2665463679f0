package net.pelrelin.pelrelin_features.callrecorder

import app.settings2.RecordingCallback

/**
 * A main activity that shows its lists as pages: the page on screen, and the lists that register
 * under their page index to hear of recording changes.
 */
interface IPelreLinMainActivity {
    /** The index of the page on screen. */
    fun getCurrentPage(): Int

    /** Registers [callback] for the page [page]; [replace] drops a callback registered before for it. */
    fun registerCallback(page: Int, callback: RecordingCallback, replace: Boolean)
}
