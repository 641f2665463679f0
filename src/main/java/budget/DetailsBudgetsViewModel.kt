/*
 * Loads budget data for the period chosen in the filter on the IO dispatcher and publishes it
 * through LiveData. The period is taken from the filter's start date and split into month and year
 * by DateUtils2. The currency code comes from the account repository. pullBudgetDetails collects
 * budget entries, drops zero ones and posts formatted items as the screen state, then posts a
 * period summary. pullAvailableMoney posts a one-item list with the amount still to assign, and
 * every result goes through postValue because the work runs off the main thread.
 */
package budget

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import datetime.now
import app.viewmodel2.StateViewModel
import budget.AvailableMoneyToAssignUseCase
import budget.BudgetUseCase
import budget.BudgetUseCases2
import usecases.GetCategoriesWithBudgetDetailsFlow
import app.budget.entity.CurrencyItem
import model.PeriodSummary
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import dates.DateUtils2
import net.pelrelin.money.presentation.ui.filter.FilterData
import app.preferences.AccountRepository
import java.text.NumberFormat
import java.util.Date

open class DetailsBudgetsViewModel(
    app: Application,
    private val useCases: BudgetUseCases2,
    protected var filter: FilterData?,
    private val prefs: AccountRepository
) : StateViewModel<List<AmountFormatter>>(app) {

    /**
     * Default-locale currency formatter, shared by both loads so that every amount is rendered the
     * same way.
     */
    val formatter: NumberFormat = NumberFormat.getCurrencyInstance()

    val periodSummary = MutableLiveData<PeriodSummary>()


    private val mutableBudgetItems = MutableLiveData<List<CurrencyItem>>()
    val budgetItems: LiveData<List<CurrencyItem>> = mutableBudgetItems

    /**
     * Lets subclasses post to the same list that budgetItems exposes read-only.
     */
    protected fun mutableBudgetItemsGetter(): MutableLiveData<List<CurrencyItem>> {
        return mutableBudgetItems
    }

    protected fun pullAvailableMoney() {
        viewModelScope.launch(Dispatchers.IO) {
            // With no filter or no start period the coroutine ends without posting, so budgetItems
            // keeps whatever value it had.
            val startPeriod = filter?.startPeriod ?: return@launch
            val result = useCases.getTransactions.invoke(
                AvailableMoneyToAssignUseCase.Params(
                    DateUtils2.getMonth(startPeriod), DateUtils2.getYear(startPeriod), prefs.getCurrencyCode()
                )
            )
            result.availableMoneyToAssign
            val item = CurrencyItem(
                1,
                "",
                "Доступно для распределения",
                result.availableMoneyToAssign.value,
                result.availableMoneyToAssign.format(formatter)
            )
            // Replaces any previous list rather than appending to it.
            mutableBudgetItems.postValue(listOf(item))
        }
    }

    fun pullBudgetDetails() {
        viewModelScope.launch(Dispatchers.IO) {
            val startPeriod = filter?.startPeriod
            // collect suspends until the flow completes, so the period summary below is posted
            // only after all budget emissions.
            if (startPeriod != null) {
                (useCases.getBudget() as GetCategoriesWithBudgetDetailsFlow).invoke(
                    BudgetUseCase.Params(
                        DateUtils2.getMonth(startPeriod),
                        DateUtils2.getYear(startPeriod),
                        now(),
                        filter!!.accountIds,
                        filter!!.typeOperations,
                        prefs.getCurrencyCode()
                    )
                ).collect { value ->
                    // Non-zero entries only, each turned into a formatted list item
                    mutableState.postValue(value.data.filter {
                        !it.isZero()
                    }.map {
                        AmountFormatter.create(it, formatter)
                    }.toList())
                }
            }
            // Published even when no period is selected
            periodSummary.postValue(PeriodSummary(
                DateUtils2.getMonthIndex(Date()), filter?.startPeriod?.let { DateUtils2.getMonthsSince(it) } ?: 0))
        }
    }

}
