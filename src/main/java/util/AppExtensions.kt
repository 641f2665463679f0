package util

import java.text.SimpleDateFormat
import java.util.Date

/** 1 for true, 0 for false (the server takes flags as numbers in form parts). */
fun Boolean.booleanToInt(): Int = if (this) 1 else 0

/** The date in the server's date-time pattern (ApiHelper.DateTimeFormatPelreLinServer). */
fun Date.formatTimestamp(): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSZZZZZ").format(this)
