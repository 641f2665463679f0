/*
 * Helpers for Android views: converting dp to pixels, reading theme colors, finding the hosting
 * Activity, showing, hiding or toggling the soft keyboard, colouring deadline text, showing short
 * snackbars and switching strikethrough. Each function is independent and keeps no state; the
 * keyboard helpers all go through InputMethodManager, and both status snackbars delegate to
 * showSnackbar.
 */
package app.storage

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.TypedArray
import android.graphics.Paint
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import app.res.ids.ColorRes
import app.res.ids.StringRes
import com.google.android.material.snackbar.Snackbar
import java.util.Date

/**
 * Multiplies by the display density and truncates toward zero, so 5dp at density 1.75 gives 8.75
 * and returns 8, not 9.
 */
fun dpToPx(dp: Float, context: Context): Int {
    val density: Float = context.resources.displayMetrics.density
    return (dp * density).toInt()
}

fun getThemeColor(context: Context, attr: Int): Int {
    // Resolves one attribute, so the color sits at index 0; 0 is returned when the theme has no
    // color for it.
    val typedArray: TypedArray = context.getTheme().obtainStyledAttributes(intArrayOf(attr))
    val color: Int = typedArray.getColor(0, 0)
    // The array is recycled only after the color is read, because a recycled TypedArray must not
    // be used again.
    typedArray.recycle()
    return color
}

/**
 * Unwraps the baseContext chain until an Activity is found; it returns null once the chain reaches
 * a context that is not a ContextWrapper.
 */
fun Context.findActivity(): Activity? {
    var context: Context? = this
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}

fun hideSoftInput(context: Context, view: View) {
    val imm: InputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // The window token comes from the view, so the view must be attached to a window; flag 0
    // requests no extra hide behaviour.
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

fun View.hideKeyboard() {
    hideSoftInput(context, this)
}

/**
 * colorId is a color resource id that is resolved here; a deadline on or before the current day,
 * for example both on the same day, gets the expired color instead.
 */
fun setDeadlineTextColor(
    context: Context,
    view: TextView,
    deadlineDate: Date,
    currentDate: Date,
    colorId: Int
) {
    val deadlineDay = deadlineDate.toLocalDate()
    val currentDay = currentDate.toLocalDate()

    if (deadlineDay <= currentDay) {
        view.setTextColor(context.resources.getColor(ColorRes.deadline_expired))
    } else {
        view.setTextColor(context.resources.getColor(colorId))
    }
}

/**
 * Same rule as setDeadlineTextColor, but colorId is already a color value and is applied
 * unchanged, so passing a resource id here would paint with that id as a color.
 */
fun setDeadlineTextColorValue(
        context: Context,
        view: TextView,
        deadlineDate: Date,
        currentDate: Date,
        colorId: Int
) {
    val deadlineDay = deadlineDate.toLocalDate()
    val currentDay = currentDate.toLocalDate()

    if (deadlineDay <= currentDay) {
        view.setTextColor(context.resources.getColor(ColorRes.deadline_expired))
    } else {
        view.setTextColor(colorId)
    }
}

fun showKeyboard(context: Context, view: View) {
    val imm: InputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

fun View.toggleKeyboard() {
    val imm: InputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Shows the keyboard if it is hidden, and hides it only if it was shown implicitly.
    imm.toggleSoftInput(
        InputMethodManager.SHOW_IMPLICIT,
        InputMethodManager.HIDE_IMPLICIT_ONLY
    )
}

fun showSnackbar(view: View, text: String) {
    Snackbar.make(view, text, Snackbar.LENGTH_SHORT).show()
}

/**
 * The two status helpers differ only in which pair of success and failure strings they use.
 */
fun showStatusSnackbar(context: Context, view: View, isSuccess: Boolean) {
    val message = context.getString(
        if (isSuccess) StringRes.status_success else StringRes.status_failure
    )
    showSnackbar(view, message)
}

fun showStatusSnackbarAlt(context: Context, view: View, isSuccess: Boolean) {
    val message = context.getString(
        if (isSuccess) StringRes.status_success_alt else StringRes.status_failure_alt
    )
    showSnackbar(view, message)
}

fun TextView.setStrikethrough(isStrikethrough: Boolean) {
    // Only the strike-through bit is set or cleared; all other paint flags are kept.
    paintFlags = if (isStrikethrough) {
        paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    } else {
        paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }
}
