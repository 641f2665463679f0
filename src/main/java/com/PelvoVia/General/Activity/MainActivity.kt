package com.PelvoVia.General.Activity

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.provider.Settings as SystemSettings
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.PelvoVia.General.Settings
import permissions.PermissionList

/**
 * The recorder's main screen as its dialogs know it (com.PelvoVia.General.Fragments.MainDialogFragment,
 * AppDialogFragment): the recorder's settings, the permissions it asks for once the rules are
 * accepted, the system's accessibility settings, whether the records are being scanned, and the
 * record lists and the ad that the screen that extends it (MainFreeActivity) holds.
 */
abstract class MainActivity : AppCompatActivity() {

    /** The recorder's stored settings (rules, rating and offer prompts...). */
    val settings: Settings by lazy { Settings(applicationContext) }

    /** The id of the call record the records list shows as selected (-1: none); the list's adapter marks its row. */
    var idSelectedElementCR: Int = -1

    /** Shows the ad that the user chose to watch instead of buying. */
    abstract fun showAd()

    /** The call records changed; [rescan] when their files were looked through again. */
    abstract fun notifyCRFragmentsDataChanged(rescan: Boolean)

    /** The voice records changed; [rescan] when their files were looked through again. */
    abstract fun notifyVRFragmentsDataChanged(rescan: Boolean)

    /** Opens the system's accessibility settings, where the recorder's service is switched on. */
    fun openSettingsAccessibility() {
        startActivity(Intent(SystemSettings.ACTION_ACCESSIBILITY_SETTINGS))
    }

    /** Asks for the recorder's runtime permissions: the microphone, contacts and the call ones. */
    fun requestPermissions() {
        ActivityCompat.requestPermissions(this, PermissionList.getPermissions(true).toTypedArray(), REQUEST_PERMISSIONS)
    }

    /** Whether the records' files are being scanned now (the scan service runs only while it scans). */
    @Suppress("DEPRECATION")
    fun isDataScanning(): Boolean {
        val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return manager.getRunningServices(Int.MAX_VALUE).any { it.service.className == SCAN_SERVICE }
    }

    companion object {
        const val REQUEST_PERMISSIONS = 1002
        private const val SCAN_SERVICE = "com.PelvoVia.General.Service.CVRDataScanService"
    }
}
