package model

import android.os.Parcel
import android.os.Parcelable
import currency.CurrencyFormatter
import java.text.NumberFormat

/**
 * An account as the account sheet (AccountBottomSheet) shows it, handed to it in its arguments by
 * the accounts page: id, name (title), currency code, favourite flag, icon and whether it is
 * locked (system: beyond the free accounts). Setting the balance sets the amount and its text.
 */
class AccountItem(
    var id: Long,
    var title: String,
    var currency: String?,
    var favorite: Boolean,
    var icon: Int,
    var system: Boolean
) : Parcelable {
    var amount: Double = 0.0
    var amountText: String = ""

    var balance: Double
        get() = amount
        set(value) {
            amount = value
            amountText = currency?.let { CurrencyFormatter.formatCurrency(value, NumberFormat.getCurrencyInstance(), it) }
                ?: NumberFormat.getInstance().format(value)
        }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(title)
        dest.writeString(currency)
        dest.writeInt(if (favorite) 1 else 0)
        dest.writeInt(icon)
        dest.writeInt(if (system) 1 else 0)
        dest.writeDouble(amount)
        dest.writeString(amountText)
    }

    companion object CREATOR : Parcelable.Creator<AccountItem> {
        override fun createFromParcel(source: Parcel): AccountItem =
            AccountItem(source.readLong(), source.readString() ?: "", source.readString(), source.readInt() != 0,
                source.readInt(), source.readInt() != 0).apply {
                amount = source.readDouble()
                amountText = source.readString() ?: ""
            }

        override fun newArray(size: Int): Array<AccountItem?> = arrayOfNulls(size)
    }
}
