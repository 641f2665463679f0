package net.pelrelin.vp.db.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import net.pelrelin.vp.db.entity.PriceEntity;

/**
 * Data access for the price list.
 */
public interface PriceDao {

    LiveData<List<PriceEntity>> loadAll();

    /**
     * The prices that a new measurement's estimate takes in automatically.
     */
    List<PriceEntity> loadAllAutoFillSync();

    LiveData<PriceEntity> loadItem(int id);

    PriceEntity loadItemSync(int id);

    void insertAll(List<PriceEntity> prices);

    /**
     * Returns the rowid of the inserted price.
     */
    long insert(PriceEntity price);

    int update(PriceEntity price);

    void delete(int id);
}
