package accessors;

import app.functions.a_2;

/**
 * Wrapper whose value is fetched with no argument.
 */
public interface Holder<V> extends Wrapper<V>, a_2<V>
{
    V get();
}
