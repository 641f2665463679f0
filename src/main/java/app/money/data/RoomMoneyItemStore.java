package app.money.data;

import repository.CategoryRepository;
import repository.MoneyItemStore;

import app.budget.entity.EditableItem;

import domain.ItemReader;

import mapper.CategoryMappersKt;

import model.Category;

import kotlin.jvm.internal.Intrinsics;

import net.pelrelin.money.infrastructure.local.db.room.MoneyDatabase;

/**
 * Money item store that reads and writes the categories through the Room database.
 */
public final class RoomMoneyItemStore implements MoneyItemStore, CategoryRepository, ItemReader {
    private final MoneyDatabase source;

    /**
     * Saves the category over its stored row; returns the number of rows written (0 when the
     * category is not stored).
     */
    @Override
    public int update(Category item) {
        Intrinsics.checkNotNullParameter(item, "item");
        EditableItem stored = this.source.currencyDao().getById(item.getId());
        if (stored == null) {
            return 0;
        }
        return this.source.currencyDao().insertVararg(CategoryMappersKt.applyCategory(stored, item));
    }

    /**
     * Throws NullPointerException when no category has this id.
     */
    @Override
    public Category get(long id) {
        EditableItem stored = this.source.currencyDao().getById(id);
        if (stored == null) {
            throw new NullPointerException("no category " + id);
        }
        return CategoryMappersKt.toCategory(stored, "");
    }

    public RoomMoneyItemStore(MoneyDatabase source) {
        Intrinsics.checkNotNullParameter(source, "source");
        this.source = source;
    }
}
