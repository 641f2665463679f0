/*
 * Fills the module Koin creates for coreModule: Koin calls invoke once with the new Module, and
 * configure adds every binding through the four AppModules steps in order.
 */
package app.di3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.koin.core.module.Module;

final class CoreModuleConfig extends Lambda implements Function1 {
    public static final CoreModuleConfig INSTANCE = new CoreModuleConfig();

    CoreModuleConfig() {
        super(1);
    }

    /**
     * Raw Function1 bridge that casts the argument to Module and returns Unit, as a Kotlin lambda
     * must.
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
