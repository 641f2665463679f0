@file:JvmName("NumberExtKt")

package utils

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/*
 * Numbers as the edit fields show them: plain digits that the fields parse back (a point as the
 * decimal separator, no grouping).
 */

/** A whole number (a length in centimetres) as its digits. */
fun Int.formatInt(): String = toString()

/** A number with at most two decimals and no trailing zeros: 12.5, 3, 0.25. */
fun Double.formatDouble(): String = DecimalFormat("0.##", DecimalFormatSymbols(Locale.ROOT)).format(this)
