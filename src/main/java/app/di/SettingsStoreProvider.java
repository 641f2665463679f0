/*
 * Supplies the SpacePrefs singleton registered by registerSettingsServices; invoke builds it from
 * the Android context of the resolving scope.
 */
package app.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import app.prefs.SpacePrefs;

import org.koin.android.ext.koin.ModuleExtKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SettingsStoreProvider extends Lambda<SpacePrefs> implements Function2<Scope, ParametersHolder, SpacePrefs> {

    public static final SettingsStoreProvider INSTANCE = new SettingsStoreProvider();

    SettingsStoreProvider() {
        super(2);
    }

    @Override
    public final SpacePrefs invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");

        // Runs only on the first SpacePrefs request per container; later requests get the cached
        // instance.
        return new SpacePrefs(ModuleExtKt.androidContext($this$single));
    }
}
