/*
 * Starts or resumes a continuation through j_2. If that throws, it first resumes the given
 * continuation with n_2.b(o_2.a(e)) and then rethrows the same throwable to the caller.
 */
package coroutines.intrinsics;

import coroutines.core.Continuation;

import app.functions.l_2;
import app.functions.p_2;

import ul.n_2;
import ul.o_2;
import ul.x_2;

import xm.j_2;

public final class CancellableStartersKt {
    public static final void resumeCancellable(Continuation<? super x_2> continuation, Continuation<?> caller) {
        try {
            j_2.c(zl.b_2.b(continuation), n_2.b(x_2.a), null, 2, null);
        } catch (Throwable e) {
            handleCoroutineException(caller, e);
        }
    }

    public static final <R, T> void startCoroutineCancellable(p_2<? super R, ? super Continuation<? super T>, ?> block, R receiver,
                                                              Continuation<? super T> completion, l_2<? super Throwable, x_2> onCancellation) {
        try {
            j_2.b(zl.b_2.b(zl.b_2.a(block, receiver, completion)), n_2.b(x_2.a), onCancellation);
        } catch (Throwable e) {
            handleCoroutineException(completion, e);
        }
    }

    public static void startCoroutineCancellable$default(p_2 block, Object receiver, Continuation completion,
                                                         l_2 onCancellation, int mask, Object ignored) {
        // Only the bit with value 4 in mask matters: a mask of 6 gives 6 & 4 = 4 and sets
        // onCancellation to null, while a mask of 2 keeps it.
        if ((mask & 4) != 0) {
            onCancellation = null;
        }
        startCoroutineCancellable(block, receiver, completion, onCancellation);
    }

    private static final void handleCoroutineException(Continuation<?> continuation, Throwable e) {
        try {
            n_2.a_2 companion = n_2.b;
            continuation.resumeWith(n_2.b(o_2.a(e)));
            // Thrown inside the try so that the catch below rethrows it unchanged; if resumeWith
            // itself throws, that throwable propagates instead of e.
            throw e;
        } catch (Throwable t) {
            throw throwUnchecked(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException throwUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable escapes with its own type; the
        // RuntimeException return type lets callers write throw throwUnchecked(t).
        throw (T) thrown;
    }
}
