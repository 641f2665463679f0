/*
 * Both methods pass block, receiver and completion to zl.b_2.a and its result to zl.b_2.b. One
 * returns that continuation wrapped in an i_2 with zl.b_2.c() without resuming it; the other
 * resumes it at once.
 */
package coroutines.core;

import app.functions.p_2;

import collections.q_2;

import ul.n_2;
import ul.x_2;

import coroutines.core.i_2;

public final class CoroutineBuildersKt {
    public static final <R, T> Continuation<x_2> createCoroutineUnintercepted(
            p_2<? super R, ? super Continuation<? super T>, ?> block, R receiver,
            Continuation<? super T> completion) {
        Continuation<? super x_2> probe;

        q_2.i(block, "<this>");
        q_2.i(completion, "completion");

        probe = zl.b_2.b(zl.b_2.a(block, receiver, completion));
        return new i_2<>(probe, zl.b_2.c());
    }

    public static final <R, T> void startCoroutineUnintercepted(
            p_2<? super R, ? super Continuation<? super T>, ?> block, R receiver,
            Continuation<? super T> completion) {
        Continuation<? super x_2> probe;

        q_2.i(block, "<this>");
        q_2.i(completion, "completion");

        probe = zl.b_2.b(zl.b_2.a(block, receiver, completion));
        n_2.a_2 companion = n_2.b;

        // Resumed within this call with n_2.b(x_2.a), so any throwable from resumeWith propagates
        // to the caller.
        probe.resumeWith(n_2.b(x_2.a));
    }
}
