package settings

import billing.DiscountSettings

/**
 * The licence state the offer screen and the licence service read: licensed once the store has
 * reported a paid purchase (see [DiscountSettings]); the offers are hidden only then.
 */
object ViewUtils {
    @JvmStatic
    fun isLicensed(): Boolean = DiscountSettings.isPurchased()

    @JvmStatic
    fun isOffersDisabled(): Boolean = isLicensed()

    /** The recorder's full version: a bought licence (the record editors lift the sync limit only then). */
    @JvmStatic
    fun isFullVersion(): Boolean = isLicensed()

    /** The record editors' labels and fields in the app's text face (sans-serif), keeping their style. */
    @JvmStatic
    fun applyFont(view: android.widget.TextView) {
        val style = view.typeface?.style ?: android.graphics.Typeface.NORMAL
        view.setTypeface(android.graphics.Typeface.create("sans-serif", style))
    }

    /** A list's empty text: centred, in the secondary text colour. */
    @JvmStatic
    fun styleEmptyText(view: android.widget.TextView) {
        view.gravity = android.view.Gravity.CENTER
        view.setTextColor(view.textColors.withAlpha(0x8A))
        applyFont(view)
    }

    /** A records list row's text in the app's text face (as [applyFont]). */
    @JvmStatic
    fun styleTextView(view: android.widget.TextView) = applyFont(view)

    /** A records list's empty text (as [styleEmptyText]). */
    @JvmStatic
    fun applyStyle(view: android.widget.TextView) = styleEmptyText(view)

    /** The call record editor's labels and fields in the app's text face (as [applyFont]). */
    @JvmStatic
    fun styleText(view: android.widget.TextView) = applyFont(view)

    /** A voice records list row's text in the app's text face (as [applyFont]). */
    @JvmStatic
    fun setupItemText(view: android.widget.TextView) = applyFont(view)

    /** A voice records list group header's text in the app's text face (as [applyFont]). */
    @JvmStatic
    fun setupHeaderText(view: android.widget.TextView) = applyFont(view)
}
