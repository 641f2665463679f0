/*
 * Callable (String) -> Unit that writes each edited folder title straight into the shared title
 * state.
 */
package app.menu

import androidx.compose.runtime.MutableState

class FolderTitleChangeHandler(
    private val title: MutableState<String>
) : (String) -> Unit {
    override fun invoke(it: String) = onTitleChanged(it)

    fun onTitleChanged(it: String) { title.value = it }
}
