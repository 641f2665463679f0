/*
 * Hosts the ceilings feature in one Compose navigation graph sharing the activity's view model.
 * The graph covers objects, object and measurement editing, prices, customers, dealers,
 * manufacturers, providers, a rectangular ceiling builder and several action sheets. onCreate
 * reads an optional start destination from the launch intent before the base class runs, and
 * renderContent starts the NavHost at that route. The same string is parsed for a route argument
 * given to the object edit and measurement edit screens. List screens get callbacks that finish
 * the activity, while the object editor gets one that pops the back stack first. Launcher builds
 * the launch Intent with the destination and an optional dark theme flag.
 */
package net.pelrelin.pelrelin_features.application.framework.compose.ceilings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.navigation.compose.NavHostKt;

import app.compose.base.BaseComposeActivity;
import app.main.MainViewModel;
import app.navigation.NavHostTransitionsKt;
import app.navigation.ScreenNavigator;
import app.ceilings.objects.ObjectEditScreenKt;
import ui.estimates.edit.EstimateEditScreenKt;

import ceilings.CeilingsScreenKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material.ScaffoldState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import androidx.navigation.NavHostController;
import androidx.navigation.NavGraphBuilder;

public final class CeilingsComposeActivity extends BaseComposeActivity {
    public static final Launcher Companion = new Launcher(null);
    /**
     * The extras key under which Launcher stores the start destination and onCreate reads it back.
     */
    private static final String START_DESTINATION_KEY;
    public static final int SPAN_COUNT = 8;
    /**
     * The route NavHost starts at. It defaults to the objects screen and is replaced only by a
     * non-blank intent extra in onCreate.
     */
    private String startDestination = "ceilings_object_screen";

    @Override
    public void renderContent(final NavHostController navController, final Context context, final CoroutineScope scope, final ScaffoldState scaffoldState, final ModalBottomSheetState modalBottomSheetState, Composer composer, final int i) {
        // Opens a restart group that endRestartGroup must close before the scope update is read.
        Composer restartComposer = composer.startRestartGroup(-1737384328);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1737384328, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.ceilings.CeilingsComposeActivity.BuildBody (CeilingsComposeActivity.kt:71)");
        }
        final class BuildGraph extends Lambda implements Function1 {
            BuildGraph() {
                super(1);
            }

            public final void buildGraph(NavGraphBuilder NavHost) {
                // The objects screen gets a plain finish callback, so closing it ends the
                // activity.
                CeilingsScreenKt.buildGraphCeilingsObjectsScreen(NavHost, CeilingsComposeActivity.this.getViewModel(), scope, scaffoldState, navController, new CeilingsFinishAction(CeilingsComposeActivity.this));
                // The object editor pops the nav stack and finishes only when popping fails. It
                // receives whatever parseRouteArgument extracts from the start destination string.
                ObjectEditScreenKt.buildObjectEditScreen(NavHost, CeilingsComposeActivity.this.getViewModel(), scope, scaffoldState, navController, new CeilingsConditionalFinishAction(navController, CeilingsComposeActivity.this), ScreenNavigator.RouteBuilder.instance.parseRouteArgument(CeilingsComposeActivity.this.getStartDestination()));
                // The measurement editor receives the same parsed route argument as the object
                // editor.
                EstimateEditScreenKt.buildMeasurementEditScreen$default(NavHost, CeilingsComposeActivity.this.getViewModel(), scope, scaffoldState, navController, ScreenNavigator.RouteBuilder.instance.parseRouteArgument(CeilingsComposeActivity.this.getStartDestination()), false, false, false, false, true, 480, null);
                // Each list screen from prices to providers gets its own callback class, and every
                // one of them simply finishes the activity.
                CeilingsScreenKt.buildGraphCeilingsPricesScreen(NavHost, CeilingsComposeActivity.this.getViewModel(), scope, scaffoldState, navController, false, new CeilingsFinishActionC(CeilingsComposeActivity.this));
                CeilingsScreenKt.buildGraphCeilingsCustomersScreen(NavHost, CeilingsComposeActivity.this.getViewModel(), scope, scaffoldState, navController, new CeilingsFinishActionD(CeilingsComposeActivity.this));
                CeilingsScreenKt.buildGraphCeilingsDealersScreen(NavHost, CeilingsComposeActivity.this.getViewModel(), scope, scaffoldState, navController, new CeilingsFinishActionE(CeilingsComposeActivity.this));
                CeilingsScreenKt.buildGraphCeilingsManufacturersScreen(NavHost, CeilingsComposeActivity.this.getViewModel(), scope, scaffoldState, navController, new CeilingsFinishActionF(CeilingsComposeActivity.this));
                CeilingsScreenKt.buildGraphCeilingsProvidersScreen(NavHost, CeilingsComposeActivity.this.getViewModel(), scope, scaffoldState, navController, new CeilingsFinishActionG(CeilingsComposeActivity.this));
                // The remaining registrations add action sheets and the rectangular ceiling
                // builder. They take the bottom sheet state and context instead of a finish
                // callback.
                CeilingsScreenKt.buildGraphCeilingsObjectActionsMenu(NavHost, CeilingsComposeActivity.this.getViewModel(), scope, scaffoldState, navController, modalBottomSheetState, context);
                CeilingsScreenKt.buildGraphCeilingsShareObjectActionsMenu(NavHost, CeilingsComposeActivity.this.getViewModel(), scope, scaffoldState, navController, modalBottomSheetState, context);
                CeilingsScreenKt.buildGraphCeilingsCreateMeasurementActionsMenu(NavHost, CeilingsComposeActivity.this.getViewModel(), scope, scaffoldState, navController, modalBottomSheetState, context);
                CeilingsScreenKt.buildGraphBuildRectangularCeilingScreen(NavHost, CeilingsComposeActivity.this.getViewModel(), scope, scaffoldState, navController, modalBottomSheetState, context);
                CeilingsScreenKt.buildGraphCeilingsMeasurementActionsMenu(NavHost, CeilingsComposeActivity.this.getViewModel(), scope, scaffoldState, navController, modalBottomSheetState, context);
                CeilingsScreenKt.buildGraphCeilingsEstimateActionsMenu(NavHost, CeilingsComposeActivity.this.getViewModel(), scope, scaffoldState, navController, modalBottomSheetState, context);
                CeilingsScreenKt.buildGraphCeilingsPriceActionsMenu(NavHost, CeilingsComposeActivity.this.getViewModel(), context, scope, modalBottomSheetState, navController);
                CeilingsScreenKt.buildGraphCeilingsCustomersActionsMenu(NavHost, CeilingsComposeActivity.this.getViewModel(), context, scope, modalBottomSheetState, navController);
            }

