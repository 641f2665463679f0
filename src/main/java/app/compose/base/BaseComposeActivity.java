/*
 * Abstract activity that hosts a Compose UI and leaves only renderContent to subclasses. The
 * constructor sets up a MainViewModel that is created lazily. onCreate reads an optional
 * dark-theme flag from the intent, hands the activity to the view model, starts loading and
 * installs BuildContent as the content. BuildContent remembers a coroutine scope, scaffold state,
 * a hidden sheet state and a navigation controller, picks the theme, and wraps BuildContentLambda,
 * which reaches renderContent through InnerContentLambda. onStart then chooses, on every start,
 * between authorizing an anonymous user and refreshing an authorized one.
 */
package app.compose.base;

import android.content.Context;
import android.os.Bundle;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.compose.NavHostControllerKt;

import app.compose.main.MainComposeActivityKt;
import app.main.MainViewModel;
import theme.ThemeKt;
import net.pelrelin.pelrelin_features.application.framework.compose.preferences.ViewModelFactoryProvider;
import net.pelrelin.pelrelin_features.application.framework.compose.preferences.ViewModelStoreProvider;

import androidx.compose.material.ModalBottomSheetKt;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material.ModalBottomSheetValue;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.material.ScaffoldState;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;

import androidx.compose.foundation.DarkThemeKt;

import kotlin.coroutines.EmptyCoroutineContext;

import androidx.navigation.Navigator;
import androidx.navigation.NavHostController;

public abstract class BaseComposeActivity extends FragmentActivity {

    /**
     * Reading the lazy creates the view model on first call and returns the same value afterwards;
     * the cast holds because the lazy was built for MainViewModel.
     */
    protected final MainViewModel getViewModel() {
        return (MainViewModel) viewModel.getValue();
    }

