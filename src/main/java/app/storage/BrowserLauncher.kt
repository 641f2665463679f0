package app.storage

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.Settings
import android.telephony.PhoneNumberUtils
import android.text.format.DateFormat
import android.view.View
import android.view.ViewGroup
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import app.res.ids.StringRes
import androidx.core.content.FileProvider
import java.io.File
import java.text.DecimalFormat
import java.util.Date

/**
 * Hands a link, a number, a mail or files to the app on the phone that shows them (browser, dialer,
 * mail app, store, share sheet). Each call starts one activity; with no app for it nothing happens.
 * Only the members that MainViewModel calls; its other callers name more.
 */
object BrowserLauncher {

    private fun start(context: Context, intent: Intent): Boolean {
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return try {
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }

    /** Opens the link in the browser; a link without a scheme gets https. */
    @JvmStatic
    fun openUrl(context: Context, url: String): Boolean {
        val link = url.trim()
        if (link.isEmpty()) return false
        val full = if (Uri.parse(link).scheme == null) "https://$link" else link
        return start(context, Intent(Intent.ACTION_VIEW, Uri.parse(full)))
    }

    @JvmStatic
    fun openWebPage(context: Context, url: String): Boolean = openUrl(context, url)

    /** The menu's link targets (internal and external links) open in the browser too. */
    @JvmStatic
    fun open(context: Context, url: String): Boolean = openUrl(context, url)

    /** Puts the text on the clipboard (the template copy action); false when there is no clipboard. */
    @JvmStatic
    fun copyToClipboard(context: Context, text: String): Boolean {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? android.content.ClipboardManager
            ?: return false
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText("text", text))
        return true
    }

    @JvmStatic
    fun openSupportPage(context: Context, url: String): Boolean = openUrl(context, url)

