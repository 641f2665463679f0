/*
 * Body of the theme inside BaseComposeActivity.BuildContent. It draws the bottom-sheet layout
 * through qc.a_2.a, with InnerContentLambda as that layout's content. It then shows up to four
 * dialogs, each while a boolean state on the activity's MainViewModel reads true. All captured
 * values come from BuildContent, where they are remembered, so they are the same objects on each
 * recomposition.
 */
package app.compose.base;

import android.app.Activity;
import android.content.Context;

import app.storage.ViewUtilsKt;
import app.ui.dialogs.DialogScreens;

import b0.g_2;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material.ScaffoldState;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import l2.h_2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import androidx.navigation.NavHostController;

final class BuildContentLambda extends Lambda implements Function2 {
    /**
     * The same navigator that was passed to the navigation controller, which ties sheet
     * destinations to the layout drawn here.
     */
    final com.google.accompanist.navigation.material.BottomSheetNavigator state;
    final BaseComposeActivity composeActivity;
    final Context context;
    final NavHostController navController;
    final CoroutineScope scope;
    final ScaffoldState scaffoldState;
    final ModalBottomSheetState sheetState;

    public final void Content(Composer composer, int i2) {
        if ((i2 & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1869522501, i2, -1, "net.pelrelin.pelrelin_features.application.framework.compose.base.BaseComposeActivity.BuildContent.<anonymous> (BaseComposeActivity.kt:49)");
            }
            float elevation = h_2.k(5);
            // The h_2.k and g_2.e values go to qc.a_2.a as given; InnerContentLambda is wrapped
            // under its own key so it can recompose separately.
            qc.a_2.a(this.state, null, g_2.e(h_2.k(10), h_2.k(10), 0.0f, 0.0f, 12, null), elevation, 0L, 0L, 0L, (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -1690897728, true, new InnerContentLambda(this.composeActivity, this.navController, this.context, this.scope, this.scaffoldState, this.sheetState)), composer, com.google.accompanist.navigation.material.BottomSheetNavigator.$stable | 12585984, 114);
            // The premium, logged and sync checks each sit in their own replaceable group, so
            // switching one on or off leaves the slots of the following ones in place.
            composer.startReplaceableGroup(-1679649242);
            if ((Boolean) this.composeActivity.getViewModel().getPremiumState().getValue()) {
                Activity findActivity = ViewUtilsKt.findActivity(this.context);
                // checkNotNull throws if findActivity returns null, so the composition context
                // must lead to an Activity before any dialog can show.
                Intrinsics.checkNotNull(findActivity);
                DialogScreens.showPremiumDialog(findActivity, this.composeActivity.getViewModel(), composer, 72);
            }
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-1679649069);
            if ((Boolean) this.composeActivity.getViewModel().getLoggedState().getValue()) {
                Activity findActivity2 = ViewUtilsKt.findActivity(this.context);
                Intrinsics.checkNotNull(findActivity2);
                DialogScreens.showLoggedDialog(findActivity2, this.composeActivity.getViewModel(), composer, 72);
            }
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-1679648864);
            if ((Boolean) this.composeActivity.getViewModel().getSyncState().getValue()) {
                Activity findActivity3 = ViewUtilsKt.findActivity(this.context);
                Intrinsics.checkNotNull(findActivity3);
                DialogScreens.showSyncDialog(findActivity3, this.composeActivity.getViewModel(), composer, 72);
            }
            composer.endReplaceableGroup();
            if ((Boolean) this.composeActivity.getViewModel().getRecordingState().getValue()) {
                Activity findActivity4 = ViewUtilsKt.findActivity(this.context);
                Intrinsics.checkNotNull(findActivity4);
                DialogScreens.showRecordingDialog(findActivity4, this.composeActivity.getViewModel(), composer, 72);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * Called once per BuildContent pass with the values that BuildContent remembers.
     */
    BuildContentLambda(com.google.accompanist.navigation.material.BottomSheetNavigator sheetNavigator, BaseComposeActivity baseComposeActivity, Context context, NavHostController navController, CoroutineScope coroutineScope, ScaffoldState scaffoldState, ModalBottomSheetState sheetState) {
        super(2);
        this.state = sheetNavigator;
        this.composeActivity = baseComposeActivity;
        this.context = context;
        this.navController = navController;
        this.scope = coroutineScope;
        this.scaffoldState = scaffoldState;
        this.sheetState = sheetState;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
