package dealer.ui

import net.pelrelin.vp.model.Dealer

/** Taps in the dealers list: a dealer's phone number, or the dealer itself. */
interface DealerListener {
    fun onCall(number: String)

    fun onDealerClick(dealer: Dealer?)
}
