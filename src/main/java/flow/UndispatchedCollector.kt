/*
 * Wraps a FlowCollector so that each emitted value reaches it within the given coroutine context
 * without being dispatched.
 */
package flow

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import threadcontext.threadContextState

private class UndispatchedCollector<T>(collector: FlowCollector<T>, private val context: CoroutineContext) :
    FlowCollector<T> {
    /**
     * The thread context state and the emit lambda are built once and then reused on every emit.
     */
    private val threadContextState = context.threadContextState()
    private val emitRef: suspend (T) -> Unit = { collector.emit(it) }
    override suspend fun emit(value: T) {
        withContextUndispatched(context, value, threadContextState, emitRef)
    }
}
