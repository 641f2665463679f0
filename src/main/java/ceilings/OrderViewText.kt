package ceilings

import net.pelrelin.vp.model.view.OrderView
import java.text.NumberFormat

/** The object's amount as the rows show it: in the device locale's currency format. */
val OrderView.amountHuman: String
    get() = NumberFormat.getCurrencyInstance().format(amount)
