/*
 * Adapts the Room database's budget DAO to the BudgetRepository, ContactsViewModel and
 * BudgetEntryStore interfaces. Each override gets the DAO from source, converts between the domain
 * Transaction and the DAO's form with the mapper functions, and returns the DAO's result directly.
 * Calls therefore run on the caller's thread, and add is the only suspend one.
 */
package app.money.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import repository.BudgetRepository
import app.budget.entity.CategoryBudget
import mapper.toModel
import mapper.toModels
import mapper.toRemote
import model.Transaction
import model.TransactionFilter
import app.budget.query.SqlQueryBuilder

import net.pelrelin.money.infrastructure.local.db.room.MoneyDatabase
import domain.BudgetEntryStore
import domain.ContactsViewModel

class BudgetRepo(
    private val source: MoneyDatabase
) : BudgetRepository, ContactsViewModel, BudgetEntryStore {

    private var items = MutableLiveData<List<Transaction>>()
    private var entries: LiveData<List<CategoryBudget>> = MediatorLiveData()


    override suspend fun add(item: Transaction): Long = source.budgetDao().insertSuspend(toRemote(item))

    override fun getByFilter(filter: TransactionFilter): List<Transaction> {
        val query = SqlQueryBuilder.instance.buildBudgetQuery(filter)
        return toModels(source.budgetDao().getAllByQuery(query))
    }
    /**
     * The !! throws NullPointerException when no row has this id; findByKeyRange behaves the same
     * way when no row matches the category and month.
     */
    override fun get(id: Long): Transaction = toModel(source.budgetDao().getById(id)!!)
    override fun getCount(item: Transaction): Int = source.budgetDao().update(toRemote(item))
    /**
     * The DAO takes month before year, the reverse of this method's parameters; sumByRange swaps
     * each pair the same way, so keep that order when editing either call.
     */
    override fun sumByPeriod(year: Int, month: Int): Double = source.budgetDao().sumAmountByMonth(month, year)
    override fun sumByRange(fromYear: Int, fromMonth: Int, toYear: Int, toMonth: Int): Double = source.budgetDao().sumAmountInRange(fromMonth, fromYear, toMonth, toYear)
    override fun findByKeyRange(categoryId: Long, year: Int, month: Int): Transaction = toModel(source.budgetDao().getByCategoryAndMonth(categoryId, month, year)!!)

}
