package accessors;

/**
 * Root of the accessor types: something that yields a value of type R.
 */
public interface Container<R> {
}
