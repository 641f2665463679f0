package app.budget

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import budget.BudgetUseCases2
import budget.EditBudgetItemParam
import budget.UpdatedData
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

/**
 * The activity's budget editor, shared by its screens (the category sheet's limit dialog): sets
 * the amount assigned to a category for one month through the budget use cases.
 */
class SharedBudgetViewModel(application: Application) : AndroidViewModel(application) {
    private val useCases: BudgetUseCases2 = KoinJavaComponent.get(BudgetUseCases2::class.java)

    /**
     * Saves [amount] as the limit of [categoryId] for [period] (zero-based month) of [year]. The
     * budget row [budgetItemId] is updated when it is a stored one (above 0); otherwise the row of
     * that category and month is found, or a new one is added.
     */
    fun updateAmount(budgetItemId: Long, categoryId: Long, amount: Double, period: Int, year: Int) {
        val param = EditBudgetItemParam(
            budgetItemId.takeIf { it > 0 },
            UpdatedData(categoryId, amount, period, year)
        )
        viewModelScope.launch {
            useCases.getAccounts().invoke(param)
        }
    }
}
