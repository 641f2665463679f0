package app.money.data;

import app.money.domain.MoneyItemStore;

import app.money.entity.MoneyItemEntity;
import app.money.entity.MoneySummaryEntity;

import app.mapping.EstimateMappers;
import app.mapping.SummaryMappers;

import app.money.model.MoneyItem;

import kotlin.jvm.internal.Intrinsics;

import net.pelrelin.money.infrastructure.local.db.room.MoneyDatabase;

/**
 * Money item store that writes each item and its summary through the Room database.
 */
public final class RoomMoneyItemStore implements MoneyItemStore {
    private final MoneyDatabase source;

    @Override
    public int saveItem(MoneyItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        MoneyItemEntity itemToSave = EstimateMappers.toRemote(MoneyItemEntity.Companion, item);
        MoneySummaryEntity summaryToSave = SummaryMappers.toRemoteSummary(MoneySummaryEntity.Companion, item);
        // The item is saved first; its summary is then updated if it already has a positive id,
        // otherwise inserted.
        int itemId = this.source.itemDao().save(itemToSave);
        if (summaryToSave.getId() > 0) {
            this.source.summaryDao().update(summaryToSave);
        } else {
            this.source.summaryDao().insert(summaryToSave);
        }
        // Returns the id from the item save, not from the summary write.
        return itemId;
    }

    public MoneyItem getItemById(long id) {
        return EstimateMappers.toModel(this.source.itemDao().getById(id));
    }

    public RoomMoneyItemStore(MoneyDatabase source) {
        Intrinsics.checkNotNullParameter(source, "source");
        this.source = source;
    }

    @Override
    public Object get(Object id) {
        return getItemById(((Number) id).longValue());
    }
}
