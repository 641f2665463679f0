package app.resources

import app.res.ids.StringRes

/**
 * Titles of the person card's sections by key. The card pairs its titles with its pages by index;
 * its third page is the files page, whose title the card asks for under the default key.
 */
object SectionTitles {
    private const val FILES = "files"

    private val titles = mapOf(FILES to StringRes.files_count)

    fun defaultKey(): String = FILES

    /** The string (with one count argument) for a key; an unknown key gets the files title. */
    fun titleRes(key: String): Int = titles[key] ?: StringRes.files_count
}
