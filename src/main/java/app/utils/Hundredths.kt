package app.utils

/** A length or area stored in hundredths (the orders' perimeter and area) in whole units. */
fun fromHundredths(value: Double): Double = value / 100.0
