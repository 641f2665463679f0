/*
 * Loads the budget for the month and year of the filter's start period on a background thread. It
 * picks the entry whose categoryId matches the requested one and binds it into one held
 * AmountHolder. That holder is then posted to categoryLiveData on the main thread. The nested
 * factory builds the view model from injected dependencies plus the SavedStateHandle supplied by
 * the saved-state registry.
 */
package categories

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.viewModelScope
import android.os.Bundle
import app.util.datetime.today as now
import budget.BudgetUseCase
import budget.BudgetUseCases2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util.DateUtils2
import net.pelrelin.money.infrastructure.local.db.room.MoneyDatabase
import net.pelrelin.money.presentation.ui.filter.FilterData
import model.AmountHolder
import app.preferences.AccountRepository
import androidx.savedstate.SavedStateRegistryOwner

class CategoryActionsViewModel(
    private val database: MoneyDatabase,
    private val useCases: BudgetUseCases2,
    private var filter: FilterData?,
    private val savedStateHandle: SavedStateHandle?,
    private val preferences: AccountRepository
) : ViewModel() {

    /**
     * The same holder instance is reused by every load and is posted even when no entry matches,
     * so observers then receive its earlier or default contents.
     */
    private var category = AmountHolder()
    val categoryLiveData = MutableLiveData<AmountHolder>()

    fun loadDataV2(categoryId: Long) {
        viewModelScope.launch {
            // The budget query runs on the IO dispatcher. The LiveData assignment after
            // withContext returns runs back on viewModelScope's main dispatcher, where setting
            // value is allowed.
            withContext(Dispatchers.IO) {
                // Both month and year are taken from the filter's start period, so only that
                // single month's budget is requested.
                val month = DateUtils2.month(filter!!.startPeriod!!)
                val year = DateUtils2.year(filter!!.startPeriod!!)
                val result =
                    useCases.getBudget()
                        .execute(
                            BudgetUseCase.Params(
                                month,
                                year,
                                now(),
                                filter!!.accountIds,
                                filter!!.typeOperations,
                                preferences.getCurrencyCode()
                            )
                        )
                // firstOrNull keeps only the first entry with a matching categoryId; if none
                // matches, nothing is bound.
                result.getData()
                    .firstOrNull { a -> a.categoryId == categoryId }
                    ?.let {
                        bindAmount(category, it)
                    }
            }
            categoryLiveData.value = category
        }
    }

    class SavedStateFactory(
        private val database: MoneyDatabase,
        private val useCases: BudgetUseCases2,
        private var filter: FilterData?,
        owner: SavedStateRegistryOwner,
        defaultArgs: Bundle?,
        private val preferences: AccountRepository
    ) :
        AbstractSavedStateViewModelFactory(owner, defaultArgs) {
        override fun <T : ViewModel> create(
            key: String,
            modelClass: Class<T>,
            handle: SavedStateHandle
        ): T {
            // The factory returns this view model whatever key or modelClass is asked for, so it
            // fits only requests for CategoryActionsViewModel.
            return CategoryActionsViewModel(database, useCases, filter, handle, preferences) as T
        }
    }
}
