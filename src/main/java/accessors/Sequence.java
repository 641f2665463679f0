/*
 * Marks a Container that is also a Kotlin Function with the same type parameter.
 */
package accessors;

import kotlin.Function;

public interface Sequence<R> extends Container<R>, Function<R>
{
}