            @Override
            public Object invoke(Object obj) {
                buildGraph((NavGraphBuilder) obj);
                return Unit.INSTANCE;
            }
        }
        // Reads startDestination at composition time, after onCreate has set it. The value must
        // match a route registered by one of the builders above or NavHost cannot start.
        NavHostKt.NavHost(navController, this.startDestination, null, null, null, NavHostTransitionsKt.enterTransition(restartComposer, 0), NavHostTransitionsKt.exitTransition(restartComposer, 0), null, null, null, new BuildGraph(), restartComposer, 8, 0, 924);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
        // A null scope means no restart is needed, so nothing is registered.
        if (scopeUpdate != null) {
            // Re-runs this composable when its scope is recomposed.
            final class Recompose extends Lambda implements Function2 {
                Recompose() {
                    super(2);
                }

                public final void block(Composer composer2, int i2) {
                    // Reruns renderContent with the captured arguments and the given composer. The
                    // original flags are passed with the low bit set.
                    CeilingsComposeActivity.this.renderContent(navController, context, scope, scaffoldState, modalBottomSheetState, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    block((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdate.updateScope(new Recompose());
        }
    }

    public final String getStartDestination() {
        return this.startDestination;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        String string;
        // getExtras may be null when the activity starts without a bundle, and then the default
        // route stays.
        Bundle extras = getIntent().getExtras();
        if (extras != null && (string = extras.getString(START_DESTINATION_KEY)) != null) {
            // A value that is empty or whitespace after trimming is dropped, so "  " keeps
            // "ceilings_object_screen". A non-blank value is stored untrimmed.
            if (StringsKt.isBlank(StringsKt.trim(string).toString())) {
                string = null;
            }
            if (string != null) {
                this.startDestination = string;
            }
        }
        // Assigning first means the field already holds the chosen route before the base class's
        // onCreate runs.
        super.onCreate(bundle);
    }

    public static final String getStartDestinationKey() {
        return START_DESTINATION_KEY;
    }

    public static final class Launcher {
        private Launcher() {
        }

        /**
         * The default-argument entry point: mask bit 2 drops the start destination and bit 4 drops
         * the theme flag. For example, mask 6 calls createIntent(context, null, null), and marker
         * is ignored.
         */
        public static Intent createIntent$default(Launcher launcher, Context context, String str, Boolean bool, int mask, Object marker) {
            if ((mask & 2) != 0) {
                str = null;
            }
            if ((mask & 4) != 0) {
                bool = null;
            }
            return launcher.createIntent(context, str, bool);
        }

        public final Intent createIntent(Context context, String startDestination, Boolean bool) {
            Intent intent = new Intent(context, CeilingsComposeActivity.class);
            Bundle bundle = new Bundle();
            // The theme flag is written under the base activity's dark theme key only when given,
            // so a null writes no theme entry.
            if (bool != null) {
                bundle.putBoolean(BaseComposeActivity.Companion.getDarkThemeKey(), bool.booleanValue());
            }
            // The destination is always written, even when it is null. onCreate then gets null
            // back and keeps the default route.
            bundle.putString(CeilingsComposeActivity.getStartDestinationKey(), startDestination);
            intent.putExtras(bundle);
            return intent;
        }

        public Launcher(DefaultConstructorMarker defaultArgsMarker) {
            this();
        }
    }

    /**
     * A static accessor for the view model from outside the activity.
     */
    public static final MainViewModel getCeilingsViewModel(CeilingsComposeActivity ceilingsComposeActivity) {
        return ceilingsComposeActivity.getViewModel();
    }

    static {
        START_DESTINATION_KEY = "KEY_START_DESTINATION";
    }
}
