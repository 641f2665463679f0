/*
 * Builds the More screen. MoreScreen opens a restart group, hands two nested composable classes to
 * j2_2.a and registers a Restart lambda so Compose can run it again with the same view model,
 * controller and activity. TopBar renders the titled app bar, whose action area is
 * MoreScreenAppBarContent. Content emits one layout node holding, in order, the offer row, the
 * account card, the feedback row, the settings row, a spacer, an app-info row present only when
 * the activity has an Application, and a last spacer. Each row's click goes to a small action
 * class that captures just what it needs.
 */
package app.ui.more;

import android.app.Application;

import androidx.activity.ComponentActivity;

import app.ui.components.ComponentsKt;

import app.functions.NoArgFunction;
import app.functions.ThreeArgFunction;
import kotlin.jvm.functions.Function2;

import icons.IconResolver;

import info.AppInfo;

import app.main.MainViewModel;

import app.menu2.MenuKt;

import app.res.ids.StringRes;

import theme.DesignColors;

import f0.j2_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import i0.z_2;

import j0.k3_2;
import j0.q0_2;
import j0.v0_2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import l0.m2_2;
import androidx.compose.runtime.ComposerKt;
import l0.p3_2;
import androidx.compose.runtime.CompositionLocalMap;

import net.pelrelin.pelrelin_features.auth.PelreLinUserExtensions;
import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem;

import p1.i0_2;

import r1.g_2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import u.a0_2;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import androidx.navigation.NavHostController;

