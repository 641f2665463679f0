/*
 * A Container of V with no members of its own; Lookup, BiLookup and Holder extend it.
 */
package accessors;

public interface Wrapper<V> extends Container<V>
{
}
