/*
 * Supplies the AppConfig singleton: invoke takes the Android context from the resolving scope and
 * passes it to the AppConfig constructor, with no other dependencies.
 */
package app.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import app.core.AppConfig;

import org.koin.android.ext.koin.ModuleExtKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EntityRepositoryProvider extends Lambda<AppConfig> implements Function2<Scope, ParametersHolder, AppConfig> {

    public static final EntityRepositoryProvider INSTANCE = new EntityRepositoryProvider();

    EntityRepositoryProvider() {
        super(2);
    }

    @Override
    public final AppConfig invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");

        // androidContext fails if the container was started without an Android context.
        return new AppConfig(ModuleExtKt.androidContext($this$single));
    }
}
