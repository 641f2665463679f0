@file:JvmName("BooleanExtKt")

package utils

/** A flag as a navigation route's integer argument: 1 for true, 0 for false. */
fun Boolean.toInt(): Int = if (this) 1 else 0
