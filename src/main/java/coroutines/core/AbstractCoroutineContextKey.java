/*
 * Lets a key carry a cast function and the root of its base-key chain; isSubKey compares against
 * that root by reference.
 */
package coroutines.core;

import app.functions.l_2;

import collections.q_2;

public abstract class AbstractCoroutineContextKey<B extends CoroutineContext.Element, E extends B> implements CoroutineContext.Key<E> {
    private final l_2<CoroutineContext.Element, E> safeCast;
    private final CoroutineContext.Key<?> topKey;

    public AbstractCoroutineContextKey(CoroutineContext.Key<B> baseKey, l_2<? super CoroutineContext.Element, ? extends E> safeCast) {
        q_2.i(baseKey, "baseKey");
        q_2.i(safeCast, "safeCast");

        this.safeCast = (l_2<CoroutineContext.Element, E>) safeCast;
        // Nested keys resolve to the outermost base key
        topKey = baseKey instanceof AbstractCoroutineContextKey
                ? ((AbstractCoroutineContextKey<?, ?>) baseKey).topKey
                : baseKey;
    }

    public final boolean isSubKey(CoroutineContext.Key<?> key) {
        q_2.i(key, "key");

        // With K2 built on a plain key K1 and K3 built on K2, K3's topKey is K1, so
        // K3.isSubKey(K1) and K3.isSubKey(K3) are true but K3.isSubKey(K2) is false.
        return key == this || topKey == key;
    }

    public final E tryCast(CoroutineContext.Element element) {
        q_2.i(element, "element");

        return safeCast.invoke(element);
    }
}
