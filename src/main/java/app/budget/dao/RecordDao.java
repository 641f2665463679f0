/*
 * Declares record access over TransactionEntity and EditableItem. It covers raw-query reads that
 * return a Flow, LiveData or a plain List, lookups by id, delete, and several insert forms.
 */
package app.budget.dao;

import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.List;

import app.budget.entity.EditableItem;
import app.budget.entity.TransactionEntity;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface RecordDao {

    Flow<List<TransactionEntity>> observeFlowByQuery(SupportSQLiteQuery query);

    LiveData<List<TransactionEntity>> observeAllByQuery(SupportSQLiteQuery query);

    List<TransactionEntity> getAllByQuery(SupportSQLiteQuery query);

    EditableItem getById(long id);

    LiveData<EditableItem> observeById(long id);

    int delete(long id);

    /**
     * Seen from Java, this is a Kotlin suspend function: the row id arrives through the
     * continuation or is returned directly.
     */
    Object insertSuspend(EditableItem item, Continuation<? super Long> $completion);

    List<Long> insertAll(List<EditableItem> items);

    int insertVararg(EditableItem... items);
}
