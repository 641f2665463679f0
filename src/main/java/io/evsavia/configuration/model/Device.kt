package io.evsavia.configuration.model

/**
 * A device entry of the first configurator generation: the makers and models it is for
 * (comma-separated) and, per API level (the map's keys, compared as text), the id of the
 * combination of recording settings to use.
 */
class Device(
    var manufacturer: String = "",
    var model: String = "",
    var combinationsSettingsIds: Map<String, Int> = emptyMap()
)
