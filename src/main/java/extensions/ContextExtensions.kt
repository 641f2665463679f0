package extensions

import android.content.Context
import android.content.res.ColorStateList
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** The colour state list of a colour resource (the account sheet's toggle tint). */
fun Context.resolveColorStateList(@ColorRes id: Int): ColorStateList =
    ContextCompat.getColorStateList(this, id)!!
