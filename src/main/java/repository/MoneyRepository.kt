package repository

import app.budget.entity.TransactionEntity
import kotlinx.coroutines.flow.Flow
import model.Amount
import java.util.Date

/**
 * The transactions and sums of the money database as the budget use cases ask for them
 * (BaseBudgetUseCase, AvailableMoneyToAssignUseCaseImpl) and app.money.data.MoneyRepositoryImpl
 * answers them. getCategoriesForPeriod (a list of model.Amount2) waits for model.Amount2.
 */
interface MoneyRepository {
    /** The transactions between two dates, of the given accounts (all when null) and categories. */
    fun observeTransactionsForPeriod(
        startPeriod: Date,
        endPeriod: Date,
        currencyCode: String,
        accountIds: List<Long>?,
        categoryIds: List<Long>?
    ): Flow<List<TransactionEntity>>

    /** The budgets of one month, in one currency. */
    fun getBudgetAmount(month: Int, year: Int, currencyCode: String): Amount

    /** The money spent in one month, in one currency. */
    fun getSharedAmount(month: Int, year: Int, currencyCode: String): Amount

    /** The income of one month, in one currency. */
    fun getIncome(month: Int, year: Int, currencyCode: String): Amount

    fun getBaseLimit(limit: Int, categoryId: Int, convertCurrencyCode: String): Amount

    fun getStandardLimit(limit: Int, categoryId: Int, convertCurrencyCode: String): Amount

    fun getPremiumLimit(limit: Int, categoryId: Int, convertCurrencyCode: String): Amount
}
