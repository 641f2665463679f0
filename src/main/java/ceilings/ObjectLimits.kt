package ceilings

import app.main.MainViewModel

/**
 * Whether one more object (order) may be created, by the rule canAddMeasurement follows for
 * measurements: when creating is limited, the stored permission (canCreateObject) decides;
 * otherwise the count of loaded objects must stay below the orders limit.
 */
fun MainViewModel.canOpenOrderStatus(): Boolean {
    val settings = getAppSettings()
    return if (settings.isLimitNumberOfCreating()) {
        settings.canCreateObject()
    } else {
        (getOrderViews().value?.size ?: 0) < settings.getLimitOrders()
    }
}
