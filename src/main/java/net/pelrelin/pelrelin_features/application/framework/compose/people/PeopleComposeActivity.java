/*
 * Hosts the people feature as a Compose navigation graph on top of BaseComposeActivity.
 * renderContent builds a NavHost that starts at "people_screen". It adds the people-actions bottom
 * sheet, the person edit screen and the entity details, entity edit and attribute edit screens,
 * and each gets the activity's MainViewModel through viewModelOf. PeopleScreenContent draws the
 * start destination. The restart group around the body lets Compose run renderContent again with
 * the same arguments.
 */
package net.pelrelin.pelrelin_features.application.framework.compose.people;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.navigation.compose.NavGraphBuilderKt;
import androidx.navigation.compose.NavHostKt;

import app.compose.base.BaseComposeActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import app.entities.EntityScreensKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.material.ScaffoldState;

import app.menu.MenuComponents;

import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import app.compose.main.MainComposeActivityKt;

import app.navigation.NavHostTransitionsKt;

import app.main.MainViewModel;

public final class PeopleComposeActivity extends BaseComposeActivity {

    /**
     * Only holder of createIntent, the way callers build an Intent for this activity.
     */
    public static final Companion companion = new Companion(null);

    @Override
    public void renderContent(final NavHostController navigationController, final Context context, final CoroutineScope scope, final ScaffoldState scaffoldState, final ModalBottomSheetState modalBottomSheetState, Composer $composer, final int $changed) {
        // The restart group opened here is closed by endRestartGroup below, which returns the
        // scope used to schedule recomposition.
        $composer = $composer.startRestartGroup(-1965898479);
        // Trace events are emitted only while tracing is active, and each start is paired with the
        // traceEventEnd after the NavHost.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1965898479, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.people.PeopleComposeActivity.BuildBody (PeopleComposeActivity.kt:55)");
        }

        // This scaffold state is separate from the scaffoldState argument, and only the person
        // edit screen receives it; mask 3 marks both leading arguments as defaulted, so the nulls
        // are not used as values.
        final var innerScaffoldState = ScaffoldKt.rememberScaffoldState(null, null, $composer, 0,  3);

        // The start route "people_screen" is the same route added first inside the builder; enter
        // and exit transitions come from NavHostTransitionsKt.
        NavHostKt.NavHost(navigationController, "people_screen", null, null, null, NavHostTransitionsKt.enterTransition($composer, 0), NavHostTransitionsKt.exitTransition($composer, 0), null, null, null, new Function1<NavGraphBuilder, Unit>() {
            public final void buildGraph(final NavGraphBuilder $this$NavHost) {

                // Passes the route with a composable lambda keyed 1252265839, the same key
                // PeopleScreenContent uses for its trace event.
                androidx.navigation.compose.h_2.b($this$NavHost, "people_screen", null, null, null, null, null, null, ComposableLambdaKt.composableLambdaInstance(1252265839, true, new PeopleScreenContent(PeopleComposeActivity.this, navigationController, $changed)), 126, null);

                // Each remaining builder gets the view model plus what its screen needs: the sheet
                // gets the coroutine scope and bottom sheet state, and the person edit screen gets
                // the context and inner scaffold state.
                MenuComponents.bottomSheetPeopleActionsMenu($this$NavHost, viewModelOf(PeopleComposeActivity.this), scope, modalBottomSheetState, navigationController);

                MainComposeActivityKt.buildPersonEditScreen($this$NavHost, viewModelOf(PeopleComposeActivity.this), navigationController, context, innerScaffoldState);

                EntityScreensKt.buildEntityDetailsScreen($this$NavHost, viewModelOf(PeopleComposeActivity.this), navigationController);
                EntityScreensKt.buildEntityEditScreen($this$NavHost, viewModelOf(PeopleComposeActivity.this), navigationController);
                EntityScreensKt.buildAttributeEditScreen($this$NavHost, viewModelOf(PeopleComposeActivity.this), navigationController);
            }

            @Override
            public Unit invoke(NavGraphBuilder $this$NavHost) {
                buildGraph($this$NavHost);
                return Unit.INSTANCE;
            }
        }, $composer, 56, 0, 924);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A null scope means no recomposition can target this group, so nothing is registered.
        ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new Function2<Composer, Integer, Unit>() {
                public final void renderBody(Composer $composer, int $force) {
                    // Runs the whole body again with the captured arguments; ORing in 1 sets the
                    // lowest flag bit before updateChangedFlags.
                    PeopleComposeActivity.this.renderContent(navigationController,context,scope,scaffoldState,modalBottomSheetState,$composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }

                @Override
                public Unit invoke(Composer $composer, Integer $force) {
                    renderBody($composer, $force);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    // Static accessor used by the composable lambdas of this screen.
    public static final MainViewModel viewModelOf(final PeopleComposeActivity activity) {
        return activity.getViewModel();
    }

    public static final class Companion {
        public final Intent createIntent(Context context) {
            // The extras Bundle is empty, so the activity starts with no arguments.
            Intent intent = new Intent(context, PeopleComposeActivity.class);
            Bundle extras = new Bundle();
            intent.putExtras(extras);
            return intent;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }
}
