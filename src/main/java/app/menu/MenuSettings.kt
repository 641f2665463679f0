@file:JvmName("MenuSettings")

package app.menu

import app.core.AppConfig
import app.main.MainViewModel

/**
 * The hub's configuration the sheets read their flags from (whether a tapped item opens its
 * screen, which action groups the main actions sheet shows): the view model's AppConfig. An
 * extension, since MainViewModel's own getSettings() is the getter of its list settings.
 */
fun MainViewModel.getSettings(): AppConfig = getAppNavigator()
