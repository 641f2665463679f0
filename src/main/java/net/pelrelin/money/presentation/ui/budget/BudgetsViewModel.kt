/*
 * Loads budget details and then available money through refresh, which is inherited from
 * BudgetDetailsViewModel and adds a filter entry point. refresh runs once on construction and
 * again after every applyFilter, which stores the filter first so the reload sees it.
 * ViewModelFactory carries the constructor arguments so ViewModelProvider can build one instance
 * per owner and keep it.
 */
package net.pelrelin.money.presentation.ui.budget

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.preferences.AccountRepository
import app.budget.BudgetDetailsViewModel
import app.budget.entity.CategoryBudget
import app.transaction.Transaction
import budget.BudgetUseCases2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import net.pelrelin.money.infrastructure.local.db.room.MoneyDatabase
import net.pelrelin.money.presentation.ui.filter.FilterData

class BudgetsViewModel(
    private val app: Application,
    private val repo: MoneyDatabase,
    private val useCases: BudgetUseCases2,
    filter: FilterData?,
    private val prefs: AccountRepository
) : BudgetDetailsViewModel(app, useCases, filter, prefs) {

    private var budgetsLiveData: LiveData<List<CategoryBudget>> = MutableLiveData(emptyList())
    private var widgetsLiveData: LiveData<List<Transaction>> = MutableLiveData(emptyList())

    // emits no values
    private var _liveDataObservable: Flow<List<Transaction>> = flow { }

    /**
     * Loads with the constructor filter, which BudgetsFragment passes as null, before any filter
     * is applied.
     */
    init {
        refresh()
    }

    override fun refresh() {
        pullBudgetDetails()
        reloadData()
    }

    private fun reloadData() {
        pullAvailableMoney()
    }

    fun applyFilter(filter: FilterData) {
        // setFilter must come first, or refresh would reload against the previous filter.
        setFilter(filter)
        refresh()
    }

    class ViewModelFactory(
        private val app: Application,
        private val repo: MoneyDatabase,
        private val useCases: BudgetUseCases2,
        private val filter: FilterData?,
        private val prefs: AccountRepository
    ) : ViewModelProvider.NewInstanceFactory() {

        /**
         * modelClass is ignored; the unchecked cast only holds when BudgetsViewModel is the class
         * requested.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return BudgetsViewModel(app, repo, useCases, filter, prefs) as T
        }
    }

}
