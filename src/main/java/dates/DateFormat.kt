package dates

import android.content.Context
import java.util.Date

/** The date in the device's short date format (as app.util.datetime.formatDate writes it). */
fun Date.formatDate(context: Context): String = app.util.datetime.formatDate(context, this)
