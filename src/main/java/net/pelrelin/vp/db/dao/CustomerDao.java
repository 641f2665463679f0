package net.pelrelin.vp.db.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import net.pelrelin.vp.db.entity.CustomerEntity;

/**
 * Data access for customers.
 */
public interface CustomerDao {

    LiveData<List<CustomerEntity>> loadAll();

    LiveData<CustomerEntity> loadItem(int id);

    /**
     * Returns the rowid of the inserted customer.
     */
    long insert(CustomerEntity customer);

    int update(CustomerEntity customer);
}
