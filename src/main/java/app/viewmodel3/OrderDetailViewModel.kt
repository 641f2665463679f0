/*
 * Exposes one order as an OrderView for a detail screen and saves edits back to the repository.
 * During construction it adds the repository's LiveData for the order as a source of a mediator,
 * converting each non-null item. The nested factory passes in a fixed order id.
 */
package app.viewmodel3

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ui.sheet.SalesRepository
import net.pelrelin.vp.model.view.OrderView

/**
 * orderId must not be null; a null value throws NullPointerException during construction.
 */
class OrderDetailViewModel(
        application: Application,
        private val repository: SalesRepository,
        orderId: String?
) : AndroidViewModel(application) {

    val orderLiveData = MediatorLiveData<OrderView>()

    init {
        val order = repository.getOrderById(orderId!!)

        orderLiveData.addSource(order) { orderItem ->
            orderItem?.let {
                // Null items are skipped, so the mediator keeps the previous OrderView.
                orderLiveData.value = OrderView().fromOrderItem(it)
            }
        }
    }

    fun saveOrder(order: OrderView?) {
        // order must not be null; null throws NullPointerException before the repository is
        // called.
        repository.addOrder(order!!)
    }

    class Factory(
        private val mApplication: Application,
        private val orderId: String,
        private val repo: SalesRepository
    ) : ViewModelProvider.NewInstanceFactory() {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return OrderDetailViewModel(
                mApplication,
                repo,
                orderId
            ) as T
        }
    }
}
