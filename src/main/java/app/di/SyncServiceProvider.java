/*
 * Supplies the ComposeScreenState singleton, built with no dependencies, that MainRepository and
 * RepositoryHolder both receive.
 */
package app.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import app.compose.ComposeScreenState;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SyncServiceProvider extends Lambda<ComposeScreenState> implements Function2<Scope, ParametersHolder, ComposeScreenState> {

    public static final SyncServiceProvider INSTANCE = new SyncServiceProvider();

    SyncServiceProvider() {
        super(2);
    }

    @Override
    public final ComposeScreenState invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");

        // The singleton registration means this runs once per container, so every consumer shares
        // one state object.
        return new ComposeScreenState();
    }
}