    /** The app's page in the store: the market app, else the store's web page. */
    @JvmStatic
    fun openStorePage(context: Context, packageName: String): Boolean =
        start(context, Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))) ||
            openUrl(context, "https://play.google.com/store/apps/details?id=$packageName")

    /** The "more" screen's store row: this app's page in the store, as [openStorePage]. */
    @JvmStatic
    fun openAppPage(context: Context, packageName: String): Boolean = openStorePage(context, packageName)

    /** A new mail with no address filled in (the user picks it). */
    @JvmStatic
    fun sendEmail(context: Context): Boolean = composeEmail(context, "", "", "")

    @JvmStatic
    fun composeEmail(context: Context, email: String, subject: String, body: String): Boolean {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
            if (email.isNotBlank()) putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, body)
        }
        return start(context, intent)
    }

    /** The dialer with the number in international form when a country code is given. */
    @JvmStatic
    fun dial(context: Context, phoneNumber: String, countryCode: String?): Boolean {
        val number = if (!countryCode.isNullOrBlank()) {
            PhoneNumberUtils.formatNumberToE164(phoneNumber, countryCode.uppercase()) ?: phoneNumber
        } else phoneNumber
        return start(context, Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(number))))
    }

    /** Shares the files at these paths (that exist) through the app's file provider. */
    @JvmStatic
    fun openPaths(context: Context, paths: List<String>): Boolean {
        val authority = context.packageName
        val uris = paths.map(::File).filter { it.exists() }.mapNotNull { file ->
            try {
                FileProvider.getUriForFile(context, authority, file)
            } catch (e: IllegalArgumentException) {
                null
            }
        }
        if (uris.isEmpty()) return false
        val intent = Intent(Intent.ACTION_SEND_MULTIPLE).apply {
            type = "*/*"
            putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(uris))
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        return start(context, Intent.createChooser(intent, null))
    }

    /**
     * Opens [url] in the browser, or the browser itself when [url] is blank; [newTask] starts it
     * in a task of its own (needed from the application context).
     */
    @JvmStatic
    @JvmOverloads
    fun launch(context: Context, url: String = "", newTask: Boolean = false): Boolean {
        val intent = if (url.isBlank()) Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER)
        else Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (newTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return start(context, intent)
    }

    /** [bitmap] scaled to [width] pixels wide, keeping its proportions (the drawings on PDF pages). */
    @JvmStatic
    fun scale(bitmap: Bitmap, width: Int): Bitmap =
        Bitmap.createScaledBitmap(bitmap, width, (bitmap.height.toLong() * width / bitmap.width).toInt(), true)

    /** [number] with at most two decimals and no trailing zeros (12.5, 3, 7.25): the report totals. */
    @JvmStatic
    fun formatNumber(number: Double): String = DecimalFormat("0.##").format(number)
    /** The store page of [packageName] (the notes screen's Rate item). */
    @JvmStatic
    fun openMarket(context: Context, packageName: String): Boolean = openStorePage(context, packageName)

    /** The app's page in the system settings (permissions, storage). */
    @JvmStatic
    fun openAppSettings(context: Context): Boolean = start(
        context,
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
    )

    /** The app's information page: its privacy policy, the text the info screen shows. */
    @JvmStatic
    fun openInfo(context: Context): Boolean = openUrl(context, context.getString(StringRes.PRIVACY_POLICY_URL))

    /** Opens the navigation drawer of the activity's window, when it has one. */
    @JvmStatic
    fun openDrawer(activity: Activity) {
        findDrawer(activity.window.decorView)?.openDrawer(GravityCompat.START)
    }

    private fun findDrawer(view: View): DrawerLayout? {
        if (view is DrawerLayout) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) findDrawer(view.getChildAt(i))?.let { return it }
        }
        return null
    }

    /** Hands the text to the share sheet. */
    @JvmStatic
    fun shareText(context: Context, text: String): Boolean {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }
        return start(context, Intent.createChooser(intent, null))
    }

    /** A date as the device's short date format writes it (the notes' deadlines). */
    @JvmStatic
    fun formatDate(context: Context, date: Date): String = DateFormat.getDateFormat(context).format(date)

    @JvmStatic
    fun formatDeadline(context: Context, date: Date): String = formatDate(context, date)

    /** The midnight that starts [date]'s day (the hub's day-granular deadline checks). */
    @JvmStatic
    fun startOfDay(date: Date): Date = app.utils.startOfDay(date)

    /** [date]'s calendar day in the device's time zone (the notes' day-granular deadline colours). */
    @JvmStatic
    fun toLocalDate(date: Date): java.time.LocalDate = date.toInstant().atZone(java.time.ZoneId.systemDefault()).toLocalDate()

    /** [value] rounded half up to two decimals, as the objects list's totals show it. */
    @JvmStatic
    fun roundValue(value: Double): Double = Math.round(value * 100) / 100.0

    /**
     * The amount of a store price text such as "$12.99", "1 290,00 ₽" or "US$1,299.00": the
     * digits with the last '.' or ',' as the decimal point when two digits or fewer follow it (a
     * thousands separator otherwise); 0.0 when there are no digits.
     */
    @JvmStatic
    fun parsePrice(price: String): Double {
        val text = price.filter { it.isDigit() || it == '.' || it == ',' }.trim('.', ',')
        if (text.none { it.isDigit() }) return 0.0
        val mark = text.lastIndexOfAny(charArrayOf('.', ','))
        val decimals = mark >= 0 && text.length - mark - 1 <= 2
        val whole = (if (decimals) text.substring(0, mark) else text).filter { it.isDigit() }
        val fraction = if (decimals) text.substring(mark + 1) else ""
        return ((if (whole.isEmpty()) "0" else whole) + "." + (if (fraction.isEmpty()) "0" else fraction)).toDouble()
    }

    /** The privacy policy on the company's site. */
    @JvmStatic
    fun openPrivacy(context: Context): Boolean = openUrl(context, "https://app.example/privacy")

    /** The support page (the same page as the hub menu's support item). */
    @JvmStatic
    fun openSupport(context: Context): Boolean =
        openSupportPage(context, context.getString(app.res.ids.StringRes.SUPPORT_PAGE))

    /**
     * Opens a chat of the company's site: [chat] is a full link, or a path on the site such as
     * "ceilings_chat/1084".
     */
    @JvmStatic
    fun openChat(context: Context, chat: String): Boolean =
        openUrl(context, if (Uri.parse(chat.trim()).scheme == null) "https://app.example/" + chat.trim() else chat)

    /** Shows the text in a toast, for the long duration when [long]. */
    @JvmStatic
    fun showMessage(context: Context, text: String, long: Boolean) =
        android.widget.Toast.makeText(context, text, if (long) android.widget.Toast.LENGTH_LONG else android.widget.Toast.LENGTH_SHORT).show()

    /** showMessage as the decompiled Java calls it with its default: bit 4 of [mask] leaves [long] at false. */
    @JvmStatic
    fun `showMessage$default`(context: Context, text: String, long: Boolean, mask: Int, marker: Any?) =
        showMessage(context, text, mask and 4 == 0 && long)

    /** Shares the record files [files] through the system's chooser; false when no app takes them. */
    @JvmStatic
    fun shareFiles(context: Context, files: ArrayList<String>): Boolean =
        start(context, Intent.createChooser(utils.ActivityLauncher.createShareIntent(files, context), null))

    /** Opens the contacts app's new contact form with [phoneNumber] (and [name] when given). */
    @JvmStatic
    fun openAddContact(context: Context, phoneNumber: String, name: String?): Boolean {
        val intent = Intent(android.provider.ContactsContract.Intents.Insert.ACTION)
            .setType(android.provider.ContactsContract.RawContacts.CONTENT_TYPE)
            .putExtra(android.provider.ContactsContract.Intents.Insert.PHONE, phoneNumber)
        if (name != null) intent.putExtra(android.provider.ContactsContract.Intents.Insert.NAME, name)
        return start(context, intent)
    }
}
