/*
 * Names ItemConsumer specialised to OrdersManufacturer, the callback type OrdersAdapter gives each
 * row binding.
 */
package app.orders2;

import app.ui.adapter.ItemConsumer;

import net.pelrelin.vp.model.OrdersManufacturer;

public interface OrdersItem extends ItemConsumer<OrdersManufacturer> {
}
