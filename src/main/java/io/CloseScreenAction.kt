/*
 * No-argument callback that closes the current screen by popping the navigation back stack.
 */
package io

import androidx.navigation.NavHostController

internal class CloseScreenAction(private val nav: NavHostController) : () -> Unit {
    override fun invoke() {
        nav.popBackStack()
    }
}
