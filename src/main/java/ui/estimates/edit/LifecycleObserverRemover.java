package ui.estimates.edit;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * Undoes a lifecycle observer registration when the Compose effect that returned this object is
 * disposed.
 */
public final class LifecycleObserverRemover implements DisposableEffectResult
{
    final LifecycleOwner owner;
    final LifecycleEventObserver observer;

    public LifecycleObserverRemover(final LifecycleOwner owner, final LifecycleEventObserver observer) {
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public void dispose() {
        // The lifecycle is read at dispose time, and this observer is removed from it.
        this.owner.getLifecycle().removeObserver(this.observer);
    }
}
