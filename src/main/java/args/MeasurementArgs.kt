package args

/**
 * The extra that carries the measurement screen's manual-movement flag from OrderActivity.start to
 * the measurement (the key measurement.ui.MeasurementFragment stores it under).
 */
class MeasurementArgs {
    companion object {
        val key: String = "manual_movement_enable"
    }
}
