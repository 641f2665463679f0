/*
 * Callback that receives a NewMeasurement to be saved.
 */
package app.measurement;

import net.pelrelin.vp.model.NewMeasurement;

public interface MeasurementHandler {
    void onSave(NewMeasurement measurement);
}
