package sync.semaphore;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface Permit {

    /**
     * Acquires a permit, suspending until one is available.
     */
    Object acquire(Continuation<? super Unit> $completion);

    /**
     * Counterpart of acquire; hands back one permit.
     */
    void release();
}
