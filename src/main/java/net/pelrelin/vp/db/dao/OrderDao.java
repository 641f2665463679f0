/*
 * Declares reads of orders as OrderItem, OrderClass or OrderEntity, both observable and Sync,
 * together with insert, bulk insert, update, varargs update and delete-by-id calls.
 */
package net.pelrelin.vp.db.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import net.pelrelin.vp.db.entity.OrderEntity;
import net.pelrelin.vp.model.OrderClass;
import net.pelrelin.vp.model.OrderItem;

public interface OrderDao {

    LiveData<List<OrderItem>> loadAll();

    LiveData<List<OrderClass>> loadAllOrders();

    LiveData<OrderItem> loadOrderItem(int id);

    LiveData<OrderEntity> loadOrder(int id);

    OrderEntity loadOrderSync(int id);

    void insertAll(List<OrderEntity> measurements);

    void update(OrderEntity measurement);

    /**
     * Takes any number of OrderEntity values in a single call.
     */
    void updateOrder(OrderEntity... orders);

    public void delete(int id);

    long insert(OrderEntity order);
}
