package orders

/**
 * The stages of an object (order), in the order the work goes; status is the code the orders
 * table stores (a new order made from a measurement is stored with Measurement's code, 2).
 */
enum class OrderSource(val status: Int) {
    NewLead(0),
    Calculation(1),
    Measurement(2),
    Contract(3),
    Thinks(4),
    WaitingPayment(5),
    Manufacturing(6),
    Installation(7),
    Installed(8),
    WarrantyService(9);

    companion object {
        /** The stage stored under this code, or null for a code no stage has. */
        @JvmStatic
        fun fromCode(code: Int): OrderSource? = entries.firstOrNull { it.status == code }
    }
}
