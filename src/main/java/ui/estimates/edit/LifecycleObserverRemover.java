package ui.estimates.edit;

import androidx.lifecycle.m_2;
import androidx.lifecycle.p_2;

import l0.e0_2;

/**
 * Disposal hook that detaches the observer from the owner's lifecycle.
 */
public final class LifecycleObserverRemover implements e0_2
{
    final p_2 owner;
    final m_2 observer;

    public LifecycleObserverRemover(final p_2 owner, final m_2 observer) {
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public void a() {
        this.owner.e().d(this.observer);
    }
}
