package app.listeners

import net.pelrelin.vp.model.view.OrderView

/**
 * Clicks of the order card (layout fragment_order, RecyclerFrameBinding): the customer's number,
 * save, the description, the customer, the manufacturer, adding a measurement, the measurement and
 * installation dates and the address.
 */
interface ClickListener {
    fun onCallNumber(number: String)
    fun onSaveRequested()
    fun onDescriptionClicked()
    fun onCustomerClicked(customerId: String)
    fun onManufacturerClicked(order: OrderView)
    fun onAddMeasurementClicked()
    fun onMeasurementDateClicked()
    fun onInstallationDateClicked()
    fun onAddressClicked(customerId: String)
}
