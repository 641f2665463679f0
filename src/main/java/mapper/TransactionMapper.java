package mapper;

import app.budget.entity.TransactionRecord;
import items.CallEntry;
import model.TransactionType;

/**
 * From a row of the transactions list query (TransactionRecord) to the row the transactions lists
 * show (items.CallEntry): the account, category and transfer account names, the value in its
 * account's currency, the title as the description and the comment as the note.
 */
public final class TransactionMapper {
    public static final TransactionMapper INSTANCE = new TransactionMapper();

    private TransactionMapper() {
    }

    public CallEntry toListItem(TransactionRecord record) {
        CallEntry item = new CallEntry();
        item.setId(record.getId());
        item.setGId(record.getGId());
        int type = record.getTransactionType();
        item.setType(type >= 0 && type < TransactionType.values().length ? TransactionType.values()[type] : TransactionType.Expense);
        item.setSum(record.getValue());
        item.setCurrencyCode(record.getAccountCurrencyCode());
        item.setAccountName(record.getAccountTitle());
        item.setTargetAccountName(record.getAccountNameTransfer());
        item.setCategoryName(record.getCategoryTitle());
        item.setIconName(record.getIconName());
        item.setNote(record.getComment());
        item.setDescription(record.getTitle());
        item.setDate(record.getTransactionDate());
        return item;
    }
}
