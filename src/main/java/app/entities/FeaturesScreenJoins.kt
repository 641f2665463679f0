package app.entities

import app.main.MainViewModel
import net.pelrelin.pelrelin_features.client.models.features.Feature

// What FeaturesScreen.kt calls on MainViewModel under names and forms the built view model has otherwise.

/** Every feature the server sent (the view model's featureList), switched on or not. */
internal fun MainViewModel.allFeatures(): List<Feature> = featureList

/** Switches the module [moduleGuid] on or off: the server's status is 1 for on, 0 for off. */
internal fun MainViewModel.changeModuleStatus(moduleGuid: String, enabled: Boolean, callBack: () -> Unit) =
    changeModuleStatus(moduleGuid, if (enabled) 1 else 0, callBack)
