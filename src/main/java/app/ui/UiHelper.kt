/*
 * Collects stateless helpers that screens call to open dialogs and bottom sheets, look up and tint
 * drawables by name, and launch external apps through intents. Each sheet helper builds a fragment
 * from its factory and shows it on the given FragmentManager under a fixed tag. The outward links
 * build an ACTION_VIEW or ACTION_SEND intent and start it. openAppStore, openInstagram and
 * contactByPhone catch the failure of a first intent and start a fallback. formatPhoneNumber
 * normalises numbers before they go into chat or dial links.
 */
package app.ui

import android.app.Activity
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.InputType
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView

import androidx.annotation.AnyRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.FragmentManager

import app.budget.AmountFormatter
import app.R
import categories.CategoryFragment
import app.ui.sheet.CommunitySheet as ContactDialogFragment
import com.afollestad.materialdialogs.MaterialDialog as MaterialDialogBuilder
import com.afollestad.materialdialogs.input.input
import app.iconpicker.IconPickerSheet

import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber

import java.util.Locale

import net.pelrelin.money.presentation.ui.MainActivity
import net.pelrelin.money.presentation.ui.categories.TransactionEditSheet
import net.pelrelin.money.presentation.ui.dialogs.TransactionEditDialogFragment
import net.pelrelin.money.presentation.ui.license.LicenseActivity

