package app.storage

import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

/**
 * The calendar day of this instant in the device's time zone, so two times on the same day compare
 * equal.
 */
fun Date.toLocalDate(): LocalDate = toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
