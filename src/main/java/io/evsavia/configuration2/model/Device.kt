package io.evsavia.configuration2.model

/**
 * One recorder configuration of ConfigurationsManual.json: the devices it is for (manufacturer and
 * model lists and API levels, comma-separated) and the recording settings it sets. Empty strings and
 * values of -1 mean "not set" (applyConfig leaves the current setting then).
 */
class Device(
    var gid: Int = 0,
    var title: String = "",
    var manufacturer: String = "",
    var model: String = "",
    var api: String = "",
    var formatFile: String? = "",
    var audioSourceInc: Int = -1,
    var pauseBeforeRecInc: Int = -1,
    var audioSourceOut: Int = -1,
    var pauseBeforeRecOut: Int = -1,
    var qualityAac: String? = "",
    var qualityWav: String? = ""
)
