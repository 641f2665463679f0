/*
 * Innermost content of BaseComposeActivity.BuildContent, placed by BuildContentLambda inside the
 * bottom-sheet layout. It forwards the activity's remembered navigation controller, context,
 * scope, scaffold state and sheet state to the subclass's renderContent. It skips when its flags
 * show no change and the composer allows skipping.
 */
package app.compose.base;

import android.content.Context;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material.ScaffoldState;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import androidx.navigation.NavHostController;

final class InnerContentLambda extends Lambda implements Function2 {
    final BaseComposeActivity composeActivity;
    final NavHostController navController;
    final Context context;
    final CoroutineScope scope;
    final ScaffoldState scaffoldState;
    final ModalBottomSheetState sheetState;

    /**
     * The values are captured once for each BuildContentLambda pass and passed on unchanged.
     */
    InnerContentLambda(BaseComposeActivity composeActivity, NavHostController navController, Context context, CoroutineScope scope, ScaffoldState scaffoldState, ModalBottomSheetState sheetState) {
        super(2);
        this.composeActivity = composeActivity;
        this.navController = navController;
        this.context = context;
        this.scope = scope;
        this.scaffoldState = scaffoldState;
        this.sheetState = sheetState;
    }

    public final void Content(Composer composer, int i2) {
        if ((i2 & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1690897728, i2, -1, "net.pelrelin.pelrelin_features.application.framework.compose.base.BaseComposeActivity.BuildContent.<anonymous>.<anonymous> (BaseComposeActivity.kt:54)");
            }
            // The flags given to renderContent are fixed, apart from ModalBottomSheetState.$stable
            // shifted left by 12, and do not depend on i2.
            this.composeActivity.renderContent(this.navController, this.context, this.scope, this.scaffoldState, this.sheetState, composer, (ModalBottomSheetState.$stable << 12) | 262728);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
