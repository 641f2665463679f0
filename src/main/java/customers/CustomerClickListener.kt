package customers

import net.pelrelin.vp.model.Customer

/** A tap on a customer of the list. */
fun interface CustomerClickListener {
    fun onCustomerClick(customer: Customer)
}
