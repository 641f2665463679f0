/*
 * Hosts a Compose navigation graph for the notes feature, starting at the "notes_screen" route.
 * buildNavGraph wraps NavHost in a restart group and registers a RestartGroup so that Compose can
 * run buildNavGraph again with the same captured arguments. NavHostContent adds the notes screen
 * route, then the common, sheet, note and note-detail destinations from MainNavigation, giving
 * each the activity's view model and the shared controller, coroutine scope and bottom sheet
 * state. On the notes screen, the add callback navigates to "note" only while the screen state's
 * add flag is true, and the back callback finishes the activity.
 */
package net.pelrelin.pelrelin_features.application.framework.compose.notes;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavGraphBuilderKt;
import androidx.navigation.compose.NavHostKt;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

import net.pelrelin.pelrelin_features.application.framework.compose.main.MainNavigation;
import net.pelrelin.pelrelin_features.presentation.framework.compose.navigation.NavigationActions;
import net.pelrelin.pelrelin_features.viewmodel.MainViewModel;

public final class NotesComposeActivity extends net.pelrelin.pelrelin_features.presentation.framework.compose.base.BaseComposeActivity {
    /**
     * Single shared Companion, built through the marker constructor because the no-argument
     * constructor is private.
     */
    public static final Companion Companion = new Companion(null);
    public static final int padding = 8;
    public Map<Integer, View> viewCache = new LinkedHashMap();

    public static final class Companion {
        private Companion() {
        }

        /**
         * Builds an explicit intent that targets this activity and carries an empty extras bundle;
         * a null context makes checkNotNullParameter throw before the intent is created.
         */
        public final Intent createIntent(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, NotesComposeActivity.class);
            intent.putExtras(new Bundle());
            return intent;
        }

        /**
         * Exists only so the static Companion field can be initialised from outside the private
         * constructor; it just delegates to it.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Static bridge that lets the nested lambda classes call getViewModel from the base activity;
     * each caller fetches the view model at call time instead of holding its own copy.
     */
    public static final MainViewModel access$getViewModel(NotesComposeActivity activity) {
        return activity.getViewModel();
    }

