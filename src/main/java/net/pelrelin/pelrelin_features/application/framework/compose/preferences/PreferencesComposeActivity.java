/*
 * Shows the preferences UI in a plain ComponentActivity. An instance initializer sets up a lazily
 * created MainViewModel, backed by the activity's ViewModelStore and a Koin factory. onCreate
 * hands the view model this activity, asks it to load features, then sets the Compose content. The
 * content passes through the app default theme, ThemeContent and ThemeInnerContent down to
 * PreferencesComposeKt.BuildBody, and every layer reaches the view model via viewModelOf.
 */
package net.pelrelin.pelrelin_features.application.framework.compose.preferences;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

import androidx.activity.compose.ComponentActivityKt;

import kotlin.Lazy;
import kotlin.Unit;

import app.di4.ScopeResolverKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import org.koin.core.scope.Scope;

import theme.ThemeKt;

import app.main.MainViewModel;

public final class PreferencesComposeActivity extends ComponentActivity {

    public static final Companion companion = new Companion(null);

    /**
     * Holds a kotlin.Lazy; the MainViewModel is resolved only on the first getViewModel call.
     */
    private final Lazy viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // setActivity and loadFeatures run before setContent, so the view model is wired and
        // loading is requested before the first composition.
        getViewModel().setActivity(this);
        getViewModel().loadFeatures();

        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-25280405, true, new Function2<Composer, Integer, Unit>() {
            public final void renderTheme(Composer $this$setContent, int it) {
                // Skips when the flag bits masked by 11 equal 2 and the composer is skipping; for
                // example it=2 gives 2&11=2 and may skip, while it=3 gives 3 and renders.
                if ((it & 11) == 2 && $this$setContent.getSkipping()) {
                    $this$setContent.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-25280405, it, -1, "net.pelrelin.pelrelin_features.application.framework.compose.preferences.PreferencesComposeActivity.onCreate.<anonymous> (PreferencesComposeActivity.kt:113)");
                    }
                    ThemeKt.appDefaultTheme(false, false, null, null, (Function2<? super Composer, ? super Integer, Unit>) (Function2) ComposableLambdaKt.composableLambda($this$setContent, -943851643, true, new ThemeContent(PreferencesComposeActivity.this)), $this$setContent, 24624, 13);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Unit invoke(Composer $this$setContent, Integer it) {
                renderTheme($this$setContent, it);
                return Unit.INSTANCE;
            }
        }));
    }

    private final MainViewModel getViewModel() {
        return (MainViewModel) viewModel.getValue();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }
    {
        // Runs during construction, before onCreate; only the scope lookup happens now, and the
        // store and factory are read later through the two providers.
        Scope scope = ScopeResolverKt.getScope(this);
        ViewModelFactoryProvider factory = new ViewModelFactoryProvider(this,null, null, scope);

        viewModel = new ViewModelLazy<MainViewModel>(Reflection.getOrCreateKotlinClass(MainViewModel.class),
                new ViewModelStoreProvider(this),
                factory);
    }

    // Static accessor used by the composable lambdas of this screen.
    public static final MainViewModel viewModelOf(final PreferencesComposeActivity activity) {
        return activity.getViewModel();
    }

}
