package recorder

/**
 * The recording work a service hands its lifecycle to (RecorderAccessibilityService): the name
 * stands for io.evsavia.services.processing.IProcessing, which the processing classes implement.
 */
typealias AbstractRecordService = io.evsavia.services.processing.IProcessing
