package accessors;

/**
 * Something that has a title; Titled builds on it.
 */
public interface Named {
}
