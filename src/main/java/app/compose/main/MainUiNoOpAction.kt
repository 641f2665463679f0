/*
 * A singleton callback that ignores its call, for handlers such as onBackClicked where nothing
 * should happen.
 */
package app.compose.main

internal object MainUiNoOpAction : Function0<Unit> {
    override fun invoke() = Unit
}
