package app.di;

import app.functions.l_2;

import collections.q_2;
import collections.r_2;

import ul.x_2;

/**
 * Configures the default module: prepopulated database, no recording dao, no settings controller.
 */
final class ModuleConfigurer extends r_2 implements l_2 {

    public static final ModuleConfigurer INSTANCE = new ModuleConfigurer();

    ModuleConfigurer() {
        super(1);
    }

    public final void configure(nw.a_2 $this$module) {
        q_2.i($this$module, "$this$module");
        AppModules.registerCoreRepository($this$module);
        AppModules.registerSettingsServices($this$module);
        // true here is what differs from createAppModule, which passes false.
        AppModules.registerDatabase($this$module, true);
        AppModules.registerSyncServices($this$module, null);
        AppModules.registerAuth($this$module);
        AppModules.registerEntityRepository($this$module);
        // Mask 1 marks the controller as not passed, so MainViewModel receives null.
        AppModules.registerViewModels$default($this$module, null, 1, null);
    }

    @Override
    public Object invoke(Object p1) {
        // Casts its argument to the module type and returns the unit value.
        configure((nw.a_2) p1);
        return x_2.a;
    }
}
