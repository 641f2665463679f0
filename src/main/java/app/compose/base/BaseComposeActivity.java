package app.compose.base;

import android.content.Context;
import android.os.Bundle;

import androidx.compose.ui.platform.l0_2;
import androidx.fragment.app.s_2;
import androidx.lifecycle.q0_2;
import androidx.navigation.compose.i_2;

import app.compose.main.MainComposeActivityKt;
import app.main.MainViewModel;
import theme.ThemeKt;

import f0.b2_2;
import f0.c2_2;
import f0.d2_2;
import f0.j2_2;
import f0.l2_2;

import collections.j0_2;
import collections.r_2;

import l0.h0_2;
import l0.k2_2;
import l0.l_2;
import l0.n_2;
import l0.x_2;

import r.p_2;

import yl.h_2;

import z3.g0_2;
import z3.y_2;

/**
 * Base for screens backed by the shared MainViewModel; subclasses supply renderContent and get
 * theme, sheet navigation and dialogs around it.
 */
public abstract class BaseComposeActivity extends s_2 {

    protected final MainViewModel getViewModel() {
        return (MainViewModel) viewModel.getValue();
    }

    /**
     * Lazy holder, so the view model is first resolved on the first getViewModel call, not during
     * construction.
     */
    private final ul.g_2 viewModel;


    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(hm.h_2 defaultArgsMarker) {
            this();
        }

        /**
         * Intent extra name callers use to force dark or light theme on this activity.
         */
        public final String getDarkThemeKey() {
            return BaseComposeActivity.getEnabledDarkThemeKey();
        }
    }

    private static final String ENABLED_DARK_THEME_KEY = "enabledDarkTheme";

    /**
     * The last int carries the changed-argument bits that the caller passes through.
     */
    public abstract void renderContent(y_2 bottomAppBarState, Context context, sm.l0_2 coroutineScope, l2_2 scaffoldState, c2_2 lifecycle, l_2 composer, int i2);

    public static final int STABILITY = 8;

    /**
     * The view model is looked up in this activity's store with a factory bound to the activity's
     * scope, so it survives configuration changes.
     */
    public BaseComposeActivity() {
        rw.a_2 scope = zv.a_2.a(this);
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(this, null, null, scope);
        this.viewModel = new q0_2<>(j0_2.b(MainViewModel.class),
                new ViewModelStoreProvider(this),
                factoryProvider);
    }


    /**
     * The i2 parameter is a defaults mask; changed carries the caller's stability bits and is
     * re-sent with bit 0 set when recomposing.
     */
    protected final void BuildContent(final Boolean bool, l_2 composer, final int changed, final int i2) {
        l_2 activeComposer = composer.h(-1231668181);
        // Bit 0 of the defaults mask means the argument was omitted.
        Boolean isEnabledDarkTheme = (i2 & 1) != 0 ? null : bool;
        if (n_2.K()) {
            n_2.V(-1231668181, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.base.BaseComposeActivity.BuildContent (BaseComposeActivity.kt:39)");
        }
        final Context context = activeComposer.H(l0_2.g());
        activeComposer.y(773894976);
        activeComposer.y(-492369756);
        // The coroutine scope is remembered once per composition, so later recompositions reuse it
        // instead of starting a new one.
        Object remembered = activeComposer.A();
        if (remembered == l_2.a.a()) {
            // Coroutine scope that lives as long as this composition.
            sm.l0_2 compositionScope = h0_2.j(h_2.a, activeComposer);
            x_2 canceller = new x_2(compositionScope);
            activeComposer.s(canceller);
            remembered = canceller;
        }
        activeComposer.P();
        final sm.l0_2 coroutineScope = ((x_2) remembered).d();
        activeComposer.P();
        // The scaffold and bottom sheet states are created here and handed down, so every subclass
        // screen shares one instance of each.
        final l2_2 scaffoldState = j2_2.f(null, null, activeComposer, 0, 3);
        final c2_2 sheetState = b2_2.n(d2_2.Hidden, null, null, false, activeComposer, 6, 14);

        qc.b_2 sheetNavigator = qc.c_2.a(null, activeComposer, 0, 1);
        // The sheet navigator is registered with the nav controller, so destinations can open as
        // bottom sheets.
        final y_2 navController = i_2.d(new g0_2[]{sheetNavigator}, activeComposer, 8);
        activeComposer.y(930099980);
        // Without an explicit choice, follow the system theme.
        boolean darkTheme = isEnabledDarkTheme == null ? p_2.a(activeComposer, 0) : isEnabledDarkTheme.booleanValue();
        activeComposer.P();
        ThemeKt.appDefaultTheme(darkTheme, false, null, null, s0.c_2.b(activeComposer, 1869522501, true, new BuildContentLambda(sheetNavigator, this, context, navController, coroutineScope, scaffoldState, sheetState)), activeComposer, 24624, 12);
        if (n_2.K()) {
            n_2.U();
        }
        // The update scope is null when nothing read during this pass can trigger recomposition;
        // then no restart lambda is registered.
        k2_2 updateScope = activeComposer.l();
        if (updateScope != null) {
            final class RecomposeLambda extends r_2 implements gm.p_2 {
                RecomposeLambda() {
                    super(2);
                }

                public final void Content(l_2 composer2, int i3) {
                    BaseComposeActivity.this.BuildContent(isEnabledDarkTheme, composer2, l0.d2_2.a(changed | 1), i2);
                }

                @Override
                public Object invoke(Object composer2, Object changed2) {
                    Content((l_2) composer2, ((Number) changed2).intValue());
                    return ul.x_2.a;
                }
            }
            updateScope.a(new RecomposeLambda());
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle extras = getIntent().getExtras();
        // A missing extras bundle gives null and the system theme; present extras without the key
        // read as false and force light theme.
        final Boolean bool = extras != null ? Boolean.valueOf(extras.getBoolean(ENABLED_DARK_THEME_KEY)) : null;
        // The activity is set on the view model before loadAllData, in case loading needs it.
        getViewModel().setActivity(this);
        getViewModel().loadAllData();
        final class ContentLambda extends r_2 implements gm.p_2 {
            ContentLambda() {
                super(2);
            }

            public final void Content(l_2 composer, int i2) {
                // Skip only when no argument changed and the composer allows skipping.
                if ((i2 & 11) == 2 && composer.j()) {
                    composer.J();
                } else {
                    if (n_2.K()) {
                        n_2.V(-1904390594, i2, -1, "net.pelrelin.pelrelin_features.application.framework.compose.base.BaseComposeActivity.onCreate.<anonymous> (BaseComposeActivity.kt:101)");
                    }
                    // Passes 64 as the changed bits and 0 as the mask, so bool is always treated
                    // as supplied.
                    BaseComposeActivity.this.BuildContent(bool, composer, 64, 0);
                    if (n_2.K()) {
                        n_2.U();
                    }
                }
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                Content((l_2) composer, ((Number) changed).intValue());
                return ul.x_2.a;
            }
        }

        b.d_2.b(this, null, s0.c_2.c(-1904390594, true, new ContentLambda()), 1, null);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Anonymous users are sent to authorization on every start; signed-in users get their
        // state refreshed instead.
        if (getViewModel().getAuth().getPelreLinUser().isAnonymous()) {
            MainComposeActivityKt.startAuthorization(getViewModel(), this, null, true, null, 16, null);
        } else {
            getViewModel().refreshAuthorized(true);
        }
    }

    public static final String getEnabledDarkThemeKey() {
        return ENABLED_DARK_THEME_KEY;
    }
}
