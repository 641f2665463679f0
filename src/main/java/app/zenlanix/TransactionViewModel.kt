/*
 * Holds one CallEntry for a transaction screen in a MediatorLiveData and writes changes through
 * the database's settingsDao. At construction, a positive transactionId makes the LiveData follow
 * the stored row, mapped to an entry by TransactionMapper; otherwise it emits a fresh entry seeded
 * from constructor values. insert waits for the write, stores the new id on the entry and lowers a
 * preference counter, while update and remove run in coroutines. Factory passes its arguments
 * straight through so ViewModelProvider can build this class with parameters.
 */
package app.zenlanix

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import entries.CallEntry
import app.mappers.TransactionMapper
import app.preferences.AccountRepository
import model.TransactionType
import app.util.DateUtils2
import budget.BudgetUseCases2
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import net.pelrelin.money.infrastructure.local.db.room.MoneyDatabase

class TransactionViewModel(
    private val transactionId: Long,
    private val timestamp: Long,
    private val categoryId: Long,
    private val transactionType: TransactionType,
    private val database: MoneyDatabase,
    private val useCases: BudgetUseCases2,
    private val prefs: AccountRepository
) : ViewModel() {

    /**
     * A MediatorLiveData lets a DAO LiveData be attached as a source while duplicate and
     * createBlankItem still set values directly.
     */
    private val items = MediatorLiveData<CallEntry>()

    init {
        initialize()
    }

    fun getItems(): MediatorLiveData<CallEntry> = items

    fun insert(item: CallEntry): Long {
        // runBlocking holds the calling thread until the DAO insert returns, so the generated id
        // can be returned synchronously.
        val id = runBlocking {
            val entity = TransactionMapper.toRecord(item)
            database.settingsDao().insert(entity)
        }

        // Writing the id back means a later update of this same entry targets the inserted row.
        item.id = id

        // Lowered by one on each insert, for example 3 becomes 2.
        prefs.availableTransactionCount = prefs.availableTransactionCount - 1
        return id
    }

    /**
     * Copies the listed fields into a new entry, leaving id at the CallEntry default, and converts
     * the date through DateUtils2; the copy is only emitted to observers and is not stored until
     * insert is called.
     */
    fun duplicate(from: CallEntry) {
        val item = CallEntry()
        item.categoryId = from.categoryId
        item.categoryName = from.categoryName
        item.accountId = from.accountId
        item.accountName = from.accountName
        item.accountTransferId = from.accountTransferId
        item.accountTransferName = from.accountTransferName
        item.value = from.value
        item.type = from.type
        item.date = DateUtils2.convert(from.date)
        item.description = from.description
        items.value = item
    }

    fun update(item: CallEntry) {
        // viewModelScope cancels this write if the view model is cleared first.
        viewModelScope.launch {
            database.settingsDao().update(TransactionMapper.toRecord(item))
        }
    }

    fun remove(id: Long) {
        // Not tied to the view model, so the delete finishes even after it is cleared
        GlobalScope.launch {
            database.settingsDao().delete(id)
        }
    }

    private fun observeTransaction() {
        val liveData = database.settingsDao().observeById(transactionId)
        items.addSource(liveData) { record ->
            record?.let {
                items.value = TransactionMapper.toEntry(it)
            }
        }
    }

    private fun createBlankItem() {
        val item = CallEntry()
        item.categoryId = timestamp
        item.accountId = categoryId
        item.type = transactionType
        items.value = item
    }

    private fun initialize() {
        // An id of 0 or less means a new, unsaved transaction.
        if (transactionId > 0L) {
            observeTransaction()
        } else {
            createBlankItem()
        }
    }

    class Factory(
        private val transactionId: Long,
        private val timestamp: Long,
        private val categoryId: Long,
        private val transactionType: TransactionType,
        private val database: MoneyDatabase,
        private val useCases: BudgetUseCases2,
        private val prefs: AccountRepository
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * modelClass is ignored and the cast is unchecked, so asking for any other class fails
         * with ClassCastException where the result is used.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return TransactionViewModel(
                transactionId,
                timestamp,
                categoryId,
                transactionType,
                database,
                useCases,
                prefs
            ) as T
        }
    }
}
