/*
 * Reports an empty dependency list through its static getDependencies method.
 */
package app.budget.dao;

import java.util.Collections;
import java.util.List;

public final class NoDependencies implements DependencyProvider {
    public static List<Class<?>> getDependencies() {
        return Collections.emptyList();
    }
}
