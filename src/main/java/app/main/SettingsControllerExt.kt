package app.main

import android.app.Activity
import app.settings2.SettingsCategory
import app.settings2.SettingsController

/** MainViewModel's older name for opening a section of the recorder's settings. */
fun SettingsController.openCategory(activity: Activity, category: SettingsCategory) {
    openSection(activity, category)
}

/** The settings screen the hub's settings row opens: the app's look and behaviour section. */
fun SettingsController.openSettings(activity: Activity) {
    openSection(activity, SettingsCategory.UI)
}

/** The purchase row opens the offer screen. */
fun SettingsController.openPurchase(activity: Activity) {
    openSection(activity, SettingsCategory.OFFER)
}

/** The contact dialog is the exception editor for [phoneNumber] (the controller's shareFile slot). */
fun SettingsController.showContactDialog(activity: Activity, title: String, phoneNumber: String) {
    shareFile(activity, title, phoneNumber)
}
