/*
 * Implements CoroutineContext.Element by holding a key fixed at construction and forwarding fold,
 * plus, get and minusKey to DefaultImpls with this element, so subclasses supply only the key.
 */
package coroutines.core;

import app.functions.p_2;

import collections.q_2;

/**
 * A basic [CoroutineContext] [Element] which serves as a default implementation for the [key] property.
 */
public abstract class AbstractCoroutineContextElement implements CoroutineContext.Element {
    /**
     * Assigned once in the constructor, after q_2.i has been called on it; getKey returns this
     * same reference.
     */
    private final CoroutineContext.Key<?> key;

    public AbstractCoroutineContextElement(CoroutineContext.Key<?> key) {
        q_2.i(key, "key");

        this.key = key;
    }

    @Override
    public <R> R fold(R initial, p_2<? super R, ? super Element, ? extends R> operation) {
        return DefaultImpls.fold(this, initial, operation);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return DefaultImpls.plus(this, context);
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        return DefaultImpls.get(this, key);
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        return DefaultImpls.minusKey(this, key);
    }

    @Override
    public Key<?> getKey() {
        return key;
    }
}
