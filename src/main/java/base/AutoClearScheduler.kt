package base

import com.PelvoVia.General.Core.CVRApplication
import com.PelvoVia.General.Service.AutoClearIService

/**
 * Switches the recorder's automatic clearing of old records on or off (the recorder settings'
 * "auto clear days", com.BraleMex.SettingsActivity_2). The clearing service
 * (AutoClearIService) sets or cancels its own alarms by the settings each time it runs, so
 * either way the call records' clearing is run once now.
 */
class AutoClearScheduler {
    companion object {
        fun setEnabled(enabled: Boolean) {
            val context = CVRApplication.getCRApplication() ?: return
            AutoClearIService.startClearCallRecords(context)
        }
    }
}
