/*
 * Callback for a tap or long press on a measurement row; the long-press handler returns a boolean.
 */
package app.measurement;

import net.pelrelin.vp.model.MeasurementItem;

public interface MeasurementListener {
     void onMeasurementClick(MeasurementItem measurement);

     boolean onMeasurementLongClick(MeasurementItem measurement);

}
