/*
 * Loads the measurements of an order view by its gId through the sales repository, narrows them to
 * the selected ids when any are given, and then loads estimates for the resulting ids. Results are
 * written into the two shared references, so callers read them after invoke returns.
 */
package app.main

import kotlin.jvm.internal.Ref
import net.pelrelin.vp.db.entity.EstimateEntity
import net.pelrelin.vp.model.MeasurementItem
import net.pelrelin.vp.model.view.OrderView

class ExportOrderTask(
    val measurements: Ref.ObjectRef<List<MeasurementItem>>,
    val viewModel: MainViewModel,
    val view: OrderView,
    val selectedIds: List<Int>,
    val estimates: Ref.ObjectRef<List<EstimateEntity>>,
) {
    suspend fun invoke() {
        measurements.element = viewModel.getSalesRepository().loadMeasurements(view.gId)
        var measurementIds = selectedIds
        if (selectedIds.isNotEmpty()) {
            measurements.element = measurements.element.filter { m ->
                selectedIds.contains(m.id)
            }
        } else {
            // With no selection, every loaded measurement counts as selected; for example, loaded
            // ids [3, 5] load estimates for 3 and 5.
            measurementIds = measurements.element.map { m ->
                m.id
            }
        }
        estimates.element = viewModel.getSalesRepository().loadEstimates2(measurementIds)
    }
}
