/*
 * No-argument callback that opens the notes list with the navigator and context, the same call
 * that OpenNoteAction makes.
 */
package io

import android.content.Context
import androidx.navigation.NavHostController
import app.navigation.openNotesList

internal class OpenNoteActionsAction(private val nav: NavHostController, private val context: Context) :
    () -> Unit {
    override fun invoke() {
        openNotesList(nav, context = context)
    }
}
