/*
 * Renders FoldersScreenKt.buildFolderEditScreen for a FolderDetails that is built only from
 * defaults. FoldersScreenLambdas registers this content block under key 1037341307.
 */
package app.folders.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderDetails;

final class FolderItemLambda extends Lambda implements Function2 {
    public static final FolderItemLambda INSTANCE = new FolderItemLambda();

    FolderItemLambda() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composer, Object changed) {
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int changed) {
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1037341307, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.folders.ComposableSingletons$FoldersScreenKt.lambda-8.<anonymous> (FoldersScreen.kt:809)");
        }
        // The mask 16383 has its low 14 bits set, one for each of the 14 leading arguments. By
        // Kotlin's default-argument rules, every FolderDetails field therefore takes its declared
        // default whatever literal is written. A new object is built on every run that is not
        // skipped.
        FoldersScreenKt.buildFolderEditScreen(new FolderDetails(0L, null, null, null, false, false, false, null, null, 0, 0, 0, 0, null, 16383, null), null, composer, FolderDetails.$stable, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
