/*
 * Renders a money widget fed with the income, expense and payment totals from the currency item.
 * Its three buttons are wired to actions that open the budget screen, an income dialog and an
 * expense dialog.
 */
package app.dashboard

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.Composable
import app.currency.CurrencyItem
import app.timer.MoneyWidget
import w.q_2

internal class DashboardCardListContent(
    private val currencyItem: CurrencyItem,
    private val context: Context?,
    private val activity: Activity,
) {
    @Composable
    fun renderContent(item: q_2) {
        MoneyWidget(
            totalIncome = currencyItem.totalIncome(),
            totalExpense = currencyItem.totalExpense(),
            totalPayment = currencyItem.totalPayment(),
            budgetProcess = DashboardOpenBudgetAction(context),
            budgetNew = DashboardOpenIncomeAction(activity),
            budgetNormal = DashboardOpenDefaultAction(activity),
        )
    }
}
