package app.ui.more;

import android.app.Application;

import androidx.activity.ComponentActivity;

import app.ui.components.ComponentsKt;

import app.functions.NoArgFunction;
import app.functions.ThreeArgFunction;
import app.functions.TwoArgFunction;

import icons.IconResolver;

import info.AppInfo;

import app.main.MainViewModel;

import app.menu2.MenuKt;

import app.res.ids.StringRes;

import theme.DesignColors;

import f0.j2_2;

import collections.q_2;
import collections.r_2;

import i0.z_2;

import j0.k3_2;
import j0.q0_2;
import j0.v0_2;

import l0.d2_2;
import l0.f_2;
import l0.j_2;
import l0.k2_2;
import l0.l_2;
import l0.m2_2;
import l0.n_2;
import l0.p3_2;
import l0.v_2;

import net.pelrelin.pelrelin_features.auth.PelreLinUserExtensions;
import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem;

import p1.i0_2;

import r1.g_2;

import s0.c_2;

import u.a0_2;

import u1.i_2;

import ul.x_2;

import x0.h_2;

import z3.y_2;

/* compiled from: MoreScreen.kt */
public final class MoreScreenKt {
    /**
     * The screen shows an app bar and a scrollable list; changed is the caller's change mask.
     */
    public static final void MoreScreen(MainViewModel viewModel, y_2 navController, ComponentActivity activity, l_2 $composer, int changed) {
        q_2.i(viewModel, "viewModel");
        q_2.i(navController, "navController");
        q_2.i(activity, "activity");
        // 1624010510 opens this screen's restart group, and the l() call below must close it.
        l_2 $composer2 = $composer.h(1624010510);
        if (n_2.K()) {
            n_2.V(1624010510, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.more.MoreScreen (MoreScreen.kt:43)");
        }
        // App bar with the settings button
        final class TopBar extends r_2 implements TwoArgFunction {
            TopBar() {
                super(2);
            }

            public final void invoke(l_2 composer, int i) {
                // Mask 11 covers the composer flags; a value of 2 means nothing changed, so
                // drawing can be skipped.
                if ((i & 11) == 2 && composer.j()) {
                    composer.J();
                } else {
                    if (n_2.K()) {
                        n_2.V(84850985, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.more.MoreScreen.<anonymous> (MoreScreen.kt:45)");
                    }
                    // 27648 and 997 are change and default masks tied to argument positions;
                    // adding or removing arguments means recomputing them.
                    ComponentsKt.BuildDesignAppBar(null, i_2.b(StringRes.moreTitle, composer, 0), null, (ThreeArgFunction) c_2.b(composer, 1236789569, true, new MoreScreenAppBarContent(activity)), false, false, null, null, null, 0.0F, composer, 27648, 997);
                    if (n_2.K()) {
                        n_2.U();
                    }
                }
            }

            @Override
            public Object invoke(Object o, Object o1) {
                invoke((l_2) o, ((Number) o1).intValue());
                return x_2.a;
            }
        }
        // Column with the account, offer and navigation items
        final class Content extends r_2 implements ThreeArgFunction {
            Content() {
                super(3);
            }

            public final void invoke(a0_2 it, l_2 composer, int i) {
                q_2.i(it, "it");
                // Mask 81 covers the flags for both params; 16 means neither changed.
                if ((i & 81) == 16 && composer.j()) {
                    composer.J();
                } else {
                    if (n_2.K()) {
                        n_2.V(-779889776, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.more.MoreScreen.<anonymous> (MoreScreen.kt:68)");
                    }
                    MainViewModel model = viewModel;
                    ComponentActivity screenActivity = activity;
                    y_2 controller = navController;
                    // Every y call starts a group, and each one needs a matching P call later, in
                    // reverse order.
                    composer.y(-483455358);
                    h_2.a_2 modifier = h_2.b;
                    i0_2 measurePolicy = u.h_2.a(u.a_2.a.g(), x0.b_2.a.i(), composer, 0);
                    composer.y(-1323940314);
                    int compositeKeyHash = j_2.a(composer, 0);
                    v_2 localMap = composer.o();
                    g_2.a_2 nodeFactory = g_2.n;
                    NoArgFunction<g_2> constructor = nodeFactory.a();
                    ThreeArgFunction<m2_2<g_2>, l_2, Integer, x_2> skippableUpdate = p1.x_2.a(modifier);
                    // The column node can only be inserted when the applier is of the expected
                    // type; otherwise j_2.c() reports the error.
                    if (!(composer.k() instanceof f_2)) {
                        j_2.c();
                    }
                    composer.F();
                    // On first composition the node is created from constructor; on later
                    // recompositions the existing node is reused.
                    if (composer.f()) {
                        composer.r(constructor);
                    } else {
                        composer.p();
                    }
                    l_2 updater = p3_2.a(composer);
                    p3_2.b(updater, measurePolicy, nodeFactory.c());
                    p3_2.b(updater, localMap, nodeFactory.e());
                    TwoArgFunction setHash = nodeFactory.b();
                    // The key hash is written again only when the node is new or the stored hash
                    // differs, which avoids needless updates.
                    if (updater.f() || !q_2.d(updater.A(), compositeKeyHash)) {
                        updater.s(compositeKeyHash);
                        updater.z(compositeKeyHash, setHash);
                    }
                    skippableUpdate.invoke3(m2_2.a(m2_2.b(composer)), composer, 0);
                    composer.y(2058660585);
                    u.j_2 columnScope = u.j_2.a;
                    composer.y(-1196669891);
                    String email = model.getUserState().getPelreLinUser().getEmail();
                    // A blank or empty email shows the noEmail text, so the account card never has
                    // an empty title.
                    String accountTitle = qm.h_2.v(email) ? i_2.b(StringRes.noEmail, composer, 0) : email;
                    composer.P();
                    // The bitmask -2105345 tells the constructor which arguments take their
                    // defaults; only the icon name and the title are given.
                    MenuItem item = new MenuItem(null, null, null, null, null, null, null, null, null, null, null, null,
                            null, "rounded_account_circle", null, null, null, null, null, null, null, accountTitle, null, null,
                            null, null, null, false, 0, null, null, null, -2105345, null);
                    String offerTitle = i_2.b(StringRes.offerTitle, composer, 0);
                    String offerSubtitle = i_2.b(StringRes.offerSubtitle, composer, 0);
                    g0.a_2.c_2 filledIcons = g0.a_2.c_2.a;
                    // 113246214 and 32272 are masks tied to argument positions; keep them in step
                    // if the arguments change.
                    ComponentsKt.DesignListItem(1L, offerTitle, offerSubtitle, k3_2.a(filledIcons), 0L, DesignColors.getAccentColor(), DesignColors.getAccentColor(), false, true, false, false, null, false,
                            false, null, new MoreScreenOfferAction(model), composer, 113246214, 0, 32272);
                    Long id = item.getId();
                    // With no id set it falls back to 1, the same id the other rows use.
                    long itemId = id != null ? id.longValue() : 1L;
                    String title = item.getTitle();
                    String itemTitle = title == null ? "" : title;
                    // Mask 64 marks the varargs array as argument input for the formatted string.
                    String daysText = i_2.c(StringRes.daysWithApp,
                            new Object[]{PelreLinUserExtensions.INSTANCE.calcCountDaysWithPelreLin(model.getUserState()
                            .getPelreLinUser())}, composer, 64);
                    IconResolver iconResolver = IconResolver.INSTANCE;
                    String mobileIconName = item.getMobileIconName();
                    // An item without an icon name is resolved with "", so resolve always gets a
                    // non-null String.
                    MenuKt.MenuItemCard(item, itemId, itemTitle, daysText, 0L, iconResolver.resolve(mobileIconName != null ? mobileIconName : ""), false, false,
                            true, false, false, false, null, null, null, false, false, 0L, null, new MoreScreenItemClickAction(controller),
                            null, null, null, composer, MenuItem.$stable | 0x6180000, 0, 0, 7863952);
                    // This row is labelled feedback but opens the feedback menu through
                    // MoreScreenSettingsAction.
                    ComponentsKt.DesignListItem(1L, i_2.b(StringRes.feedbackTitle, composer, 0), i_2.b(StringRes.feedbackSubtitle, composer, 0), z_2.a(g0.a_2.b_2.a), 0L, 0L, 0L, false,
                            true, false, false, null, false, false, null, new MoreScreenSettingsAction(controller), composer, 100663302, 0, 32496);
                    // This row is labelled settings and opens settings through the view model.
                    ComponentsKt.DesignListItem(1L, i_2.b(StringRes.settingsTitle, composer, 0), null, q0_2.a(filledIcons), 0L, 0L, 0L, false, true, false, false, null,
                            false, false, null, new MoreScreenDialogAction(model, screenActivity), composer, 100663302, 0, 32500);
                    float spacing = 10;
                    ComponentsKt.DesignSpacer(0.0F, l2.h_2.k(spacing), 0.0F, 0L, composer, 48, 13);
                    Application application = screenActivity.getApplication();
                    // The group wraps the conditional row, so composition stays stable whether or
                    // not the row is shown.
                    composer.y(-1196667566);
                    // The app info row appears only while the activity is attached to an
                    // Application.
                    if (application != null) {
                        q_2.f(application);
                        ComponentsKt.DesignListItem(1L, i_2.c(StringRes.appInfoFormat, new Object[]{AppInfo.describe(application)}, composer, 64), null, v0_2.a(filledIcons), 0L,
                                0L, 0L, false, true, false, false, null, false, false, null, new MoreScreenStoreAction(screenActivity),
                                composer, 100663302, 0, 32500);
                    }
                    // The P calls from here close, in reverse order, the groups opened above, and
                    // t ends the node; changing their order corrupts the composition.
                    composer.P();
                    ComponentsKt.DesignSpacer(0.0F, l2.h_2.k(spacing), 0.0F, 0L, composer, 48, 13);
                    composer.P();
                    composer.t();
                    composer.P();
                    composer.P();
                    if (n_2.K()) {
                        n_2.U();
                    }
                }
            }

            @Override
            public Object invoke3(Object o, Object o1, Object o2) {
                invoke((a0_2) o, (l_2) o1, ((Number) o2).intValue());
                return x_2.a;
            }
        }
        // The keys 84850985 and -779889776 match those logged inside TopBar and Content; the masks
        // tie to argument positions.
        j2_2.a(null, null, (TwoArgFunction) c_2.b($composer2, 84850985, true, new TopBar()), null, null, null, 0, false, null, false, null, 0.0f, 0, 0, 0, 0, 0, (ThreeArgFunction) c_2.b($composer2, -779889776, true, new Content()), $composer2, 384, 12582912, 131067);
        if (n_2.K()) {
            n_2.U();
        }
        // A non-null result means the screen can be recomposed on its own, so a restart lambda is
        // registered.
        k2_2 endRestartGroup = $composer2.l();
        if (endRestartGroup != null) {
            final class Restart extends r_2 implements TwoArgFunction {
                Restart() {
                    super(2);
                }

                public final void invoke(l_2 composer, int i) {
                    // Bit 1 forces a recomposition that still keeps the original change flags.
                    MoreScreenKt.MoreScreen(viewModel, navController, activity, composer, d2_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((l_2) o, ((Number) o1).intValue());
                    return x_2.a;
                }
            }
            endRestartGroup.a(new Restart());
        }
    }
}
