/*
 * Combines two keys into one value and offers a Sequence view that also extends p_2.
 */
package accessors;

import app.functions.p_2;

public interface BiLookup<D, E, V> extends Wrapper<V>, p_2<D, E, V>
{
    V combine(final D first, final E second);
    
    BiLookupView<D, E, V> view();
    
    public interface BiLookupView<D, E, V> extends Sequence, p_2<D, E, V>
    {
    }
}