    /**
     * The four reference parameters are null-checked before any composition work starts. Context
     * is checked and captured for restarts, but the notes graph builder never receives it.
     */
    @Override
    public void buildNavGraph(final NavHostController navController, final Context context, final CoroutineScope scope, final ModalBottomSheetState modalBottomSheetState, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(modalBottomSheetState, "modalBottomSheetState");
        // startRestartGroup and endRestartGroup must stay paired around NavHost, or the composer's
        // group structure goes out of balance.
        Composer restartComposer = composer.startRestartGroup(769612862);
        // The start route "notes_screen" must match the route registered in NavHostContent, or
        // NavHost has no destination to start on.
        NavHostKt.NavHost(navController, "notes_screen", null, null, new NavHostContent(this, navController, scope, modalBottomSheetState), restartComposer, 56, 12);
        ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
        // If endRestartGroup returns no scope, nothing is registered. Otherwise the stored lambda
        // re-enters buildNavGraph with the captured controller, context, scope and sheet state.
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new RestartGroup(this, navController, context, scope, modalBottomSheetState, changed));
        }
    }

    /* Runs buildNavGraph again when Compose restarts this group. */
    static final class RestartGroup extends Lambda implements Function2 {
        final NotesComposeActivity this$0;
        final NavHostController $navController;
        final Context $context;
        final CoroutineScope $scope;
        final ModalBottomSheetState $modalBottomSheetState;
        final int $changed;

        RestartGroup(NotesComposeActivity notesComposeActivity, NavHostController navController, Context context, CoroutineScope scope, ModalBottomSheetState modalBottomSheetState, int changed) {
            super(2);
            this.this$0 = notesComposeActivity;
            this.$navController = navController;
            this.$context = context;
            this.$scope = scope;
            this.$modalBottomSheetState = modalBottomSheetState;
            this.$changed = changed;
        }

        /**
         * Calls buildNavGraph with the composer it is given and the captured flags with the lowest
         * bit set; the incoming int argument is ignored.
         */
        public final void invoke(Composer composer, int i) {
            this.this$0.buildNavGraph(this.$navController, this.$context, this.$scope, this.$modalBottomSheetState, composer, this.$changed | 1);
        }

        /**
         * Generic Function2 entry point: casts the composer, unboxes the int and returns Unit as
         * Kotlin function types require.
         */
        @Override
        public Object invoke(Object obj, Object obj2) {
            invoke((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Graph-builder lambda that NavHost runs with the NavGraphBuilder as its receiver; it captures
     * the activity, controller, scope and sheet state for the destination helpers.
     */
    static final class NavHostContent extends Lambda implements Function1 {
        final ModalBottomSheetState $modalBottomSheetState;
        final NavHostController $navController;
        final CoroutineScope $scope;
        final NotesComposeActivity this$0;

        /**
         * Composable body of the "notes_screen" destination, run with the back stack entry, the
         * composer and a flags int.
         */
        static final class NotesScreenContent extends Lambda implements Function3 {
            final NavHostController $navController;
            final NotesComposeActivity this$0;

            static final class OnAddClick extends Lambda implements Function0 {
                final NavHostController $navController;
                final NotesComposeActivity this$0;

                OnAddClick(NotesComposeActivity notesComposeActivity, NavHostController navController) {
                    super(0);
                    this.this$0 = notesComposeActivity;
                    this.$navController = navController;
                }

                /**
                 * Reads the current screen state from the view model at click time, so the add
                 * flag is checked on each click rather than when the screen was composed; when the
                 * flag is false the click does nothing.
                 */
                public final void handle() {
                    if ((Boolean) ((net.pelrelin.pelrelin_features.state.ScreenState) NotesComposeActivity.access$getViewModel(this.this$0).getScreenState().getValue()).getAddEnabled().getValue()) {
                        NavigationActions.navigateTo(this.$navController, "note");
                    }
                }

                @Override
                public Object invoke() {
                    handle();
                    return Unit.INSTANCE;
                }
            }

            static final class OnBackClick extends Lambda implements Function0 {
                final NotesComposeActivity this$0;

                OnBackClick(NotesComposeActivity notesComposeActivity) {
                    super(0);
                    this.this$0 = notesComposeActivity;
                }

                /**
                 * Finishes the whole activity instead of popping the navigation back stack, so
                 * back on this screen leaves the notes flow.
                 */
                public final void handle() {
                    this.this$0.finish();
                }

                @Override
                public Object invoke() {
                    handle();
                    return Unit.INSTANCE;
                }
            }

            NotesScreenContent(NotesComposeActivity notesComposeActivity, NavHostController navController) {
                super(3);
                this.this$0 = notesComposeActivity;
                this.$navController = navController;
            }

            @Override
            public Object invoke(Object obj, Object obj2, Object obj3) {
                invoke((NavBackStackEntry) obj, (Composer) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            }

            /**
             * The back stack entry must be non-null but is not otherwise used. New OnAddClick and
             * OnBackClick instances are created each time this body runs.
             */
            public final void invoke(NavBackStackEntry backStackEntry, Composer composer, int i) {
                Intrinsics.checkNotNullParameter(backStackEntry, "it");
                NotesScreenKt.NotesScreen(NotesComposeActivity.access$getViewModel(this.this$0), this.$navController, new OnAddClick(this.this$0, this.$navController), true, true, new OnBackClick(this.this$0), composer, 27720, 0);
            }
        }

        NavHostContent(NotesComposeActivity notesComposeActivity, NavHostController navController, CoroutineScope scope, ModalBottomSheetState modalBottomSheetState) {
            super(1);
            this.this$0 = notesComposeActivity;
            this.$navController = navController;
            this.$scope = scope;
            this.$modalBottomSheetState = modalBottomSheetState;
        }

        @Override
        public Object invoke(Object obj) {
            invoke((NavGraphBuilder) obj);
            return Unit.INSTANCE;
        }

        /**
         * Adds the notes route first, then the shared helpers. The argument order differs between
         * helpers: the common and sheet helpers take scope before the controller, while
         * addNoteDestinations takes the controller first.
         */
        public final void invoke(NavGraphBuilder navGraphBuilder) {
            Intrinsics.checkNotNullParameter(navGraphBuilder, "$this$NavHost");
            NavGraphBuilderKt.composable$default(navGraphBuilder, "notes_screen", null, null, ComposableLambdaKt.composableLambdaInstance(39107267, true, new NotesScreenContent(this.this$0, this.$navController)), 6, null);
            MainNavigation.addCommonDestinations(navGraphBuilder, NotesComposeActivity.access$getViewModel(this.this$0), this.$scope, this.$modalBottomSheetState, this.$navController);
            MainNavigation.addCommonSheetDestinations(navGraphBuilder, NotesComposeActivity.access$getViewModel(this.this$0), this.$scope, this.$modalBottomSheetState, this.$navController);
            MainNavigation.addNoteDestinations(navGraphBuilder, NotesComposeActivity.access$getViewModel(this.this$0), this.$navController, this.$scope, this.$modalBottomSheetState);
            // Note-detail destinations receive only the view model and the controller, with no
            // scope or sheet state.
            MainNavigation.addNoteDetailDestinations(navGraphBuilder, NotesComposeActivity.access$getViewModel(this.this$0), this.$navController);
        }
    }
}
