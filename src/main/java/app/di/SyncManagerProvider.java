/*
 * Supplies the RepositoryHolder singleton by resolving the MainRepository and ComposeScreenState
 * singletons from the scope and handing both to its constructor.
 */
package app.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import app.compose.ComposeScreenState;
import app.compose.MainRepository;
import app.compose.RepositoryHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SyncManagerProvider extends Lambda<RepositoryHolder> implements Function2<Scope, ParametersHolder, RepositoryHolder> {

    public static final SyncManagerProvider INSTANCE = new SyncManagerProvider();

    SyncManagerProvider() {
        super(2);
    }

    @Override
    public final RepositoryHolder invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");

        // Both lookups return cached singletons, so the holder's state object is the same one
        // inside its repository. Resolving MainRepository first may build it, along with its own
        // Auth and AuthRepository lookups.
        return new RepositoryHolder((MainRepository)$this$single.get(Reflection.getOrCreateKotlinClass(MainRepository.class), null, null),
                (ComposeScreenState)$this$single.get(Reflection.getOrCreateKotlinClass(ComposeScreenState.class), null, null));
    }
}
