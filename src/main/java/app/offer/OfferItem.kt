package app.offer

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/** One row of an offer screen: a feature's title, description and icon, with its colours. */
data class OfferItem(
    val title: String,
    val desc: String,
    @DrawableRes val icon: Int,
) {
    @ColorRes var bgColorRes: Int = android.R.color.transparent
    @ColorRes var titleColor: Int = android.R.color.black
    @ColorRes var descColor: Int = android.R.color.darker_gray
}