    /**
     * Built in the constructor but left empty until getViewModel is first called, which in this
     * class first happens in onCreate.
     */
    private final kotlin.Lazy viewModel;


    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker defaultArgsMarker) {
            this();
        }

        /**
         * Lets code that starts this activity put the flag under the same key onCreate reads.
         */
        public final String getDarkThemeKey() {
            return BaseComposeActivity.getEnabledDarkThemeKey();
        }
    }

    /**
     * Key of a boolean intent extra; if the extras bundle exists but lacks this key, getBoolean
     * yields false, so the theme is forced light rather than following the system.
     */
    private static final String ENABLED_DARK_THEME_KEY = "enabledDarkTheme";

    /**
     * Called from InnerContentLambda on each composition of the inner content, always with the
     * same remembered navigation controller, scope, scaffold state and sheet state, plus the
     * context taken from the composition.
     */
    public abstract void renderContent(NavHostController navController, Context context, kotlinx.coroutines.CoroutineScope coroutineScope, ScaffoldState scaffoldState, ModalBottomSheetState modalBottomSheetState, Composer composer, int i2);

    public static final int STABILITY = 8;

    /**
     * Only the scope is resolved here; the class, store provider and factory are captured for
     * later, so nothing is created until the first getViewModel call.
     */
    public BaseComposeActivity() {
        org.koin.core.scope.Scope scope = app.di4.ScopeResolverKt.getScope(this);
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(this, null, null, scope);
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(MainViewModel.class),
                new ViewModelStoreProvider(this),
                factoryProvider);
    }


    /**
     * bool is the explicit theme choice or null; i2 is the defaults mask and changed holds the
     * caller's flags.
     */
    protected final void BuildContent(final Boolean bool, Composer composer, final int changed, final int i2) {
        Composer activeComposer = composer.startRestartGroup(-1231668181);
        // Bit 0 of the defaults mask means the argument was omitted.
        Boolean isEnabledDarkTheme = (i2 & 1) != 0 ? null : bool;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1231668181, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.base.BaseComposeActivity.BuildContent (BaseComposeActivity.kt:39)");
        }
        // The context comes from the composition, not from this, and is passed down so that
        // dialogs can find their activity through it.
        final Context context = activeComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        activeComposer.startReplaceableGroup(773894976);
        activeComposer.startReplaceableGroup(-492369756);
        Object remembered = activeComposer.rememberedValue();
        // The slot is empty only on first composition; later passes get the same canceller and
        // hence the same scope, so work launched in it survives recomposition and is cancelled
        // once the value is forgotten.
        if (remembered == Composer.Companion.getEmpty()) {
            // Coroutine scope that lives as long as this composition.
            kotlinx.coroutines.CoroutineScope compositionScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, activeComposer);
            CompositionScopedCoroutineScopeCanceller canceller = new CompositionScopedCoroutineScopeCanceller(compositionScope);
            activeComposer.updateRememberedValue(canceller);
            remembered = canceller;
        }
        activeComposer.endReplaceableGroup();
        final kotlinx.coroutines.CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) remembered).getCoroutineScope();
        activeComposer.endReplaceableGroup();
        final ScaffoldState scaffoldState = ScaffoldKt.rememberScaffoldState(null, null, activeComposer, 0, 3);
        // The sheet starts Hidden.
        final ModalBottomSheetState sheetState = ModalBottomSheetKt.rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, null, null, false, activeComposer, 6, 14);

        com.google.accompanist.navigation.material.BottomSheetNavigator sheetNavigator = com.google.accompanist.navigation.material.BottomSheetNavigatorKt.rememberBottomSheetNavigator(null, activeComposer, 0, 1);
        // The controller is built with the bottom-sheet navigator, and BuildContentLambda draws
        // its layout with that same navigator instance, so sheet destinations of this controller
        // appear there.
        final NavHostController navController = NavHostControllerKt.rememberNavController(new Navigator[]{sheetNavigator}, activeComposer, 8);
        activeComposer.startReplaceableGroup(930099980);
        // Without an explicit choice, follow the system theme.
        boolean darkTheme = isEnabledDarkTheme == null ? DarkThemeKt.isSystemInDarkTheme(activeComposer, 0) : isEnabledDarkTheme.booleanValue();
        activeComposer.endReplaceableGroup();
        ThemeKt.appDefaultTheme(darkTheme, false, null, null, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(activeComposer, 1869522501, true, new BuildContentLambda(sheetNavigator, this, context, navController, coroutineScope, scaffoldState, sheetState)), activeComposer, 24624, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when nothing read here can invalidate the group; in that
        // case no restart lambda is registered.
        ScopeUpdateScope updateScope = activeComposer.endRestartGroup();
        if (updateScope != null) {
            final class RecomposeLambda extends Lambda implements kotlin.jvm.functions.Function2 {
                RecomposeLambda() {
                    super(2);
                }

                public final void Content(Composer composer2, int i3) {
                    // Setting bit 0 in changed keeps the re-run from skipping, and i2 is passed
                    // unchanged so an omitted argument stays omitted.
                    BaseComposeActivity.this.BuildContent(isEnabledDarkTheme, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), i2);
                }

                @Override
                public Object invoke(Object composer2, Object changed2) {
                    Content((Composer) composer2, ((Number) changed2).intValue());
                    return kotlin.Unit.INSTANCE;
                }
            }
            updateScope.updateScope(new RecomposeLambda());
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle extras = getIntent().getExtras();
        // With no extras at all the value is null, so the system theme is followed.
        final Boolean bool = extras != null ? Boolean.valueOf(extras.getBoolean(ENABLED_DARK_THEME_KEY)) : null;
        // The activity is handed over before loading starts; both steps run on every onCreate, so
        // a recreated activity loads again.
        getViewModel().setActivity(this);
        getViewModel().loadAllData();
        final class ContentLambda extends Lambda implements kotlin.jvm.functions.Function2 {
            ContentLambda() {
                super(2);
            }

            public final void Content(Composer composer, int i2) {
                if ((i2 & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1904390594, i2, -1, "net.pelrelin.pelrelin_features.application.framework.compose.base.BaseComposeActivity.onCreate.<anonymous> (BaseComposeActivity.kt:101)");
                    }
                    // A defaults mask of 0 makes bool count as supplied even when it is null;
                    // BuildContent then turns null into the system setting.
                    BaseComposeActivity.this.BuildContent(bool, composer, 64, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                Content((Composer) composer, ((Number) changed).intValue());
                return kotlin.Unit.INSTANCE;
            }
        }

        androidx.activity.compose.ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1904390594, true, new ContentLambda()));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including a return from the background: an anonymous user triggers
        // authorize, any other user a refresh, in both cases with true.
        if (getViewModel().getAuth().getPelreLinUser().isAnonymous()) {
            MainComposeActivityKt.authorize(getViewModel(), this, null, true, null);
        } else {
            getViewModel().refreshAuthorized(true);
        }
    }

    /**
     * Backs Companion.getDarkThemeKey, so both return the same key.
     */
    public static final String getEnabledDarkThemeKey() {
        return ENABLED_DARK_THEME_KEY;
    }
}