object UiHelper {
fun showTransactionEditor(supportFragmentManager: FragmentManager, config: TransactionEditDialogFragment.Config) {
    val sheet = TransactionEditDialogFragment.newInstance(config)
    // The tag lets the FragmentManager find this sheet again later with findFragmentByTag.
    sheet.show(supportFragmentManager, "new_operations")
}

fun showCategoryActions(supportFragmentManager: FragmentManager, categoryId: Long) {
    val sheet = CategoryFragment.newInstance(categoryId)
    sheet.show(supportFragmentManager, "category_actions")
}

@JvmStatic
fun showCategoryEdit(supportFragmentManager: FragmentManager, categoryId: Long) {
    val sheet = TransactionEditSheet.companion.newInstance(categoryId)
    sheet.show(supportFragmentManager, "category_edit")
}

fun showContactDialog(activity:AppCompatActivity) {
    // Titles and icons are two lists matched by position, so an entry added to one needs its
    // counterpart at the same index in the other.
    val titles: List<Int> = arrayListOf(
        R.string.contact_us_dialog_chat_on_telegram,
        R.string.contact_us_dialog_chat_on_whatsapp,
        R.string.contact_us_dialog_telegram,
        R.string.contact_us_dialog_reddit
    )

    val icons: List<Int> = arrayListOf(
        R.drawable.ic_contact_dialog_telegram,
        R.drawable.ic_contact_dialog_whatsapp,
        R.drawable.ic_contact_dialog_instagram,
        R.drawable.ic_contact_dialog_reddit
    )

    val dialog: ContactDialogFragment = ContactDialogFragment.FACTORY.newInstance(ArrayList(titles), ArrayList(icons))
    dialog.show(activity.supportFragmentManager, "contact")
}


/**
 * Shows a numeric input dialog and hands back the typed text unparsed, together with the same item
 * it was given, so the callback decides how to convert and apply it.
 */
fun showInputDialog(context: Context, hint: String, item: AmountFormatter, callback: (AmountFormatter, String) -> Unit) {
    MaterialDialogBuilder(context)
        .title(res = R.string.title_dialog_with_4_color)
        .input(
            hint = hint,
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED
        ) {
                _, text ->
            val next = text.toString()
            callback.invoke(item, next)
        }
        .show()
}

@JvmStatic
fun showIconColorPicker(supportFragmentManager: FragmentManager, onPick: (String) -> Boolean) {
    val sheet = IconPickerSheet.FACTORY.newInstance(onPick)
    sheet.show(supportFragmentManager, "icon_color_picker_fragment")
}

fun showKeyboard(context:Context, view: View) {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // показываем клавиатуру
    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

@JvmStatic
fun Context.getDrawableId(name: String): Int {
    return resources.getIdentifier(name, "drawable", packageName)
}

/**
 * Sets the image to the drawable resource with the given name.
 */
fun ImageView.setIconByName(context: Context, iconName: String) {
    // The name is resolved through getDrawableId on the passed context rather than on the view's
    // own context.
    setImageResource(context.getDrawableId(iconName))
}


/**
 * SRC_IN keeps the drawable's alpha shape and paints it entirely in tintColor, and a null tint
 * returns the drawable as loaded. The !! throws when resId cannot be loaded.
 */
fun Context.tintedDrawable(@DrawableRes resId: Int, tintColor: Int?): Drawable {
    val d = AppCompatResources.getDrawable(this, resId)!!
    return if (tintColor != null) {
        d.setColorFilter(tintColor, PorterDuff.Mode.SRC_IN)
        d
    } else d
}

@JvmStatic
fun Context.getResourceName(@AnyRes drawable: Int): String {
    val resourceEntry = resources.getResourceEntryName(drawable)
    return resourceEntry
}


/**
 * Returns the installed version name of the app.
 */
@Suppress("DEPRECATION")
@JvmStatic
fun getVersionName(application: Application): String {
    // versionName may be null in PackageInfo, and then an empty string is returned; flags 0
    // requests no extra package data.
    return application.packageManager.getPackageInfo(application.packageName, 0).versionName ?: ""
}

/**
 * Normalises a number to E.164 and uses the device locale's country as the region for numbers
 * written without a leading plus. A local number therefore gains its country code and loses spaces
 * and dashes, leaving a plus followed only by digits. If parsing fails, the error is logged and
 * the input is returned unchanged.
 */
fun formatPhoneNumber(context:Context, phoneNumber:String):String{
    val phoneNumberUtil = PhoneNumberUtil.createInstance(context)
    var parsedNumber: Phonenumber.PhoneNumber? = null
    try {
        parsedNumber = phoneNumberUtil.parse(phoneNumber, Locale.getDefault().country)
    } catch (e: NumberParseException) {
        Log.e("UiHelper", "error during parsing a number")
    }

    val formattedPhoneNumber = parsedNumber?.let {
        phoneNumberUtil.format(it, PhoneNumberUtil.PhoneNumberFormat.E164)
    }

    return formattedPhoneNumber ?: phoneNumber
}

/**
 * Dials a number
 */
fun dialNumber(activity: Activity, number: String) {
    // ACTION_DIAL only opens the dialer with the number filled in, so no call is placed and no
    // call permission is needed. It throws ActivityNotFoundException when no app handles it.
    val intent = Intent(Intent.ACTION_DIAL)
    intent.data = Uri.parse("tel:$number")
    activity.startActivity(intent)
}

fun openLicense(context: Context) {
    context.startActivity(LicenseActivity.launcher.createIntent(context))
}

fun openLicenseFrom(context: MainActivity) {
    openLicense(context)
}

fun shareApp(context: Context) {
    val sendIntent = Intent().apply {
        action = Intent.ACTION_SEND
        // The shared text is the share_string_format resource, with the Play Store web URL for
        // this package filled in.
        putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_string_format, playStoreUrl(context.packageName)))
        type = "text/plain"
    }

    // A null title leaves the chooser with the system's default heading.
    val shareIntent = Intent.createChooser(sendIntent, null)
    context.startActivity(shareIntent)
}

/**
 * Sends a feedback with pre-populated information neatly formatted.
 */
fun sendFeedbackEmail(context: Context) {
    val recipient = context.getString(R.string.email_receiver_address)
    val subject = context.getString(R.string.feedback_subject)
    val content = ("\n\n" + context.getString(R.string.feedback_hint))
    val spec = context.getString(R.string.feedback_spec)
    val i = Intent(Intent.ACTION_SEND)
    i.type = "text/plain"
    i.putExtra(Intent.EXTRA_EMAIL, arrayOf(recipient))
    i.putExtra(Intent.EXTRA_SUBJECT, subject)
    i.putExtra(Intent.EXTRA_TEXT, content)
    // The feedback_spec string becomes the chooser title. Because the intent is ACTION_SEND with
    // text/plain, any app that accepts shared text can appear in the list, not only mail apps.
    context.startActivity(Intent.createChooser(i, spec))
}


