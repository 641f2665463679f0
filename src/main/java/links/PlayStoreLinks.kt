package links

import android.app.Activity
import android.content.Intent
import android.content.Context
import android.net.Uri
import app.storage.BrowserLauncher
import net.pelrelin.vp.presentations.ui.manufacturer.ManufacturerActivity

/** Links that leave the app for another one: the dialer, and the app's own page in the store. */
object PlayStoreLinks {
    /** Opens the phone's dialer with [number] filled in (no call is placed). */
    fun dial(activity: Activity, number: String) {
        BrowserLauncher.dial(activity, number, null)
    }

    /** Opens the manufacturer screen to add a manufacturer of type [typeId]. */
    @JvmStatic
    fun openAddScreen(activity: Activity, typeId: Int) {
        activity.startActivity(Intent(activity, ManufacturerActivity::class.java).putExtra("manufacturer_item_id", typeId))
    }

    /** The app's page in the store (the market app, else the store's web page). */
    @JvmStatic
    fun openAppPage(activity: Activity, packageName: String): Boolean =
        BrowserLauncher.openStorePage(activity, packageName)

    /**
     * The personal plan of the offers screen, which is not bought in the app: the company's shop
     * page of the app's tariffs, where it is ordered.
     */
    @JvmStatic
    fun openPersonalOffer(activity: Activity): Boolean =
        BrowserLauncher.openUrl(activity, "https://shop.example/resources/tariffs?productname=" + activity.packageName)

    /** Opens [url] in the browser (a link without a scheme gets https). */
    @JvmStatic
    fun openUrl(context: Context, url: String): Boolean = BrowserLauncher.openUrl(context, url)

    /** Opens a store's rating page given by its full [url] (Google Play or AppGallery). */
    @JvmStatic
    fun openStorePage(context: Context, url: String): Boolean = BrowserLauncher.openUrl(context, url)

    /** Opens [url] (e.g. a messenger link) from [activity], in the app that handles it. */
    @JvmStatic
    fun openFromActivity(activity: Activity, url: String): Boolean = BrowserLauncher.openUrl(activity, url)

    /** The web address of the app [packageName]'s page in Google Play. */
    @JvmStatic
    fun playStoreUrl(packageName: String): String = "https://play.google.com/store/apps/details?id=" + packageName

    /** Shares the app's store page link through the system share sheet. */
    @JvmStatic
    fun shareApp(context: Context) {
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, playStoreUrl(context.packageName))
        val chooser = Intent.createChooser(send, null)
        if (context !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }

    /** Shares [text] through the system share sheet. */
    @JvmStatic
    fun share(context: Context, text: String) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        val chooser = Intent.createChooser(send, null)
        if (context !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }

    /** Opens the app's own page in the store. */
    @JvmStatic
    fun openMarket(context: Context): Boolean =
        openStorePage(context, "https://play.google.com/store/apps/details?id=" + context.packageName)

    /**
     * The maker's other apps in the store: the store's search for apps published under the app's
     * name (the market app, else the store's web page).
     */
    @JvmStatic
    fun showOtherApps(activity: Activity): Boolean {
        val publisher = Uri.encode(activity.applicationInfo.loadLabel(activity.packageManager).toString())
        return BrowserLauncher.launch(activity, "market://search?q=pub:$publisher", false) ||
            BrowserLauncher.openUrl(activity, "https://play.google.com/store/search?q=pub:$publisher&c=apps")
    }

    /** Feedback by e-mail: the mail app with a new message. */
    @JvmStatic
    fun sendFeedback(activity: Activity): Boolean = BrowserLauncher.sendEmail(activity)
}
