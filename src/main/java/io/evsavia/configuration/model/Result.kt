package io.evsavia.configuration.model

/** The entry a configurator chose and the id of the settings combination it gives. */
class Result(val device: Device, val combinationSettingsId: Int)
