package app.widgets

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent

/**
 * Tells the program's home-screen widgets that the tasks changed: each widget provider of this
 * package gets the update broadcast with its widget ids (none when no widget is placed).
 */
fun notifyTasksChanged(context: Context) {
    val manager = AppWidgetManager.getInstance(context) ?: return
    for (provider in manager.getInstalledProvidersForPackage(context.packageName, null)) {
        val ids = manager.getAppWidgetIds(provider.provider)
        if (ids.isEmpty()) continue
        context.sendBroadcast(
            Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setComponent(provider.provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
        )
    }
}
