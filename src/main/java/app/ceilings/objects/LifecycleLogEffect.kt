/*
 * Acts as a DisposableEffect body. It registers a lifecycle observer on the given owner and logs
 * ON_START and ON_STOP events under the LifecycleCompose tag; all other events are ignored.
 */
package app.ceilings.objects

import android.util.Log
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

private class LifecycleLogEffect(private val lifecycleOwner: LifecycleOwner) : (DisposableEffectScope) -> DisposableEffectResult {
    private fun logLifecycleEvent(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> Log.d("LifecycleCompose", "object_edit_screen/{objectId} OnStart View")
            Lifecycle.Event.ON_STOP -> Log.d("LifecycleCompose", "object_edit_screen/{objectId} OnStop View")
            else -> {}
        }
    }

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = LifecycleEventObserver { source, event -> logLifecycleEvent(source, event) }
        lifecycleOwner.lifecycle.addObserver(observer)
        // The owner and observer go to LifecycleObserverDisposer, which is returned as the effect
        // result; Compose calls its dispose when the effect leaves composition or its keys change.
        return LifecycleObserverDisposer(lifecycleOwner, observer)
    }
}
