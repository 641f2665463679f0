/*
 * DisposableEffect cleanup that removes the given observer from the owner's lifecycle when the
 * effect leaves composition.
 */
package app.ceilings.objects

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleObserverDisposer(
    private val owner: LifecycleOwner,
    private val observer: LifecycleObserver
) : DisposableEffectResult {
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
