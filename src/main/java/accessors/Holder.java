/*
 * Yields a value through get and also acts as a Kotlin Function0.
 */
package accessors;

import kotlin.jvm.functions.Function0;

public interface Holder<V> extends Wrapper<V>, Function0<V>
{
    V get();
}
