/*
 * Fills the preset appModule: configure runs every AppModules registration with a prepopulated
 * database, a null recording DAO and no settings controller. invoke adapts it to the Function1
 * that Koin's module builder calls.
 */
package app.di;

import org.koin.core.module.Module;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ModuleConfigurer extends Lambda implements Function1 {

    public static final ModuleConfigurer INSTANCE = new ModuleConfigurer();

    ModuleConfigurer() {
        super(1);
    }

    public final void configure(Module $this$module) {
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        AppModules.registerCoreRepository($this$module);
        AppModules.registerSettingsServices($this$module);
        // true is passed through to AppDatabase.getInstance as the prepopulate argument.
        AppModules.registerDatabase($this$module, true);
        AppModules.registerSyncServices($this$module, null);
        AppModules.registerAuth($this$module);
        AppModules.registerEntityRepository($this$module);
        AppModules.registerViewModels$default($this$module, null, 1, null);
    }

    @Override
    public Object invoke(Object p1) {
        configure((Module) p1);
        return Unit.INSTANCE;
    }
}
