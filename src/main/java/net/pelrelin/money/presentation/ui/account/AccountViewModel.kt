/*
 * Backs a single account screen: construction publishes six column titles as state, then either
 * observes the stored account for today or starts from a blank Account, and observes a list of
 * account items. Writes go through the database DAOs; update, favorite, start-balance and delete
 * run in GlobalScope coroutines without waiting, while insert blocks its caller until the new id
 * exists. computeBalance reads the observed account, so that value must be loaded first.
 */
package net.pelrelin.money.presentation.ui.account

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.util.datetime.today
import items.TitleItem
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import listing.ListItem
import app.budget.entity.Account
import model.AccountItem
import app.mappers.TransactionMapper
import net.pelrelin.money.infrastructure.local.db.room.MoneyDatabase
import resources.ResourceIds
import app.viewmodel2.StateViewModel

class AccountViewModel(application: Application, private var accountId: Long, private val repository: MoneyDatabase) : StateViewModel<List<ListItem>>(application) {
    companion object {
        /**
         * Every title built here gets this same id.
         */
        private var columnHeaderId = 1
    }

    private val account = MediatorLiveData<Account>()
    private val accounts = MediatorLiveData<List<AccountItem>>()

    init {
        setupColumns()
    }

    override fun setupColumns() {
        val titles = ArrayList<ListItem>()
        titles.add(TitleItem(columnHeaderId, "Тип", true))
        titles.add(TitleItem(columnHeaderId, getApplication<Application>().getString(ResourceIds.accountName), true))
        titles.add(TitleItem(columnHeaderId, "Валюта счета", true))
        titles.add(TitleItem(columnHeaderId, "Описание", true))
        titles.add(TitleItem(columnHeaderId, "Остаток на счете", true))
        titles.add(TitleItem(columnHeaderId, "Учитывать в общем балансе", true))
        mutableState.value = titles
        // An id of zero or below means a new account, so a blank Account is set at once instead of
        // observing the database.
        if (accountId > 0)
            observeItem()
        else
            account.value = Account()
        observeAccounts()
    }

    val item: MediatorLiveData<Account>
        get() = account

    fun update(item: Account) {
        GlobalScope.launch {
            // Only name, currency and note are copied onto the stored row; its other fields keep
            // their stored values before being written back.
            val transaction = repository.accountDao().getById(item.id)
            transaction.name = item.name
            transaction.currencyId = item.currencyId
            transaction.description = item.note
            repository.accountDao().insertVararg(transaction)
        }
    }

    /**
     * runBlocking holds the calling thread until the insert returns the new id, which is stored on
     * the item and returned.
     */
    fun insert(item: Account) = runBlocking {
        val transaction = TransactionMapper.toTransaction(item)
        val id = repository.accountDao().insertSuspend(transaction)
        item.id = id
        item.id
    }

    /**
     * Example: balance 100, startBalance 20, income 50, spending 30, transfer 10 gives 100 - 20 +
     * 50 + 30 - 10 = 150.
     */
    fun computeBalance(balance: Double): Double = balance - this.account.value!!.startBalance + this.account.value!!.income + this.account.value!!.spending - this.account.value!!.transfer

    private fun observeItem() {
        val data = repository.accountDao().observeByIdAndDate(accountId, today())
        account.addSource(data) {
            // A null emission becomes a blank Account, so observers always receive a value.
            account.value = it ?: Account()
        }
    }

    private fun observeAccounts() {
        val data = repository.transactionDao().getAll()
        accounts.addSource(data) {
            // Null emissions are skipped, so the last list stays published.
            if (it != null) accounts.value = it
        }
    }

    fun getAccounts() = accounts

    fun updateFavorite(id: Long, isFavorite: Boolean) {
        // When marking favorite, a second flag is written with the opposite value;
        // runInTransaction below makes both writes commit together.
        fun updateFavorite(id: Long, isFavorite: Boolean) {
            repository.accountDao().setFlagByIdCount(id, isFavorite)
            if (isFavorite)
                repository.accountDao().setFlagByIdResult(id, !isFavorite)
        }
        GlobalScope.launch {
            repository.runInTransaction {
                updateFavorite(id, isFavorite)
            }
        }
    }

    fun updateStartBalance(id: Long, amount: Double) {
        GlobalScope.launch {
            // computeBalance runs on the coroutine's thread and reads the account value present at
            // that moment.
            repository.accountDao().setAmountById(id, computeBalance(amount))
        }
    }

    fun remove(id: Long) {
        GlobalScope.launch {
            repository.accountDao().delete(id)
        }
    }

    /**
     * Whatever class is requested, this always builds an AccountViewModel from the three stored
     * arguments.
     */
    class Factory(private val application: Application, private val accountId: Long, private val repository: MoneyDatabase) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
                AccountViewModel(application, accountId, repository) as T
    }
}
