package sync.semaphore;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface Mutex {

    /**
     * Returns true if this mutex is locked.
     */
    boolean isLocked();

    /**
     * Tries to lock the mutex.
     * Returns true if the mutex was locked successfully.
     *
     * @param owner optional owner token, may be null
     */
    boolean tryLock(Object owner);

    /**
     * Locks the mutex, suspending the caller while it is locked.
     *
     * @param owner optional owner token, may be null
     */
    Object lock(Object owner, Continuation<? super Unit> $completion);

    /**
     * Unlocks the mutex.
     *
     * @param owner optional owner token, may be null
     */
    void unlock(Object owner);

    /**
     * Entry points for calls that leave out the owner: when bit 0 of the mask is set, the owner defaults to null.
     */
    final class MutexDefaults {

        /**
         * A non-null obj always throws; only null is accepted. Mask 1 passes a null owner, mask 0
         * passes owner as given.
         */
        public static Object lock(Mutex mutex, Object owner, Continuation continuation, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: lock");
            }
            return mutex.lock((mask & 1) != 0 ? null : owner, continuation);
        }

        /**
         * Same mask rule as lock: with bit 0 set, any owner argument is ignored.
         */
        public static boolean tryLock(Mutex mutex, Object owner, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: tryLock");
            }
            return mutex.tryLock((mask & 1) != 0 ? null : owner);
        }

        /**
         * Same mask rule as lock. A non-null obj throws before unlock is reached.
         */
        public static void unlock(Mutex mutex, Object owner, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: unlock");
            }
            mutex.unlock((mask & 1) != 0 ? null : owner);
        }
    }
}
