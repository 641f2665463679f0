package app.main

import android.app.Activity
import app.settings2.SettingsCategory
import app.settings2.SettingsController

/** MainViewModel's older name for opening a section of the recorder's settings. */
fun SettingsController.openCategory(activity: Activity, category: SettingsCategory) {
    openSection(activity, category)
}
