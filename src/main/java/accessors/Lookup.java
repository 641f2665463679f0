/*
 * Maps one key to a value through get, and offers a Sequence view.
 */
package accessors;

import app.functions.l_2;

public interface Lookup<T, V> extends Wrapper<V>, l_2<T, V>
{
    V get(final T key);
    
    LookupView<T, V> view();
    
    public interface LookupView<T, V> extends Sequence, l_2<T, V>
    {
    }
}
