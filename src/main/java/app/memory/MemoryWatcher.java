/*
 * Tracks the low-memory state for a listener that is held only weakly. It combines Android
 * trim-memory callbacks with a d_2 monitor, whose callback a(boolean) updates the lowMemory flag.
 * The constructor picks the monitor and seeds the flag from it, and register() must be called
 * before trim callbacks arrive. Any callback that finds the listener collected calls dispose(),
 * which unregisters and shuts the monitor down once.
 */
package app.memory;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

import d7.c_2;
import d7.d_2;
import d7.e_2;
import s6.j_2;

public final class MemoryWatcher implements ComponentCallbacks2, d_2.a_2 {

    private final Context context;
    private final WeakReference<j_2> callbacks;
    /**
     * volatile because the monitor callback writes it while isLowMemory may read it from another
     * thread.
     */
    private volatile boolean lowMemory;
    private final d_2 monitor;
    /**
     * Guards dispose so the unregister and shutdown happen once, even when several callbacks race.
     */
    private final AtomicBoolean disposed;
    public static final Companion companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }


    @Override // android.content.ComponentCallbacks2
    public void onTrimMemory(int level) {
        j_2 listener = callbacks.get();
        if (listener != null) {
            listener.h();
            listener.l(level);
        } else {
            dispose();
        }
    }

    @Override // android.content.ComponentCallbacks
    public void onConfigurationChanged(Configuration configuration) {
        if (callbacks.get() == null) {
            dispose();
        }
    }

    @Override // android.content.ComponentCallbacks
    public void onLowMemory() {
        // Level 80 equals ComponentCallbacks2.TRIM_MEMORY_COMPLETE, so a low-memory event is
        // handled as the most severe trim.
        onTrimMemory(80);
    }

    public final boolean isLowMemory() {
        return lowMemory;
    }

    public MemoryWatcher(j_2 memoryListener, Context context, boolean monitor2) {
        this.context = context;

        this.callbacks = new WeakReference<>(memoryListener);
        // With monitoring on, the monitor comes from e_2.a with this object as its callback;
        // otherwise a c_2 is used.
        if (monitor2) {
            memoryListener.h();
            this.monitor = e_2.a(context, this, null);
        } else {
            this.monitor = new c_2();
        }
        this.lowMemory = this.monitor.a();
        this.disposed = new AtomicBoolean(false);
    }

    public final void register() {
        this.context.registerComponentCallbacks(this);
    }

    public final void dispose() {
        if (this.disposed.getAndSet(true)) {
            return;
        }
        this.context.unregisterComponentCallbacks(this);
        this.monitor.shutdown();
    }

    @Override // d7.d_2.a_2
    public void a(boolean lowMemory) {

        j_2 listener = callbacks.get();
        if (listener != null) {
            listener.h();
            this.lowMemory = lowMemory;
        } else {
            dispose();
        }
    }
}
