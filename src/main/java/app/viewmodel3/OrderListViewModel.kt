/*
 * Supplies the order list as OrderView objects. It feeds the repository's orders LiveData into the
 * base class's mutableLiveData and converts every item on each change. The nested factory builds
 * it from an application and a repository.
 */
package app.viewmodel3

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ui.sheet.SalesRepository
import app.viewmodel4.ObservableViewModel
import net.pelrelin.vp.model.view.OrderView

class OrderListViewModel(application: Application, private val repo: SalesRepository) :
        ObservableViewModel<List<OrderView>>(application) {

    init {
        // Loading starts at construction, so observers get data without an explicit call.
        loadOrders()
    }

    fun loadOrders() {
        val orders = repo.getOrders()

        // A null list from the source is published as an empty list, so observers always receive a
        // non-null list.
        mutableLiveData.addSource(orders) { orderItems ->
            val orderViews =
                orderItems?.map { orderItem ->
                    OrderView().fromOrderItem(
                        orderItem
                    )
                } ?: arrayListOf()
            val result: List<OrderView> = orderViews
            mutableLiveData.value = result
        }
    }

    class Factory(
        private val mApplication: Application,
        private val repo: SalesRepository
    ) : ViewModelProvider.NewInstanceFactory() {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return OrderListViewModel(
                mApplication,
                repo
            ) as T
        }
    }
}
