package viewmodel

import androidx.compose.runtime.MutableState
import androidx.lifecycle.LiveData
import app.settings.PreferenceStore
import app.ui.sheet.SalesRepository
import net.pelrelin.vp.db.entity.EstimateEntity
import net.pelrelin.vp.model.MeasurementItem

/**
 * What the measurement edit screen (ui.estimates.edit.EstimateEditScreenKt) needs from its view
 * model: the measurements and the estimates of the open measurement, the repository calls that save
 * them, the currency format, the price-list check and its dialog flag, and the reload on start.
 */
interface EstimatesViewModel {
    /** The measurements the screen finds its measurement in (by its gId). */
    fun getMeasurements(): LiveData<List<MeasurementItem>>

    /** The estimates of the measurement last loaded by [loadMeasurement]. */
    fun getEstimates(): LiveData<List<EstimateEntity>>

    fun getEstimateRepository(): EstimateRepository

    /** The formats the screen shows amounts in (its currencyFormatter). */
    fun getFormatters(): PreferenceStore

    /** Whether a price list exists to add estimate lines from. */
    fun hasPriceList(): Boolean

    /** Set when the user asked to add from a price list while there is none. */
    fun getShowNoPriceListDialog(): MutableState<Boolean>

    /** The measurement's drawing was taken off (an unfinished or unmeasured outline). */
    fun onShapesCleared(measurement: MeasurementItem)

    /** Loads the estimates of the measurement [measurementId]; "-1" stands for none. */
    fun loadMeasurement(measurementId: String)

    /** The saving calls of the edit screen. */
    interface EstimateRepository {
        /** Reads the estimates of measurement [measurementId] again (after lines were added from a price list). */
        fun reloadEstimates(measurementId: Int)

        fun updateMeasurement(measurement: MeasurementItem)

        fun updateEstimate(estimate: EstimateEntity)
    }

    /** [EstimateRepository] on the ceilings' sales repository. */
    class SalesEstimateRepository(private val sales: SalesRepository) : EstimateRepository {
        override fun reloadEstimates(measurementId: Int) = sales.refreshEstimates(measurementId)

        override fun updateMeasurement(measurement: MeasurementItem) = sales.updateMeasurement(measurement)

        override fun updateEstimate(estimate: EstimateEntity) = sales.saveEstimate(estimate)
    }
}
