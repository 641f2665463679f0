/*
 * Acts as the identity when contexts are combined: it holds no elements, so folding returns the
 * initial value untouched, lookups give null and adding a context returns that context unchanged.
 */
package coroutines.core;

import app.functions.p_2;

import collections.q_2;

import java.io.Serializable;

/**
 * An empty coroutine context.
 */
public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    public static final EmptyCoroutineContext INSTANCE =
            new EmptyCoroutineContext();

    /**
     * Private so that INSTANCE is the only instance created through normal construction;
     * readResolve covers deserialization.
     */
    private EmptyCoroutineContext() {

    }

    @Override
    public <R> R fold(R initial, p_2<? super R, ? super Element, ? extends R> operation) {
        q_2.i(operation, "operation");

        return initial;
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        q_2.i(key, "key");

        return null;
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        q_2.i(context, "context");

        return context;
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        q_2.i(key, "key");

        return this;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }

    private static final long serialVersionUID = 0L;
    /**
     * Serialization calls readResolve, so a deserialized copy is replaced by INSTANCE and identity
     * comparisons keep working.
     */
    private final Object readResolve() {
        return INSTANCE;
    }
}
