/*
 * Callback that receives the OrderView chosen as the selected order.
 */
package app.order;

import net.pelrelin.vp.model.view.OrderView;

public interface OrderListener {

    void onOrderSelected(OrderView order);
}
