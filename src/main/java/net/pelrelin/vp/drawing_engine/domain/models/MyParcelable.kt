/*
 * Saved view state that carries an ordered map of drawn paths and their paint options through a
 * Parcel. Writing and reading must use the same field order.
 */
package net.pelrelin.vp.drawing_engine.domain.models

import android.os.Parcel
import android.os.Parcelable
import android.view.View

class MyParcelable : View.BaseSavedState {

    constructor(superState: Parcelable) : super(superState)

    /**
     * Layout: entry count, then for each entry the serialized path, color, stroke width and eraser
     * flag as 0 or 1.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeInt(paths.size)
        for ((path, value) in paths.entries) {
            out.writeSerializable(path)
            out.writeInt(value.color)
            out.writeFloat(value.strokeWidth)
            out.writeInt(if (value.isEraser) 1 else 0)
        }
    }

    /**
     * Property initializers run before this body, so paths already exists here even though it is
     * declared below.
     */
    constructor(parcel: Parcel) : super(parcel) {

        val size = parcel.readInt()
        for (i in 0 until size) {
            val myFigure = parcel.readSerializable() as MyPath
            val strokeColor = parcel.readInt()
            val strokeWidth = parcel.readFloat()
            val isEraser = parcel.readInt() == 1
            paths[myFigure] = PaintOptions(strokeColor, strokeWidth, isEraser)
        }
    }

    /**
     * LinkedHashMap keeps insertion order, so restored paths come back in the order they were
     * added.
     */
    var paths: LinkedHashMap<MyPath, PaintOptions> =
        LinkedHashMap()


    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MyParcelable> {
            override fun createFromParcel(source: Parcel): MyParcelable {
                return MyParcelable(source)
            }

            override fun newArray(size: Int): Array<MyParcelable?> {
                return arrayOfNulls(0)
            }
        }
    }
}
