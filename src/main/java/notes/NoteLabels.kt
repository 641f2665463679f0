package notes

import res.R

/**
 * The label of the hub's "add" row for notes: the row adds a note, and its title is the string of
 * the kind of entry it creates.
 */
object NoteLabels {
    const val KIND_NOTE = 0
    const val KIND_TASK = 1

    /** The kind of entry the add row creates from the menu: a note. */
    fun currentKind(): Int = KIND_NOTE

    /** The title string of the add row for [kind]. */
    fun labelRes(kind: Int): Int = if (kind == KIND_TASK) R.string.add_task else R.string.add_note
}
