/*
 * Carries a history filter (a text query, account ids, a date range, an operation type and
 * category ids) between Android components as a Parcelable. The private Parcel constructor must
 * read fields in exactly the order writeToParcel writes them. Each nullable list or int is
 * preceded by a 1 or 0 presence flag.
 */
package net.pelrelin.money.presentation.ui.filter

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.ArrayList
import java.util.Date

/**
 * categoryIds defaults to an empty list rather than null, so a default instance parcels that field
 * as flag 1 followed by size 0.
 */
@Keep
data class FilterData(
    var query: String? = null,
    var accountIds: List<Long>? = null,
    var startPeriod: Date? = null,
    var endPeriod: Date? = null,
    var typeOperations: Int? = null,
    var categoryIds: List<Long>? = ArrayList()
): Parcelable {
    /**
     * A flag of 0 yields null, while flag 1 with size 0 yields an empty list, so null and empty
     * survive the round trip as distinct values.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { mutableListOf<Long>().apply {
            val size = parcel.readInt()
            repeat(size) { add(parcel.readLong()) }
        }},
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?,
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { mutableListOf<Long>().apply {
            val size = parcel.readInt()
            repeat(size) { add(parcel.readLong()) }
        }}
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(query)
        // Example: listOf(5L, 7L) writes 1, 2, 5, 7, and null writes only 0.
        accountIds?.also { list ->
            out.writeInt(1)
            out.writeInt(list.size)
            list.forEach { out.writeLong(it) }
        } ?: out.writeInt(0)
        out.writeSerializable(startPeriod)
        out.writeSerializable(endPeriod)
        typeOperations?.also { type ->
            out.writeInt(1)
            out.writeInt(type)
        } ?: out.writeInt(0)
        categoryIds?.also { list ->
            out.writeInt(1)
            out.writeInt(list.size)
            list.forEach { out.writeLong(it) }
        } ?: out.writeInt(0)
    }

    override fun describeContents() = 0

    /**
     * Named CREATOR so the framework can find it when unparcelling FilterData.
     */
    companion object CREATOR : Parcelable.Creator<FilterData> {
        override fun createFromParcel(parcel: Parcel) = FilterData(parcel)
        override fun newArray(size: Int) = arrayOfNulls<FilterData>(size)
    }
}
