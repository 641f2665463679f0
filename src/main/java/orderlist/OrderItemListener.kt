package orderlist

import net.pelrelin.vp.model.view.OrderView

/**
 * Row events of the order list (OrderAdapter): a tap, a long press (true when consumed) and a tap
 * on the customer's phone number.
 */
interface OrderItemListener {
    fun onOrderClick(orderView: OrderView)
    fun onOrderLongClick(orderView: OrderView): Boolean
    fun onPhoneClick(phone: String)
}
