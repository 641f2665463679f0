package model

import android.os.Parcel
import android.os.Parcelable

/**
 * An action row of the account sheet (AccountBottomSheet): its code (AccountsFragment's handler
 * tells the actions by it), its label, icon and the icon's tint (none: the icon's own colours).
 */
class AccountAction(val code: Int, val label: String, val icon: Int, val tint: Int? = null) : Parcelable {
    /** The label under the name the accounts page's handler reads it. */
    val title: String get() = label

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(code)
        dest.writeString(label)
        dest.writeInt(icon)
        dest.writeValue(tint)
    }

    companion object CREATOR : Parcelable.Creator<AccountAction> {
        override fun createFromParcel(source: Parcel): AccountAction =
            AccountAction(source.readInt(), source.readString() ?: "", source.readInt(),
                source.readValue(Int::class.java.classLoader) as Int?)

        override fun newArray(size: Int): Array<AccountAction?> = arrayOfNulls(size)
    }
}
