/*
 * A Named item that has a title and decides which values it accepts.
 */
package accessors;

public interface Titled<T> extends Named {

    boolean accepts(final Object value);

    String getTitle();
}
