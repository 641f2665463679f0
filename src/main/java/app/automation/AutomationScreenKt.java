/*
 * Lays out a screen as a scaffold with a top app bar and, in its body, three section tabs. The
 * tabs list the view model's features, its menu items and its extra menu items. AutomationScreen
 * fills two parallel lists, section headers and tab bodies, in matching index order and hands both
 * to BuildSectionTabs. Each tab renders its list through BuildItemList with a per-item row lambda.
 * A tap on a premium-only menu item without premium raises the view model's premium dialog flag
 * instead of running the item's action, while extra items only ever raise that flag. When the
 * composer returns a scope, each of the two composables registers a restart lambda that calls it
 * again with the same arguments.
 */
package app.automation;

import android.content.Context;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import c1.Color;

import design.DesignKt;
import app.ui.components.ToolbarStyle;

import f0.ModalBottomSheetState;
import f0.ScaffoldKt;
import f0.ScaffoldState;

import features.FeatureRowKt;

import g1.ImageVector;

import app.functions.Function0;
import app.functions.Function2;
import app.functions.Function3;

import collections.Intrinsics;
import collections.Lambda;

import icons.IconProvider;

import j0.b3_2;
import j0.r2_2;
import j0.y1_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import l0.Composer;
import l0.ComposerKt;
import l0.RecomposeScopeImplKt;
import l0.ScopeUpdateScope;

import l2.TextUnitKt;

import lists.ItemListKt;

import app.main.MainViewModel;

import net.pelrelin.pelrelin_features.client.models.features.Feature;
import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem;
import net.pelrelin.pelrelin_features.client.models.sections.Section;

import app.res.ids.StringRes;

import s0.ComposableLambda;
import s0.ComposableLambdaKt;

import sm.CoroutineScope;

import theme.ThemeKt;

import u.PaddingValues;
import u.RowScope;

import u1.StringResources_androidKt;

import ul.Unit;

import utils.ContextUtilsKt;

import x0.Modifier;

import z3.y_2;

/**
 * Holds the screen composable, the row composable for menu items and a shared no-op action; the
 * class itself keeps no fields of its own.
 */
