package repository

import model.Transaction
import model.TransactionFilter

/**
 * The monthly budget amounts of the categories (one row per category, year and month), as
 * app.money.data.BudgetRepo keeps them in the money database.
 */
interface BudgetRepository {
    /** Stores a new budget row; returns its row id. */
    suspend fun add(item: Transaction): Long

    fun getByFilter(filter: TransactionFilter): List<Transaction>

    fun get(id: Long): Transaction

    /** Updates the row; returns the number of rows changed. */
    fun getCount(item: Transaction): Int

    /** Sum of the budget amounts of one month. */
    fun sumByPeriod(year: Int, month: Int): Double

    /** Sum of the budget amounts from one month to another, both included. */
    fun sumByRange(fromYear: Int, fromMonth: Int, toYear: Int, toMonth: Int): Double

    fun findByKeyRange(categoryId: Long, year: Int, month: Int): Transaction
}
