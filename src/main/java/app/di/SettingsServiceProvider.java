/*
 * Supplies the AppPreferences singleton; invoke builds it from the Android context of the
 * resolving scope and ignores the parameters.
 */
package app.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import app.prefs.AppPreferences;

import org.koin.android.ext.koin.ModuleExtKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SettingsServiceProvider extends Lambda<AppPreferences> implements Function2<Scope, ParametersHolder, AppPreferences> {

    public static final SettingsServiceProvider INSTANCE = new SettingsServiceProvider();

    SettingsServiceProvider() {
        super(2);
    }

    @Override
    public final AppPreferences invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");

        // The same instance is later injected into Auth and MainViewModel, since the definition is
        // a singleton.
        return new AppPreferences(ModuleExtKt.androidContext($this$single));
    }
}