/**
 * Gets the market Url for the app
 *
 * @param packageName the app package name
 * @return the market URL
 */
fun marketUrl(packageName: String): String {
    return "market://details?id=$packageName"
}

/**
 * Gets the Play Store web URL for the app
 *
 * @param packageName the app package name
 * @return the Play Store web URL
 */
fun playStoreUrl(packageName: String): String {
    return "https://play.google.com/store/apps/details?id=" + packageName
}

fun openWhatsAppChat(context: Context, phoneNumber: String, message: String = "") {
    // The message is appended as is, so the default empty message gives a URL ending in "?text=".
    val url = "https://wa.me/" + formatPhoneNumber(context, phoneNumber) + "?text=" + message
    val intentView = Intent(Intent.ACTION_VIEW)
    intentView.data = Uri.parse(url)
    // Throws ActivityNotFoundException when nothing handles the URL; contactByPhone relies on this
    // to fall back to the dialer.
    context.startActivity(intentView)
}

/**
 * Open a link in browser
 */
fun openUri(activity: Activity, uri: String) {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse(uri)
    activity.startActivity(intent)
}


/**
 * Open app in the store using market:// scheme, if that fails, open website version
 */
fun openAppStore(activity: Activity, packageName: String) {
    try {
        openUri(activity, marketUrl(packageName))
    } catch (e: Exception) {
        openUri(activity, playStoreUrl(packageName))
    }
}

fun openInstagram(context: Context, profileName: String) {
    // Create the intent and set the data for the
    // intent as the Instagram app link
    val uri = Uri.parse("http://instagram.com/$profileName")
    val likeIng = Intent(Intent.ACTION_VIEW, uri)
    // Restricting the intent to one package makes startActivity throw ActivityNotFoundException
    // when that package is absent, and the catch below retries without the restriction.
    likeIng.setPackage("com.instagram.android")
    try {
        context.startActivity(likeIng)
    } catch (e: ActivityNotFoundException) {
        // if the Instagram app is not installed,
        // open the Instagram web page
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/$profileName")))
    }
}

fun openTelegram(context: Context, profileName: String) {
    val uri = Uri.parse("https://teleg.one/$profileName")
    val likeIng = Intent(Intent.ACTION_VIEW, uri)
    try {
        context.startActivity(likeIng)
    } catch (e: ActivityNotFoundException) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://teleg.one/$profileName")))
    }
}

fun openWhatsApp(context: Context, profileName: String) {
    // profileName goes into the phone parameter unformatted, unlike openWhatsAppChat, which passes
    // the number through formatPhoneNumber first.
    val url = "https://api.whatsapp.com/send?phone=$profileName"
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse(url)
    context.startActivity(intent)
}

/**
 * Contacts the given number: opens a WhatsApp chat with it, or the dialer when no app can open
 * the chat link.
 */
fun contactByPhone(activity: Activity, phoneNumber: String) {
    // Only ActivityNotFoundException is caught. The dialer gets the E.164 form of the number, or
    // the raw input when it does not parse.
    try {
        openWhatsAppChat(activity, phoneNumber)
    } catch (e: ActivityNotFoundException) {
        dialNumber(activity, formatPhoneNumber(activity, phoneNumber))
    }
}

/**
 * Opens a link in the browser.
 */
@JvmStatic
@JvmOverloads
fun openLink(context: Context, uri: String, chooserTitle: String? = null) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
    // Started from a non-activity context, the activity needs a new task.
    if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    // With a title, the user always picks from a chooser; without one, the system may open a
    // default handler directly.
    context.startActivity(if (chooserTitle != null) Intent.createChooser(intent, chooserTitle) else intent)
}
}
