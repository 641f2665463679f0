package app.budget.dao;

/**
 * A provider of the classes a component depends on (NoDependencies is the one with none): its
 * static getDependencies gives the list.
 */
public interface DependencyProvider {
}