/* compiled from: MoreScreen.kt */
public final class MoreScreenKt {
    /**
     * All three objects must be non-null. They are captured by TopBar, Content and Restart, so a
     * restart reuses them until a caller passes new ones.
     */
    public static final void MoreScreen(MainViewModel viewModel, NavHostController navController, ComponentActivity activity, Composer $composer, int changed) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Restart group key 1624010510 matches the trace key below and is closed by
        // endRestartGroup. The body has no early return, so every call reaches that close.
        Composer $composer2 = $composer.startRestartGroup(1624010510);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1624010510, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.more.MoreScreen (MoreScreen.kt:43)");
        }
        // App bar with the settings button
        final class TopBar extends Lambda implements Function2 {
            TopBar() {
                super(2);
            }

            public final void invoke(Composer composer, int i) {
                // Skips only when the masked flags equal 2 and the composer allows skipping: i = 2
                // gives 2 & 11 = 2 and skips, i = 0 gives 0 and draws the bar.
                if ((i & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(84850985, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.more.MoreScreen.<anonymous> (MoreScreen.kt:45)");
                    }
                    // Title comes from StringRes.moreTitle. The action area is
                    // MoreScreenAppBarContent, wrapped under key 1236789569, the key that class
                    // traces, so the two must change together.
                    ComponentsKt.BuildDesignAppBar(null, StringResources_androidKt.stringResource(StringRes.moreTitle, composer, 0), null, (ThreeArgFunction) ComposableLambdaKt.composableLambda(composer, 1236789569, true, new MoreScreenAppBarContent(activity)), false, false, null, null, null, 0.0F, composer, 27648, 997);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            /**
             * Boxed Function2 entry that Compose calls; it unboxes the flags and runs the typed
             * invoke.
             */
            @Override
            public Object invoke(Object o, Object o1) {
                invoke((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }
        }
        // Column with the account, offer and navigation items
        final class Content extends Lambda implements ThreeArgFunction {
            Content() {
                super(3);
            }

            /**
             * it is whatever j2_2.a passes its content lambda; it must be non-null, but the body
             * never reads it.
             */
            public final void invoke(a0_2 it, Composer composer, int i) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Same skip test with mask 81: i = 16 skips when the composer allows it, any other
                // masked value redraws the node.
                if ((i & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-779889776, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.more.MoreScreen.<anonymous> (MoreScreen.kt:68)");
                    }
                    MainViewModel model = viewModel;
                    ComponentActivity screenActivity = activity;
                    NavHostController controller = navController;
                    // Groups close in reverse order at the end: 2058660585, the node, -1323940314,
                    // -483455358. A start without its matching end corrupts the composition's slot
                    // table.
                    composer.startReplaceableGroup(-483455358);
                    Modifier.a_2 modifier = Modifier.Companion;
                    i0_2 measurePolicy = u.h_2.a(u.a_2.a.g(), x0.b_2.a.i(), composer, 0);
                    composer.startReplaceableGroup(-1323940314);
                    int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    g_2.a_2 nodeFactory = g_2.n;
                    // constructor makes a fresh g_2 node and runs only when the composer is
                    // inserting.
                    NoArgFunction<g_2> constructor = nodeFactory.a();
                    ThreeArgFunction<m2_2<g_2>, Composer, Integer, Unit> skippableUpdate = p1.x_2.a(modifier);
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    // Inserting means this position is composed for the first time, so a node is
                    // created; on later recompositions useNode reuses the existing node and only
                    // its values are updated.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Composer updater = p3_2.a(composer);
                    p3_2.b(updater, measurePolicy, nodeFactory.c());
                    p3_2.b(updater, localMap, nodeFactory.e());
                    Function2 setHash = nodeFactory.b();
                    // The hash is remembered and applied to the node through setHash only when
                    // inserting or when it differs from the stored value; an equal hash on
                    // recomposition skips the apply.
                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                        updater.updateRememberedValue(compositeKeyHash);
                        updater.apply(compositeKeyHash, setHash);
                    }
                    // Runs the function p1.x_2.a built from the modifier before any child is
                    // emitted. It is called through invoke3, so its implementation must define
                    // invoke3 or invoke.
                    skippableUpdate.invoke3(m2_2.a(m2_2.b(composer)), composer, 0);
                    composer.startReplaceableGroup(2058660585);
                    u.j_2 columnScope = u.j_2.a;
                    // The conditional stringResource call sits in its own group -1196669891, so
                    // either branch of the email check leaves later calls at the same positions.
                    composer.startReplaceableGroup(-1196669891);
                    String email = model.getUserState().getPelreLinUser().getEmail();
                    // When qm.h_2.v returns true for the email, the title is the noEmail string;
                    // otherwise it is the email itself.
                    String accountTitle = qm.h_2.v(email) ? StringResources_androidKt.stringResource(StringRes.noEmail, composer, 0) : email;
                    composer.endReplaceableGroup();
                    // The MenuItem only carries the icon name rounded_account_circle and the
                    // account title into MenuItemCard.
                    MenuItem item = new MenuItem(null, null, null, null, null, null, null, null, null, null, null, null,
                            null, "rounded_account_circle", null, null, null, null, null, null, null, accountTitle, null, null,
                            null, null, null, false, 0, null, null, null, -2105345, null);
                    String offerTitle = StringResources_androidKt.stringResource(StringRes.offerTitle, composer, 0);
                    String offerSubtitle = StringResources_androidKt.stringResource(StringRes.offerSubtitle, composer, 0);
                    g0.a_2.c_2 filledIcons = androidx.compose.material.icons.Icons.Rounded.INSTANCE;
                    // Offer row with resource title and subtitle and the accent color in both
                    // color slots; the click goes to MoreScreenOfferAction with the view model.
                    ComponentsKt.DesignListItem(1L, offerTitle, offerSubtitle, k3_2.a(filledIcons), 0L, DesignColors.getAccentColor(), DesignColors.getAccentColor(), false, true, false, false, null, false,
                            false, null, new MoreScreenOfferAction(model), composer, 113246214, 0, 32272);
                    Long id = item.getId();
                    // A null id falls back to 1 and a null title to the empty string, so
                    // MenuItemCard gets non-null values.
                    long itemId = id != null ? id.longValue() : 1L;
                    String title = item.getTitle();
                    String itemTitle = title == null ? "" : title;
                    // Formats daysWithApp with the day count the user extensions helper computes
                    // for the current user.
                    String daysText = StringResources_androidKt.stringResource(StringRes.daysWithApp,
                            new Object[]{PelreLinUserExtensions.INSTANCE.calcCountDaysWithPelreLin(model.getUserState()
                            .getPelreLinUser())}, composer, 64);
                    IconResolver iconResolver = IconResolver.INSTANCE;
                    String mobileIconName = item.getMobileIconName();
                    // Account card; the icon comes from IconResolver, with a null icon name passed
                    // as the empty string, and a click opens the profile through
                    // MoreScreenItemClickAction.
                    MenuKt.MenuItemCard(item, itemId, itemTitle, daysText, 0L, iconResolver.resolve(mobileIconName != null ? mobileIconName : ""), false, false,
                            true, false, false, false, null, null, null, false, false, 0L, null, new MoreScreenItemClickAction(controller),
                            null, null, null, composer, MenuItem.$stable | 0x6180000, 0, 0, 7863952);
                    // Feedback row; its handler MoreScreenSettingsAction opens the feedback menu
                    // through the NavHostController.
                    ComponentsKt.DesignListItem(1L, StringResources_androidKt.stringResource(StringRes.feedbackTitle, composer, 0), StringResources_androidKt.stringResource(StringRes.feedbackSubtitle, composer, 0), z_2.a(androidx.compose.material.icons.Icons.Filled.INSTANCE), 0L, 0L, 0L, false,
                            true, false, false, null, false, false, null, new MoreScreenSettingsAction(controller), composer, 100663302, 0, 32496);
                    // Settings row with no subtitle; MoreScreenDialogAction asks the view model to
                    // open settings for the activity.
                    ComponentsKt.DesignListItem(1L, StringResources_androidKt.stringResource(StringRes.settingsTitle, composer, 0), null, q0_2.a(filledIcons), 0L, 0L, 0L, false, true, false, false, null,
                            false, false, null, new MoreScreenDialogAction(model, screenActivity), composer, 100663302, 0, 32500);
                    // One spacing value feeds both spacers around the app-info row, so changing it
                    // changes both gaps.
                    float spacing = 10;
                    ComponentsKt.DesignSpacer(0.0F, l2.h_2.k(spacing), 0.0F, 0L, composer, 48, 13);
                    Application application = screenActivity.getApplication();
                    // The app-info row is drawn only when getApplication is non-null. Group
                    // -1196667566 keeps the calls after it at the same positions whether or not
                    // the row is drawn.
                    composer.startReplaceableGroup(-1196667566);
                    if (application != null) {
                        Intrinsics.checkNotNull(application);
                        // Text formats appInfoFormat with AppInfo.describe of the application; a
                        // click opens the app page for the package through MoreScreenStoreAction.
                        ComponentsKt.DesignListItem(1L, StringResources_androidKt.stringResource(StringRes.appInfoFormat, new Object[]{AppInfo.describe(application)}, composer, 64), null, v0_2.a(filledIcons), 0L,
                                0L, 0L, false, true, false, false, null, false, false, null, new MoreScreenStoreAction(screenActivity),
                                composer, 100663302, 0, 32500);
                    }
                    composer.endReplaceableGroup();
                    ComponentsKt.DesignSpacer(0.0F, l2.h_2.k(spacing), 0.0F, 0L, composer, 48, 13);
                    // Mirrors the starts above: closes 2058660585, the node, -1323940314, then
                    // -483455358.
                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            /**
             * ThreeArgFunction's default invoke reaches this method, which unboxes the flags and
             * runs the typed invoke.
             */
            @Override
            public Object invoke3(Object o, Object o1, Object o2) {
                invoke((a0_2) o, (Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }
        }
        // TopBar and Content go to j2_2.a, each wrapped by composableLambda under the key it
        // traces: 84850985 and -779889776.
        j2_2.a(null, null, (Function2) ComposableLambdaKt.composableLambda($composer2, 84850985, true, new TopBar()), null, null, null, 0, false, null, false, null, 0.0f, 0, 0, 0, 0, 0, (ThreeArgFunction) ComposableLambdaKt.composableLambda($composer2, -779889776, true, new Content()), $composer2, 384, 12582912, 131067);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when this call read nothing that can invalidate it, and
        // then no restart lambda is registered.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void invoke(Composer composer, int i) {
                    // Runs MoreScreen again with the captured arguments, passing changed with its
                    // lowest bit set through updateChangedFlags.
                    MoreScreenKt.MoreScreen(viewModel, navController, activity, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }
}
