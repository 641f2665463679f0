package accessors;

/**
 * Lookup that is also a plain Wrapper.
 */
public interface Pairing<T, V> extends Lookup<T, V>, Wrapper
{
}