public final class AutomationScreenKt {
    /**
     * changed packs a 3-bit field per parameter (viewModel under mask 14, scaffoldState under 896,
     * toolbarStyle under 0x70000, onAction under 0x380000), and these fields are shifted into
     * child calls below; modalBottomSheetState is only null-checked and handed to the restart
     * call.
     */
    public static final void AutomationScreen(final MainViewModel viewModel, final CoroutineScope scope, final ScaffoldState scaffoldState, final ModalBottomSheetState modalBottomSheetState, final y_2 navController, ToolbarStyle toolbarStyle, Function0<Unit> onAction, Composer parentComposer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(scaffoldState, "scaffoldState");
        Intrinsics.checkNotNullParameter(modalBottomSheetState, "modalBottomSheetState");
        Intrinsics.checkNotNullParameter(navController, "navController");
        Composer composer = parentComposer.h(944040457);
        // Example: defaults = 96 has bits 32 and 64 set, so styles becomes
        // ToolbarStyle.LargeSimple and action becomes null whatever was passed, while defaults = 0
        // keeps both arguments as given.
        final ToolbarStyle styles = (defaults & 32) != 0 ? ToolbarStyle.LargeSimple : toolbarStyle;
        final Function0 action = (defaults & 64) != 0 ? null : onAction;
        if (ComposerKt.K()) {
            ComposerKt.V(944040457, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.automation.AutomationScreen (AutomationScreen.kt:55)");
        }
        // Read once per run and captured by the app bar actions lambda, which calls findActivity
        // on it separately for each action that needs an activity.
        final Context context = composer.H(AndroidCompositionLocals_androidKt.g());
        composer.y(343631606);
        // sections and tabs are parallel: entry i of sections is the header for tab body i, and
        // both lists are created anew on every run of this function.
        final List sections = new ArrayList<>();
        final List tabs = new ArrayList<>();
        // Only enabled features are counted for the first section title
        Collection<Feature> enabledFeatures = new ArrayList<>();
        // getFeatures() is called again below for the total and for the Features tab, which lists
        // every feature, disabled ones included.
        for (Feature feature : viewModel.getFeatures()) {
            if (feature.getEnabled()) {
                enabledFeatures.add(feature);
            }
        }
        // The same iconStyle value goes to a different icon factory for each of the three section
        // headers.
        g0.a_2.c_2 iconStyle = g0.a_2.c_2.a;
        // Example: with 5 features of which 3 are enabled, the header string is formatted with
        // arguments 3 and 5. add(0), add(1), add(2) on an empty list append in order; inserting at
        // an index past the current size throws IndexOutOfBoundsException, so these three calls
        // must keep this order.
        sections.add(0, new Section(StringResources_androidKt.stringResource(StringRes.automation_features_count, new Object[]{Integer.valueOf(enabledFeatures.size()), Integer.valueOf(viewModel.getFeatures().size())}, composer, 64), null, null, null, false, y1_2.a(iconStyle), null, 78, null));
        sections.add(1, new Section(StringResources_androidKt.stringResource(StringRes.automation_menu_section, composer, 0), null, null, null, false, r2_2.a(iconStyle), null, 78, null));
        sections.add(2, new Section(StringResources_androidKt.stringResource(StringRes.automation_extra_section, composer, 0), null, null, null, false, b3_2.a(iconStyle), null, 78, null));
        composer.y(343632596);
        composer.P();
        // Body of tab 0: lists every feature from the view model and renders each one through
        // BuildFeatureRow with the captured scope, viewModel and scaffoldState.
        final class FeaturesTab extends Lambda implements Function2 {
            FeaturesTab() {
                super(2);
            }

            public final void invoke(Composer tabComposer, int tabFlags) {
                // When tabFlags masked with 11 equals 2 and tabComposer.j() returns true, the body
                // is skipped after tabComposer.J(); every lambda below uses this same guard shape
                // with its own mask.
                if ((tabFlags & 11) == 2 && tabComposer.j()) {
                    tabComposer.J();
                    return;
                }
                if (ComposerKt.K()) {
                    ComposerKt.V(-1127876128, tabFlags, -1, "net.pelrelin.pelrelin_features.application.framework.compose.automation.AutomationScreen.<anonymous> (AutomationScreen.kt:100)");
                }
                final class FeatureItem extends Lambda implements Function3 {
                    FeatureItem() {
                        super(3);
                    }

                    @Override
                    public Object invoke(Object obj, Object obj2, Object obj3) {
                        invoke((Feature) obj, (Composer) obj2, ((Number) obj3).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(Feature it, Composer itemComposer, int itemFlags) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        // If the caller left the item's field under mask 14 at zero, it is filled
                        // with 4 or 2 depending on itemComposer.Q(it), so the mask-91 test after
                        // it has a value to compare.
                        if ((itemFlags & 14) == 0) {
                            itemFlags |= itemComposer.Q(it) ? 4 : 2;
                        }
                        if ((itemFlags & 91) == 18 && itemComposer.j()) {
                            itemComposer.J();
                            return;
                        }
                        if (ComposerKt.K()) {
                            ComposerKt.V(194726955, itemFlags, -1, "net.pelrelin.pelrelin_features.application.framework.compose.automation.AutomationScreen.<anonymous>.<anonymous> (AutomationScreen.kt:101)");
                        }
                        // (changed << 6) & 896 moves viewModel's field (changed & 14) up two slots
                        // into BuildFeatureRow's third parameter, which is viewModel, and (changed
                        // << 3) & 7168 moves scaffoldState's field (changed & 896) up one slot
                        // into the fourth.
                        int rowFlags = (itemFlags & 14) | (Feature.$stable | 64) | (MainViewModel.$stable << 6);
                        FeatureRowKt.BuildFeatureRow(it, scope, viewModel, scaffoldState, false, false, false, 0L, itemComposer, rowFlags | ((changed << 6) & 896) | ((changed << 3) & 7168), 240);
                        if (ComposerKt.K()) {
                            ComposerKt.U();
                        }
                    }
                }
                Modifier modifier = SizeKt.f(Modifier.Companion, 0.0f, 1, null);
                // The lambda key 194726955 is the same key FeatureItem reports to ComposerKt.V;
                // the trailing numbers go through unchanged.
                ItemListKt.BuildItemList(viewModel.getFeatures(), null, false, modifier, false, false, null, ComposableLambdaKt.composableLambda(tabComposer, 194726955, true, new FeatureItem()), tabComposer, 12585984, 118);
                if (ComposerKt.K()) {
                    ComposerKt.U();
                }
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }
        // Index 0 here pairs with the features-count header at sections index 0.
        tabs.add(0, ComposableLambdaKt.composableLambda(composer, -1127876128, true, new FeaturesTab()));
        // Body of tab 1: each entry of viewModel.getMenuItems() goes through BuildAutomationRow,
        // the only row in this file whose tap can run the item's own action.
        final class MenuItemsTab extends Lambda implements Function2 {
            MenuItemsTab() {
                super(2);
            }

            public final void invoke(Composer tabComposer, int tabFlags) {
                if ((tabFlags & 11) == 2 && tabComposer.j()) {
                    tabComposer.J();
                    return;
                }
                if (ComposerKt.K()) {
                    ComposerKt.V(-877774849, tabFlags, -1, "net.pelrelin.pelrelin_features.application.framework.compose.automation.AutomationScreen.<anonymous> (AutomationScreen.kt:106)");
                }
                final class MenuItemRow extends Lambda implements Function3 {
                    MenuItemRow() {
                        super(3);
                    }

                    @Override
                    public Object invoke(Object obj, Object obj2, Object obj3) {
                        invoke((MenuItem) obj, (Composer) obj2, ((Number) obj3).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(MenuItem it, Composer itemComposer, int itemFlags) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        if ((itemFlags & 14) == 0) {
                            itemFlags |= itemComposer.Q(it) ? 4 : 2;
                        }
                        if ((itemFlags & 91) == 18 && itemComposer.j()) {
                            itemComposer.J();
                            return;
                        }
                        if (ComposerKt.K()) {
                            ComposerKt.V(390502844, itemFlags, -1, "net.pelrelin.pelrelin_features.application.framework.compose.automation.AutomationScreen.<anonymous>.<anonymous> (AutomationScreen.kt:107)");
                        }
                        // (changed << 3) & 112 moves viewModel's field from mask 14 into mask 112,
                        // which is the field BuildAutomationRow checks for its viewModel
                        // parameter.
                        int rowFlags = (((itemFlags & 14) | MenuItem.$stable) | (MainViewModel.$stable << 3)) | ((changed << 3) & 112);
                        AutomationScreenKt.BuildAutomationRow(it, viewModel, itemComposer, rowFlags);
                        if (ComposerKt.K()) {
                            ComposerKt.U();
                        }
                    }
                }
                Modifier modifier = SizeKt.f(Modifier.Companion, 0.0f, 1, null);
                ItemListKt.BuildItemList(viewModel.getMenuItems(), null, false, modifier, false, false, null, ComposableLambdaKt.composableLambda(tabComposer, 390502844, true, new MenuItemRow()), tabComposer, 12585984, 118);
                if (ComposerKt.K()) {
                    ComposerKt.U();
                }
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }
        // Index 1 pairs with the menu section header added second.
        tabs.add(1, ComposableLambdaKt.composableLambda(composer, -877774849, true, new MenuItemsTab()));
        // Body of tab 2: rows for viewModel.getExtraMenuItems() are built inline with the same
        // fields as BuildAutomationRow, but their tap handler never runs the item's action
        // payload.
        final class ExtraItemsTab extends Lambda implements Function2 {
            ExtraItemsTab() {
                super(2);
            }

            public final void invoke(Composer tabComposer, int tabFlags) {
                if ((tabFlags & 11) == 2 && tabComposer.j()) {
                    tabComposer.J();
                    return;
                }
                if (ComposerKt.K()) {
                    ComposerKt.V(-627673570, tabFlags, -1, "net.pelrelin.pelrelin_features.application.framework.compose.automation.AutomationScreen.<anonymous> (AutomationScreen.kt:115)");
                }
                final class ExtraItemRow extends Lambda implements Function3 {
                    ExtraItemRow() {
                        super(3);
                    }

                    @Override
                    public Object invoke(Object obj, Object obj2, Object obj3) {
                        invoke((MenuItem) obj, (Composer) obj2, ((Number) obj3).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(final MenuItem item, Composer itemComposer, int itemFlags) {
                        Intrinsics.checkNotNullParameter(item, "item");
                        if ((itemFlags & 14) == 0) {
                            itemFlags |= itemComposer.Q(item) ? 4 : 2;
                        }
                        if ((itemFlags & 91) == 18 && itemComposer.j()) {
                            itemComposer.J();
                            return;
                        }
                        if (ComposerKt.K()) {
                            ComposerKt.V(640604123, itemFlags, -1, "net.pelrelin.pelrelin_features.application.framework.compose.automation.AutomationScreen.<anonymous>.<anonymous> (AutomationScreen.kt:116)");
                        }
                        // Null fallbacks: a missing id gives row id -1, a missing title or
                        // subtitle gives "", and a missing icon name asks IconProvider for "".
                        Long id = item.getId();
                        long rowId = id != null ? id.longValue() : -1L;
                        String title = item.getTitle();
                        String rowTitle = title == null ? "" : title;
                        String subTitle = item.getSubTitle();
                        String rowSubTitle = subTitle == null ? "" : subTitle;
                        IconProvider iconProvider = IconProvider.INSTANCE;
                        String mobileIconName = item.getMobileIconName();
                        ImageVector icon = iconProvider.getIcon(mobileIconName != null ? mobileIconName : "");
                        itemComposer.y(-155482713);
                        // isActiveCondition is invoked on every composition of the row: true
                        // selects ThemeKt.activeColor, false selects Color.Companion.d().
                        long color = ((Boolean) item.isActiveCondition().invoke()).booleanValue() ? ThemeKt.activeColor(itemComposer, 0) : Color.Companion.d();
                        itemComposer.P();
                        long textSize = TextUnitKt.d(14);
                        // Nullable; null is passed to the row as false.
                        Boolean availableOnlyPremium = item.getAvailableOnlyPremium();
                        // Only asks for premium; these items have no action of their own
                        final class PremiumCheck extends Lambda implements Function0 {
                            PremiumCheck() {
                                super(0);
                            }

                            @Override
                            public Object invoke() {
                                perform();
                                return Unit.INSTANCE;
                            }

                            /**
                             * areEqual against TRUE treats null and FALSE alike. Only a
                             * premium-only item seen by a non-premium user sets showPremiumDialog
                             * to true; in every other case the tap changes nothing.
                             */
                            public final void perform() {
                                Boolean premiumOnly = item.getAvailableOnlyPremium();
                                Boolean enabled = Boolean.TRUE;
                                if (Intrinsics.areEqual(premiumOnly, enabled) && !viewModel.isPremium()) {
                                    viewModel.getShowPremiumDialog().setValue(enabled);
                                }
                            }
                        }
                        // A new PremiumCheck is created on each composition and passed as the
                        // row's click handler; the trailing numbers go through unchanged.
                        DesignKt.BuildMenuItemRow(rowId, rowTitle, rowSubTitle, icon, textSize, color, 0L, availableOnlyPremium != null ? availableOnlyPremium.booleanValue() : false, false, false, false, null, false, false, null, new PremiumCheck(), itemComposer, 24576, 0, 32576);
                        if (ComposerKt.K()) {
                            ComposerKt.U();
                        }
                    }
                }
                Modifier modifier = SizeKt.f(Modifier.Companion, 0.0f, 1, null);
                ItemListKt.BuildItemList(viewModel.getExtraMenuItems(), null, false, modifier, false, false, null, ComposableLambdaKt.composableLambda(tabComposer, 640604123, true, new ExtraItemRow()), tabComposer, 12585984, 118);
                if (ComposerKt.K()) {
                    ComposerKt.U();
                }
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }
        // After this call all three tab bodies exist and each index matches its header in
        // sections.
        tabs.add(2, ComposableLambdaKt.composableLambda(composer, -627673570, true, new ExtraItemsTab()));
        // App bar lambda given to Scaffold: it shows the automation title and passes EmptyAction,
        // the actions lambda, and the resolved styles and action to BuildDesignAppBar.
        final class TopBar extends Lambda implements Function2 {
            TopBar() {
                super(2);
            }

            public final void invoke(Composer barComposer, int barFlags) {
                if ((barFlags & 11) == 2 && barComposer.j()) {
                    barComposer.J();
                    return;
                }
                if (ComposerKt.K()) {
                    ComposerKt.V(1402504617, barFlags, -1, "net.pelrelin.pelrelin_features.application.framework.compose.automation.AutomationScreen.<anonymous> (AutomationScreen.kt:154)");
                }
                final class AppBarActions extends Lambda implements Function3 {
                    AppBarActions() {
                        super(3);
                    }

                    @Override
                    public Object invoke(Object obj, Object obj2, Object obj3) {
                        invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(RowScope rowScope, Composer actionsComposer, int actionsFlags) {
                        Intrinsics.checkNotNullParameter(rowScope, "$this$BuildDesignAppBar");
                        if ((actionsFlags & 81) == 16 && actionsComposer.j()) {
                            actionsComposer.J();
                            return;
                        }
                        if (ComposerKt.K()) {
                            ComposerKt.V(1953757633, actionsFlags, -1, "net.pelrelin.pelrelin_features.application.framework.compose.automation.AutomationScreen.<anonymous>.<anonymous> (AutomationScreen.kt:162)");
                        }
                        // The view model's stability value is shared by the two actions that take
                        // viewModel as their first parameter, together with viewModel's own field
                        // from changed & 14.
                        int viewModelStable = MainViewModel.$stable;
                        DesignKt.BuildAppBarViewModelAction(viewModel, null, actionsComposer, (changed & 14) | viewModelStable, 2);
                        // The navigation action receives the activity found from context plus
                        // navController; findActivity is called again for the activity action on
                        // the next line.
                        DesignKt.BuildAppBarNavigationAction(ContextUtilsKt.findActivity(context), navController, actionsComposer, 72);
                        DesignKt.BuildAppBarActivityAction(viewModel, ContextUtilsKt.findActivity(context), actionsComposer, viewModelStable | 64 | (changed & 14));
                        if (ComposerKt.K()) {
                            ComposerKt.U();
                        }
                    }
                }
                String title = StringResources_androidKt.stringResource(StringRes.automation_title, barComposer, 0);
                float elevation = l2.h_2.k(0);
                ComposableLambda actions = ComposableLambdaKt.composableLambda(barComposer, 1953757633, true, new AppBarActions());
                // ((changed >> 15) & 0xe) moves toolbarStyle's field (mask 0x70000) down to the
                // first slot, which is styles. ((changed << 6) & 0xe000000) moves onAction's field
                // (mask 0x380000) up to the ninth slot, which is action.
                DesignKt.BuildDesignAppBar(styles, title, EmptyAction.INSTANCE, (Function3) actions, false, false, null, null, action, elevation, barComposer, ((changed >> 15) & 0xe) | 0x30006d80 | ((changed << 6) & 0xe000000), 224);
                if (ComposerKt.K()) {
                    ComposerKt.U();
                }
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }
        // Scaffold body: the padding argument is only null-checked, and BuildSectionTabs gets the
        // two parallel lists captured from the outer function.
        final class Content extends Lambda implements Function3 {
            Content() {
                super(3);
            }

            @Override
            public Object invoke(Object obj, Object obj2, Object obj3) {
                invoke((PaddingValues) obj, (Composer) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(PaddingValues it, Composer contentComposer, int contentFlags) {
                Intrinsics.checkNotNullParameter(it, "it");
                if ((contentFlags & 81) == 16 && contentComposer.j()) {
                    contentComposer.J();
                    return;
                }
                if (ComposerKt.K()) {
                    ComposerKt.V(785165968, contentFlags, -1, "net.pelrelin.pelrelin_features.application.framework.compose.automation.AutomationScreen.<anonymous> (AutomationScreen.kt:185)");
                }
                // The lists are complete by the time this runs, since all three adds to each list
                // happen before Scaffold is called.
                DesignKt.BuildSectionTabs(sections, tabs, 0, false, false, false, false, false, 0L, null, null, null, contentComposer, 3144, 0, 4084);
                if (ComposerKt.K()) {
                    ComposerKt.U();
                }
            }
        }
        // TopBar goes in the third argument and Content in the content slot; keys 1402504617 and
        // 785165968 match those reported inside the two lambdas.
        ScaffoldKt.Scaffold(null, null, (Function2) ComposableLambdaKt.composableLambda(composer, 1402504617, true, new TopBar()), null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, (Function3) ComposableLambdaKt.composableLambda(composer, 785165968, true, new Content()), composer, 384, 12582912, 131067);
        composer.P();
        if (ComposerKt.K()) {
            ComposerKt.U();
        }
        // When this returns null, no restart lambda is registered and the function is not
        // re-entered through this path.
        ScopeUpdateScope endScope = composer.l();
        if (endScope != null) {
            final class RestartAutomationScreen extends Lambda implements Function2 {
                RestartAutomationScreen() {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int restartFlags) {
                    // The resolved styles and action are passed back with defaults unchanged, so
                    // the default bits apply again. Example: with defaults = 32, LargeSimple goes
                    // in and is chosen again as LargeSimple.
                    AutomationScreenKt.AutomationScreen(viewModel, scope, scaffoldState, modalBottomSheetState, navController, styles, action, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endScope.updateScope(new RestartAutomationScreen());
        }
    }

    /**
     * Draws one menu item as a row whose tap either raises the premium dialog flag or runs the
     * item's action payload; item's field sits under mask 14 and viewModel's under mask 112 in
     * changed.
     */
    public static final void BuildAutomationRow(final MenuItem item, final MainViewModel viewModel, Composer parentComposer, final int changed) {
        int flags = changed;
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Composer composer = parentComposer.h(580239827);
        // Fields the caller left at zero are filled from composer.Q: 4 or 2 for item, and 32 or 16
        // for viewModel.
        if ((changed & 14) == 0) {
            flags = (composer.Q(item) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            flags |= composer.Q(viewModel) ? 32 : 16;
        }
        // The row is skipped only when flags masked with 91 has bits 2 and 16 set and bits 1, 8
        // and 64 clear, and composer.j() is true; any other combination builds the row.
        if ((flags & 91) == 18 && composer.j()) {
            composer.J();
        } else {
            if (ComposerKt.K()) {
                ComposerKt.V(580239827, flags, -1, "net.pelrelin.pelrelin_features.application.framework.compose.automation.BuildAutomationRow (AutomationScreen.kt:213)");
            }
            // Same null fallbacks as the extra-items row: id -1, empty title and subtitle, icon
            // looked up by "".
            Long id = item.getId();
            long rowId = id != null ? id.longValue() : -1L;
            String title = item.getTitle();
            String rowTitle = title == null ? "" : title;
            String subTitle = item.getSubTitle();
            String rowSubTitle = subTitle == null ? "" : subTitle;
            IconProvider iconProvider = IconProvider.INSTANCE;
            String mobileIconName = item.getMobileIconName();
            ImageVector icon = iconProvider.getIcon(mobileIconName != null ? mobileIconName : "");
            composer.y(-1236965875);
            // The active condition is evaluated on each composition, so the color follows whatever
            // the item's condition returns at that moment.
            long color = ((Boolean) item.isActiveCondition().invoke()).booleanValue() ? ThemeKt.activeColor(composer, 0) : Color.Companion.d();
            composer.P();
            long textSize = TextUnitKt.d(14);
            Boolean availableOnlyPremium = item.getAvailableOnlyPremium();
            // Premium-only items ask for premium first; otherwise the item's own action runs
            final class RowClick extends Lambda implements Function0 {
                RowClick() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    perform();
                    return Unit.INSTANCE;
                }

                /**
                 * Example: availableOnlyPremium TRUE with isPremium() false sets the dialog flag
                 * and returns before the payload; availableOnlyPremium null or FALSE, or a premium
                 * user, runs the payload, and a null payload makes the tap do nothing.
                 */
                public final void perform() {
                    Boolean premiumOnly = item.getAvailableOnlyPremium();
                    Boolean enabled = Boolean.TRUE;
                    if (Intrinsics.areEqual(premiumOnly, enabled) && !viewModel.isPremium()) {
                        viewModel.getShowPremiumDialog().setValue(enabled);
                        return;
                    }
                    Function0<Unit> actionPayload = item.getActionPayload();
                    if (actionPayload != null) {
                        actionPayload.invoke();
                    }
                }
            }
            // Built exactly like the extra-items row except for the handler, which here is
            // RowClick.
            DesignKt.BuildMenuItemRow(rowId, rowTitle, rowSubTitle, icon, textSize, color, 0L, availableOnlyPremium != null ? availableOnlyPremium.booleanValue() : false, false, false, false, null, false, false, null, new RowClick(), composer, 24576, 0, 32576);
            if (ComposerKt.K()) {
                ComposerKt.U();
            }
        }
        // Without a returned scope no restart lambda is registered.
        ScopeUpdateScope endScope = composer.l();
        if (endScope != null) {
            final class RestartRow extends Lambda implements Function2 {
                RestartRow() {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int restartFlags) {
                    // Re-enters with the same item and viewModel, passing changed with bit 0 set
                    // through updateChangedFlags.
                    AutomationScreenKt.BuildAutomationRow(item, viewModel, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endScope.updateScope(new RestartRow());
        }
    }

    // No-op handler passed to the app bar
    private static final class EmptyAction extends Lambda implements Function0 {
        /**
         * The only EmptyAction ever created, reused by every run of TopBar.
         */
        static final EmptyAction INSTANCE = new EmptyAction();

        EmptyAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            perform();
            return Unit.INSTANCE;
        }

        /**
         * Intentionally empty; invoke still returns Unit.INSTANCE.
         */
        public final void perform() {
        }
    }
}
