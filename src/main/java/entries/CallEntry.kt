package entries

import model.TransactionType
import java.util.Date

/**
 * One money transaction as the edit sheet (TransactionEditDialogFragment) shows and edits it:
 * the row of the transactions table with the names of its account, category and transfer
 * account. An id of 0 or less is an entry not saved yet; a transfer has no category
 * (categoryId null) and names its target in accountTransferId.
 */
class CallEntry {
    var id: Long = 0L
    var categoryId: Long? = null
    var categoryName: String? = null
    var accountId: Long = 0L
    var accountName: String? = null
    var accountTransferId: Long? = null
    var accountTransferName: String? = null
    var value: Double = 0.0
    var type: TransactionType = TransactionType.Expense
    var date: Date? = Date()
    var description: String? = null
    var comment: String? = null

    /** The text a transaction row (app.ui.binding.SummaryCardBinding) shows: the description. */
    val label: String?
        get() = description

    /** The amount a transaction row shows: the value. */
    val amount: Double
        get() = value
}
