package app.mappers

import app.budget.entity.TransactionItem
import entries.CallEntry
import model.TransactionType
import java.util.Date

/**
 * Between a row of the transactions table (TransactionItem) and the entry the edit sheet works on
 * (CallEntry): the description is the row's title, the type its ordinal, a missing category or
 * transfer account is 0 in the row.
 */
object TransactionMapper {
    /** A new row of the accounts table (app.budget.entity.Transaction) for an account: its name, currency, note and start balance. */
    fun toTransaction(account: app.budget.entity.Account): app.budget.entity.Transaction = app.budget.entity.Transaction().apply {
        name = account.name
        currencyId = account.currencyId
        description = account.note
        favorite = account.favorite
        archived = account.isArchived
        includeInTotalBalance = account.isIncludedInTotal
        balance = account.startBalance
    }

    fun toRecord(entry: CallEntry): TransactionItem = TransactionItem().apply {
        if (entry.id > 0) id = entry.id
        title = entry.description
        accountId = entry.accountId
        categoryId = entry.categoryId ?: 0L
        accountIdTransfer = entry.accountTransferId ?: 0L
        type = entry.type.ordinal
        transactionDate = entry.date ?: Date()
        value = entry.value
        comment = entry.comment
    }

    fun toEntry(record: TransactionItem): CallEntry = CallEntry().apply {
        id = record.id
        description = record.title
        accountId = record.accountId
        categoryId = record.categoryId.takeIf { it > 0 }
        accountTransferId = record.accountIdTransfer.takeIf { it > 0 }
        type = TransactionType.values()[record.type]
        date = record.transactionDate
        value = record.value
        comment = record.comment
    }
}
