package accessors;

/**
 * Lookup that is also a Wrapper, through Lookup.
 */
public interface Pairing<T, V> extends Lookup<T, V>
{
}
