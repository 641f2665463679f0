/*
 * Builds the singleton Auth for the container: invoke resolves a Context and the AppPreferences
 * singleton from the scope and passes them to the Auth constructor.
 */
package app.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import android.content.Context;

import app.prefs.AppPreferences;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.pelrelin.pelrelin_features.auth.Auth;

final class AuthProvider extends Lambda<Auth> implements Function2<Scope, ParametersHolder, Auth> {

    public static final AuthProvider INSTANCE = new AuthProvider();

    AuthProvider() {
        super(2);
    }

    @Override
    public final Auth invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");

        // Context is looked up as a plain type by get, so it needs a Context definition in the
        // container, such as the one an androidContext registration supplies.
        return new Auth((Context)$this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (AppPreferences)$this$single.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null));
    }
}
