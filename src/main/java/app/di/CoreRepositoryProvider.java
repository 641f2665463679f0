/*
 * Supplies the NotesRepository singleton registered by AppModules.registerCoreRepository; invoke
 * ignores both the scope and the parameters and builds the repository with no dependencies.
 */
package app.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import app.core.NotesRepository;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CoreRepositoryProvider extends Lambda<NotesRepository> implements Function2<Scope, ParametersHolder, NotesRepository> {

    public static final CoreRepositoryProvider INSTANCE = new CoreRepositoryProvider();

    CoreRepositoryProvider() {
        super(2);
    }

    @Override
    public final NotesRepository invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");

        // Called once per container, since the definition is a singleton; AppDatabase receives
        // this instance.
        return new NotesRepository();
    }
}
