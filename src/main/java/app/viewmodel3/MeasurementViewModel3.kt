/*
 * Holds one order and its measurements for the UI. On construction it subscribes to the
 * repository's LiveData for the order, converts each non-null item to an OrderView and publishes
 * it through both orderLiveData and the selectedOrder observable field. Measurements are exposed
 * straight from the repository, while estimates are fetched on demand for a list of measurement
 * ids through a mediator whose source is replaced on each request. The nested factory builds the
 * model for one fixed order id.
 */
package app.viewmodel3

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ui.sheet.SalesRepository
import app.viewmodel4.LiveDataViewModel
import net.pelrelin.vp.db.entity.EstimateEntity
import net.pelrelin.vp.model.MeasurementItem
import net.pelrelin.vp.model.view.OrderView

class MeasurementViewModel3(
        application: Application,
        private val repository: SalesRepository, private val orderId: String
) : LiveDataViewModel<OrderView>(application) {

    /**
     * Assigned in loadOrder during init, so it is set before any caller can read it.
     */
    lateinit var measurements: LiveData<List<MeasurementItem>>
    /**
     * Mirrors orderLiveData; it is updated only when the mediator is active, which means
     * orderLiveData needs an active observer.
     */
    var selectedOrder: ObservableField<OrderView> = ObservableField()
        private set
    val orderLiveData = MediatorLiveData<OrderView>()
    var estimatesLiveData = MediatorLiveData<List<EstimateEntity>>()
        private set
    /**
     * The source currently feeding estimatesLiveData, kept so that the next load can detach it.
     */
    private var estimatesSource: LiveData<List<EstimateEntity>>? = null

    init {
        loadOrder()
    }

    private fun loadOrder() {
        val order = repository.getOrderById(orderId)

        // Null order items are skipped, so the last OrderView stays in place.
        orderLiveData.addSource(order) { orderItem ->
            orderItem?.let {
                val orderView = OrderView().fromOrderItem(orderItem)
                orderLiveData.value = orderView
                selectedOrder.set(orderView)
            }
        }

        measurements = repository.getMeasurementsForOrder(orderId)
    }

    fun loadEstimates(measurementIds: List<Int>) {
        val estimates = repository.getEstimatesByIds(measurementIds)

        // Both removals run before addSource, because MediatorLiveData rejects adding an already
        // registered source with a different observer.
        estimatesSource?.let { estimatesLiveData.removeSource(it) }
        estimatesLiveData.removeSource(estimates)
        estimatesSource = estimates

        // Only the latest estimates list is forwarded. Earlier sources from other id lists are
        // detached.
        estimatesLiveData.addSource(estimates) { estimateList ->
            estimatesLiveData.value = estimateList
        }
    }

    fun saveOrder(item: OrderView) {
        repository.addOrder(item)
    }

    class MeasurementViewModelFactory(
        private val mApplication: Application,
        private val mOrderId: String,
        private val repo: SalesRepository
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * modelClass is ignored; this factory always returns a MeasurementViewModel3.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return MeasurementViewModel3(
                mApplication,
                repo,
                mOrderId
            ) as T
        }
    }

}
