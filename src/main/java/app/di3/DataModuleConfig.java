/*
 * Fills dataModule by running the same four AppModules steps as CoreModuleConfig, so the two
 * modules end up with identical bindings.
 */
package app.di3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.koin.core.module.Module;

final class DataModuleConfig extends Lambda implements Function1 {
    public static final DataModuleConfig INSTANCE = new DataModuleConfig();

    DataModuleConfig() {
        super(1);
    }

    /**
     * The cast and the Unit return mirror CoreModuleConfig; an argument that is not a Module would
     * fail with a ClassCastException.
     */
    @Override
    public Object invoke(Object obj) {
        configure((Module) obj);
        return Unit.INSTANCE;
    }

    public final void configure(Module module) {
        AppModules.loadCore(module);
        AppModules.loadDatabase(module);
        AppModules.registerDomain(module);
        AppModules.loadServices(module);
    }
}
