package repository

import androidx.lifecycle.LiveData
import app.budget.entity.TransactionEntity
import kotlinx.coroutines.flow.Flow
import model.Amount
import model.Amount2
import java.util.Date

/**
 * The transactions and sums of the money database as the budget use cases ask for them
 * (BaseBudgetUseCase, AvailableMoneyToAssignUseCaseImpl) and app.money.data.MoneyRepositoryImpl
 * answers them. Months are zero-based, as the budget rows keep them.
 */
interface MoneyRepository {
    /** The category totals between two dates, observed. */
    fun getTransactions(
        startPeriod: Date,
        endPeriod: Date,
        accountIds: List<Long>?,
        type: Int?,
        categoryIds: List<Long>?
    ): LiveData<List<TransactionEntity>>

    /** The category totals between two dates, one Amount2 per category. */
    fun getSummaries(
        startPeriod: Date,
        endPeriod: Date,
        accountIds: List<Long>?,
        type: Int?,
        categoryIds: List<Long>?
    ): List<Amount2>

    /** The categories of the period with their sums, for the given accounts (all when null). */
    fun getCategoriesForPeriod(
        startPeriod: Date,
        endPeriod: Date,
        currencyCode: String,
        accountIds: List<Long>?,
        categoryIds: List<Long>?
    ): List<Amount2>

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
