/*
 * Builds the conversations screen in Compose and registers it as a navigation destination.
 * addConversationsRoute maps the "conversations_screen" route to BuildConversationsScreen with a
 * small toolbar and a back action. BuildConversationsScreen filters the view model's call-log
 * items by the stored search query. It then assembles a section list and an index-paired list of
 * page content lambdas, and passes them with toolbar, search and context-menu callbacks to
 * ConversationsScreenContent. That function resolves defaults and draws a top bar and a body that
 * shows an empty view, one page or a pager, depending on the section count.
 */
package conversations;

import android.content.Context;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.m_2;

import app.compose.main.MainComposeActivityKt;

import app.ui.components.ComponentsKt;
import app.ui.components.ToolbarStyle;

import f0.j2_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.callrecords.history.HistoryScreenKt;

import menu.ActionBarMenuItem;
import app.calllog.CallLogItem;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import l0.p3_2;
import androidx.compose.runtime.CompositionLocalMap;

import app.main.MainViewModel;

import app.navigation.ExtraNavigationKt;

import net.pelrelin.pelrelin_features.client.models.sections.Section;

import app.res.ids.StringRes;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;

import kotlin.coroutines.EmptyCoroutineContext;

import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;

public final class ConversationsScreen {

    /**
     * Composable entry for the screen. Bit 8 of defaultsOffset replaces toolbarStyle with
     * ToolbarStyle.LargeSimple, and bit 16 replaces onBack with NoOpAction.INSTANCE. viewModel,
     * navController and context are required and null-checked. The caller's $changed bits are kept
     * as $dirty and later shifted into the callee's change mask.
     */
    public static final void BuildConversationsScreen(final MainViewModel viewModel, final NavHostController navController, final Context context, ToolbarStyle toolbarStyle, kotlin.jvm.functions.Function0<Unit> onBack, Composer composer, final int $changed, final int defaultsOffset) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(context, "context");
        // Opens the restart group that is closed at endRestartGroup below. Every start must be
        // matched on every path, or the composition's slot structure is corrupted.
        Composer $composer = composer.startRestartGroup(-6504518);
        final int $dirty = $changed;
        ToolbarStyle toolbarStyle2 = toolbarStyle;
        if ((defaultsOffset & 8) != 0) {
            toolbarStyle2 = ToolbarStyle.LargeSimple;
        }
        kotlin.jvm.functions.Function0 onBack2 = onBack;
        if ((defaultsOffset & 16) != 0) {
            onBack2 = NoOpAction.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-6504518, $dirty, -1, "net.pelrelin.pelrelin_features.application.framework.compose.conversations.BuildConversationsScreen (ConversationsScreen.kt:66)");
        }
        // pages and content are treated as paired by index: the body shows content.get(0) for a
        // single page and hands both lists together to the pager. Both are rebuilt on every run of
        // this function.
        final List<Section> pages = new ArrayList<>();
        final List<Function2<Composer, Integer, Unit>> content = new ArrayList<>();
        // Remembers one composition-scoped coroutine scope. It is created only when the remembered
        // slot is empty, which happens on first composition, and reused on later recompositions.
        // The canceller wrapper ends the scope when this call leaves the composition.
        $composer.startReplaceableGroup(773894976);
        $composer.startReplaceableGroup(-492369756);
        Object it$iv2 = $composer.rememberedValue();
        if (it$iv2 == Composer.Companion.getEmpty()) {
            CoroutineScope coroutineScopeA = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, $composer);
            androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller compositionScopedCoroutineScopeCanceller = new androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller(coroutineScopeA);
            $composer.updateRememberedValue(compositionScopedCoroutineScopeCanceller);
            it$iv2 = compositionScopedCoroutineScopeCanceller;
        }
        $composer.endReplaceableGroup();
        final CoroutineScope scope = ((androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller) it$iv2).getCoroutineScope();
        $composer.endReplaceableGroup();
        // Items are only filtered when the search query is not blank
        final List items;
        // In the filtering branch, items is a new list and the view model's list is only read. In
        // the other branch, items is the view model's list itself. The query is read and passed
        // through qm.h_2.V0 again for every item tested.
        if (qm.h_2.v(qm.h_2.V0((String) viewModel.getScreenRepository().getSearchQuery().getValue()).toString())) {
            items = viewModel.getListItemState();
        } else {
            Iterable iterable = viewModel.getListItemState();
            items = new ArrayList<>();
            for (Object item : iterable) {
                if (((CallLogItem) item).matches(qm.h_2.V0((String) viewModel.getScreenRepository().getSearchQuery().getValue()).toString())) {
                    items.add(item);
                }
            }
        }
        // The first section's title is a formatted string resource built from the filtered count.
        // For example, 12 matching items out of 40 give a title formatted with 12, not 40.
        pages.add(new Section(StringResources_androidKt.stringResource(StringRes.section_title_count, new Object[]{Integer.valueOf(items.size())}, $composer, 64), null, null, null, false, null, null, 110, null));
        // The people helpers run inside their own replaceable group, so their composable calls
        // keep a stable position between recompositions. Both helpers receive the shared pages and
        // content lists.
        $composer.startReplaceableGroup(-1442008813);
        MainComposeActivityKt.fillPeopleSection(viewModel, pages, content, navController, $composer, 4680);
        MainComposeActivityKt.buildNewSectionForPeople(pages, content, navController, $composer, 584);
        $composer.endReplaceableGroup();
        // Renders the history page over the filtered items. ConversationClickHandler and
        // ConversationOpenHandler both open item details, and NoOpItemHandler fills the remaining
        // item callback. Because it captures items, each run of BuildConversationsScreen builds a
        // fresh instance over the current filter result.
        final class HistoryContent extends Lambda implements Function2 {
            HistoryContent() {
                super(2);
            }

            public final void renderContent(Composer composer3, int i) {
                // When the change bits show no input changed and the composer is skipping, the
                // previous output is reused and nothing below runs.
                if ((i & 11) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1032069030, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.conversations.BuildConversationsScreen.<anonymous> (ConversationsScreen.kt:104)");
                }
                HistoryScreenKt.HistoryScreen(items, false, new ConversationClickHandler(context, scope, navController, viewModel), NoOpItemHandler.INSTANCE, new ConversationOpenHandler(navController), false, true, true, composer3, 14158856, 34);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object o, Object o1) {
                renderContent((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }
        }
        // The fixed key lets Compose keep this lambda's identity across recompositions, and it
        // equals the trace id used inside it.
        Function2 content$blocks0 = (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda($composer, 1032069030, true, new HistoryContent());
        // Inserted at index 0 rather than appended, so the history page lines up with the count
        // section, which was the first entry added to pages. This holds whatever the people
        // helpers added to content.
        content.add(0, content$blocks0);
        // The stored query value is shown in the app bar's search field, not the per-item
        // processed string used for filtering.
        final String query$iv = (String) viewModel.getScreenRepository().getSearchQuery().getValue();
        final ToolbarStyle toolbarStyle$iv = toolbarStyle2;
        final kotlin.jvm.functions.Function0 onBack$iv = onBack2;
        // Fills the onBack slot of ConversationsScreenContent by popping one back-stack entry. The
        // caller's onBack is routed separately into the trailing-action listener slot.
        final class BackAction extends Lambda implements kotlin.jvm.functions.Function0 {
            BackAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                navController.popBackStack();
                return Unit.INSTANCE;
            }
        }
        final class ContextMenuHandler extends Lambda implements Function2 {
            ContextMenuHandler() {
                super(2);
            }

            /**
             * Menu id 1 opens the section editor for the page's id, and id 2 asks the view model
             * to delete that section. Any other id does nothing.
             */
            public final void handleContextMenuItem(ActionBarMenuItem menuItem, Section page) {
                Intrinsics.checkNotNullParameter(menuItem, "menuItem");
                Intrinsics.checkNotNullParameter(page, "page");
                switch (menuItem.getId()) {
                    case 1:
                        ExtraNavigationKt.openSectionEdit$default(navController, page.getId(), null, null, 12, null);
                        break;
                    case 2:
                        viewModel.deleteSection(page.getId());
                        break;
                }
            }

            @Override
            public Object invoke(Object o, Object o1) {
                handleContextMenuItem((ActionBarMenuItem) o, (Section) o1);
                return Unit.INSTANCE;
            }
        }
        final class SearchHandler extends Lambda implements Function2 {
            SearchHandler() {
                super(2);
            }

            /**
             * Writes the request, passed through qm.h_2.V0, back into the repository's search
             * query. The next run of BuildConversationsScreen reads that value to refilter items.
             */
            public final void handleSearchRequest(String searchRequest, boolean z) {
                Intrinsics.checkNotNullParameter(searchRequest, "searchRequest");
                viewModel.getScreenRepository().getSearchQuery().setValue(qm.h_2.V0(searchRequest).toString());
            }

            @Override
            public Object invoke(Object o, Object o1) {
                // The Boolean is unboxed on the way in, so a null second argument throws here.
                handleSearchRequest((String) o, (Boolean) o1);
                return Unit.INSTANCE;
            }
        }
        // defaultsOffset 24 is bits 8 and 16, which make the callee use its default overflow
        // content and searchEnabled false, so the null and false passed here are replaced. The
        // change mask shifts $dirty left by 9, moving this function's toolbarStyle and onBack bits
        // into the 3670016 and 29360128 slots. In ConversationsScreenContent, those slots are
        // checked for toolbarStyle and onTrailingActionClickListener.
        ConversationsScreenContent(new BackAction(), pages, content, null, false, query$iv, toolbarStyle$iv, onBack$iv, new ContextMenuHandler(), new SearchHandler(), $composer, (3670016 & ($dirty << 9)) | 576 | (29360128 & ($dirty << 9)), 24);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // When a restart scope exists, it receives a Restarter so Compose can re-run this function
        // alone.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures the already resolved toolbar style and back action, so a restart reuses the
            // values chosen on this run.
            final ToolbarStyle otherToolbarStyle$iv = toolbarStyle2;
            final kotlin.jvm.functions.Function0 otherOnBack$iv = onBack2;
            final class Restarter extends Lambda implements Function2 {
                Restarter() {
                    super(2);
                }

                public final void recompose(Composer $composer2, int i) {
                    ToolbarStyle toolbarStyle$iv2 = otherToolbarStyle$iv;
                    kotlin.jvm.functions.Function0 onBack$iv2 = otherOnBack$iv;
                    // $changed | 1 marks the call as a restart. defaultsOffset is passed
                    // unchanged, and the captured values are what the defaults would produce
                    // anyway.
                    BuildConversationsScreen(viewModel, navController, context, toolbarStyle$iv2, onBack$iv2, $composer2, RecomposeScopeImplKt.updateChangedFlags($changed | 1), defaultsOffset);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    recompose((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new Restarter());
        }
    }

    /**
     * Draws the screen from pages and content that are already built. defaultsOffset bits choose
     * defaults per parameter: 1 onBack, 2 pages, 4 content, 8 overflow content, 16 searchEnabled
     * false, 32 empty search text, 64 LargeSimple, 128 no-op trailing action and 512 no-op search
     * listener. Bit 256 has no default branch for onContextItemMenuClick, which is required and
     * null-checked.
     */
    public static final void ConversationsScreenContent(final kotlin.jvm.functions.Function0<Unit> onBack, List<Section> pages, List<Function2<Composer, Integer, Unit>> content, kotlin.jvm.functions.Function3<? super RowScope, ? super Composer, ? super Integer, Unit> overflowContent, boolean searchEnabled, String searchRequest, ToolbarStyle toolbarStyle, kotlin.jvm.functions.Function0<Unit> onTrailingActionClickListener, final Function2<? super ActionBarMenuItem, ? super Section, Unit> onContextItemMenuClick, Function2<? super String, ? super Boolean, Unit> searchListener, Composer composer, final int $changed, final int defaultsOffset) {
        int i;
        kotlin.jvm.functions.Function0 anon$iv;
        List<Section> pages2;
        List<Function2<Composer, Integer, Unit>> content2;
        kotlin.jvm.functions.Function3 overflowContent2;
        boolean searchEnabled2;
        String searchRequest2;
        ToolbarStyle toolbarStyle2;
        kotlin.jvm.functions.Function0 onTrailingActionClickListener2;
        Function2 searchListener2;
        Intrinsics.checkNotNullParameter(onContextItemMenuClick, "onContextItemMenuClick");
        Composer $composer = composer.startRestartGroup(-1376872819);
        // Builds the working change mask i. A defaulted parameter gets its slot marked directly.
        // Any other parameter whose slot is still empty in $changed is compared through the
        // composer, and the result records whether it changed.
        if ((defaultsOffset & 2) != 0) {
            i = $changed | 16;
        } else {
            i = $changed;
        }
        if ((defaultsOffset & 4) != 0) {
            i = i | 128;
        }
        if ((defaultsOffset & 8) != 0) {
            i = i | 3072;
        } else if ((i & 7168) == 0) {
            i = i | ($composer.changedInstance(overflowContent) ? 2048 : 1024);
        }
        if ((defaultsOffset & 16) != 0) {
            i = i | 24576;
        } else if ((57344 & $changed) == 0) {
            i |= $composer.changed(searchEnabled) ? 16384 : 8192;
        }
        if ((defaultsOffset & 32) != 0) {
            i = i | 196608;
        } else if ((458752 & $changed) == 0) {
            i |= $composer.changed(searchRequest) ? 131072 : 65536;
        }
        if ((defaultsOffset & 64) != 0) {
            i = i | 1572864;
        } else if ((3670016 & $changed) == 0) {
            i = i | ($composer.changed(toolbarStyle) ? 1048576 : 524288);
        }
        if ((defaultsOffset & 128) != 0) {
            i = i | 12582912;
        } else if ((29360128 & $changed) == 0) {
            i = i | ($composer.changedInstance(onTrailingActionClickListener) ? 8388608 : 4194304);
        }
        if ((defaultsOffset & 256) != 0) {
            i |= 100663296;
        } else if ((234881024 & $changed) == 0) {
            i |= $composer.changedInstance(onContextItemMenuClick) ? 67108864 : 33554432;
        }
        if ((defaultsOffset & 512) != 0) {
            i |= 805306368;
        } else if ((1879048192 & $changed) == 0) {
            i |= $composer.changedInstance(searchListener) ? 536870912 : 268435456;
        }
        // The whole body is skipped only when pages and content both came from defaults
        // (defaultsOffset & 6 == 6), the mask test on i passes and the composer is skipping. The
        // incoming arguments are then kept as they are for the restarter.
        if ((defaultsOffset & 6) == 6 && (1533916881 & i) == 306783376 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            anon$iv = onBack;
            searchRequest2 = searchRequest;
            pages2 = pages;
            content2 = content;
            overflowContent2 = overflowContent;
            searchEnabled2 = searchEnabled;
            toolbarStyle2 = toolbarStyle;
            onTrailingActionClickListener2 = onTrailingActionClickListener;
            searchListener2 = searchListener;
        } else {
            // Default values are computed between startDefaults and endDefaults, so the composer
            // can tell when they need recomputing.
            $composer.startDefaults();
            // On a restart (bit 1 of $changed) with defaults still valid, the values handed back
            // by the restarter are kept instead of recomputed. The pages and content slots marked
            // at the top are cleared from i.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                if ((defaultsOffset & 2) != 0) {
                    i &= -113;
                }
                if ((defaultsOffset & 4) != 0) {
                    i &= -897;
                }
                anon$iv = onBack;
                pages2 = pages;
                content2 = content;
                overflowContent2 = overflowContent;
                toolbarStyle2 = toolbarStyle;
                onTrailingActionClickListener2 = onTrailingActionClickListener;
                searchRequest2 = searchRequest;
                searchListener2 = searchListener;
                searchEnabled2 = searchEnabled;
            } else {
                List<Section> list;
                List<Function2<Composer, Integer, Unit>> list2;
                kotlin.jvm.functions.Function3 lambda$iv;
                if ((defaultsOffset & 1) != 0) {
                    anon$iv = NoOpDefaultAction.INSTANCE;
                } else {
                    anon$iv = onBack;
                }
                // Default pages and content are new empty lists each time defaults are computed.
                // An empty pages list makes the body show the empty view.
                if ((defaultsOffset & 2) != 0) {
                    list = new ArrayList<>();
                    i &= -113;
                } else {
                    list = pages;
                }
                if ((defaultsOffset & 4) != 0) {
                    list2 = new ArrayList<>();
                    i &= -897;
                } else {
                    list2 = content;
                }
                if ((defaultsOffset & 8) != 0) {
                    // The default overflow content is read from ConversationsScreenSingletons
                    // rather than built here.
                    lambda$iv = ConversationsScreenSingletons.INSTANCE.getDefaultOverflowContent();
                } else {
                    lambda$iv = overflowContent;
                }
                if ((defaultsOffset & 16) != 0) {
                    searchEnabled2 = false;
                } else {
                    searchEnabled2 = searchEnabled;
                }
                if ((defaultsOffset & 32) != 0) {
                    searchRequest2 = "";
                } else {
                    searchRequest2 = searchRequest;
                }
                if ((defaultsOffset & 64) != 0) {
                    toolbarStyle2 = ToolbarStyle.LargeSimple;
                } else {
                    toolbarStyle2 = toolbarStyle;
                }
                if ((defaultsOffset & 128) != 0) {
                    onTrailingActionClickListener2 = NoOpCallback.INSTANCE;
                } else {
                    onTrailingActionClickListener2 = onTrailingActionClickListener;
                }
                if ((defaultsOffset & 512) != 0) {
                    searchListener2 = NoOpSearchListener.INSTANCE;
                } else {
                    searchListener2 = searchListener;
                }
                pages2 = list;
                content2 = list2;
                overflowContent2 = lambda$iv;
            }
            $composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1376872819, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.conversations.ConversationsScreen (ConversationsScreen.kt:207)");
            }
            final Context context$iv = $composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
            // Copies the resolved values into final locals so the TopBar, ConversationsBody and
            // restart lambdas can capture them.
            final kotlin.jvm.functions.Function3 threeArgFunction = overflowContent2;
            final Function2<? super ActionBarMenuItem, ? super Section, Unit> twoArgFunction = onContextItemMenuClick;
            final int i3 = i;
            final List<Section> list3 = pages2;
            final List<Function2<Composer, Integer, Unit>> list4 = content2;
            final ToolbarStyle toolbarStyle$iv = toolbarStyle2;
            final boolean searchEnabled$iv = searchEnabled2;
            final String searchRequest$iv = searchRequest2;
            final Function2 searchListener$iv = searchListener2;
            final kotlin.jvm.functions.Function0 onTrailingActionClickListener$iv = onTrailingActionClickListener2;
            // Draws the app bar with the screen title resource, the resolved toolbar style,
            // overflow content, search state, search listener and trailing-action listener.
            // NoOpTrailingAction is the third argument. The flag expression shifts groups of i3's
            // bits into the positions BuildDesignAppBar expects for the same values.
            final class TopBar extends Lambda implements Function2 {
                TopBar() {
                    super(2);
                }

                public final void renderTopBar(Composer composer3, int i) {
                    if ((i & 11) == 2 && composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1853175022, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.conversations.ConversationsScreen.<anonymous> (ConversationsScreen.kt:212)");
                    }
                    String queries = StringResources_androidKt.stringResource(StringRes.screen_title, composer3, 0);
                    float width = l2.h_2.k(0);
                    ComponentsKt.BuildDesignAppBar(toolbarStyle$iv, queries, NoOpTrailingAction.INSTANCE, threeArgFunction, false, searchEnabled$iv, searchRequest$iv, searchListener$iv, onTrailingActionClickListener$iv, width, composer3, ((i3 >> 18) & 14) | 805306752 | (i3 & 7168) | ((i3 << 3) & 458752) | ((i3 << 3) & 3670016) | ((i3 >> 6) & 29360128) | ((i3 << 3) & 234881024), 16);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    renderTopBar((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Body with a single box whose child depends on the page count. No pages shows an
            // empty view with the call icon and the empty-list message. One page invokes
            // content.get(0) directly without a pager. Two or more pages go to
            // buildContentWithHorizontalPager together with the context-menu callback.
            final class ConversationsBody extends Lambda implements kotlin.jvm.functions.Function3 {
                ConversationsBody() {
                    super(3);
                }

                public final void renderBody(PaddingValues it2, Composer $composer2, int i) {
                    Intrinsics.checkNotNullParameter(it2, "it");
                    // As in the top bar, unchanged inputs with a skipping composer reuse the
                    // previous body and emit nothing new.
                    if ((i & 81) == 16 && $composer2.getSkipping()) {
                        $composer2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-641962549, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.conversations.ConversationsScreen.<anonymous> (ConversationsScreen.kt:236)");
                        }
                        androidx.compose.ui.Modifier midifier$iv = m_2.h(androidx.compose.ui.Modifier.Companion, 0.0f, 1, null);
                        final List<Section> list = list3;
                        final List<Function2<Composer, Integer, Unit>> list2 = list4;
                        final Function2<? super ActionBarMenuItem, ? super Section, Unit> twoArgFunction2 = twoArgFunction;
                        final int i2 = i3;
                        // The replaceable groups and node calls below must stay balanced in this
                        // exact nesting. Each startReplaceableGroup has a matching
                        // endReplaceableGroup, and startReusableNode is matched by endNode.
                        $composer2.startReplaceableGroup(733328855);
                        androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy$iv = BoxKt.rememberBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false, $composer2, 0);
                        $composer2.startReplaceableGroup(-1323940314);
                        int compoundKeyHash$iv = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
                        CompositionLocalMap currentCompositionLocalScope$iv = $composer2.getCurrentCompositionLocalMap();
                        r1.g_2.a_2 aVar$iv$iv = r1.g_2.n;
                        kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> factory$iv$iv = aVar$iv$iv.a();
                        kotlin.jvm.functions.Function3<androidx.compose.runtime.SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> materializedModifier$iv$iv = p1.x_2.a(midifier$iv);
                        // A node can only be emitted under an Applier; otherwise invalidApplier is
                        // called before anything is created.
                        if (!($composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        $composer2.startReusableNode();
                        // On first insertion a new node is built from the factory. On later
                        // compositions the existing node is reused.
                        if ($composer2.getInserting()) {
                            $composer2.createNode(factory$iv$iv);
                        } else {
                            $composer2.useNode();
                        }
                        Composer $composer$iv$iv = p3_2.a($composer2);
                        p3_2.b($composer$iv$iv, boxMeasurePolicy$iv, aVar$iv$iv.c());
                        p3_2.b($composer$iv$iv, currentCompositionLocalScope$iv, aVar$iv$iv.e());
                        Function2 block$iv$iv = aVar$iv$iv.b();
                        // The block from aVar$iv$iv.b() is applied with the composite key hash
                        // only when inserting or when the remembered hash differs. This avoids
                        // repeating the work on stable recompositions.
                        if ($composer$iv$iv.getInserting() || !Intrinsics.areEqual($composer$iv$iv.rememberedValue(), Integer.valueOf(compoundKeyHash$iv))) {
                            $composer$iv$iv.updateRememberedValue(Integer.valueOf(compoundKeyHash$iv));
                            $composer$iv$iv.apply(Integer.valueOf(compoundKeyHash$iv), block$iv$iv);
                        }
                        materializedModifier$iv$iv.invoke(runtime.SkippableUpdater.box($composer2), $composer2, 0);
                        $composer2.startReplaceableGroup(2058660585);
                        androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                        // Each branch has its own group key, so switching between empty, single
                        // and pager layouts replaces the old content instead of reusing its slots.
                        if (list.isEmpty()) {
                            $composer2.startReplaceableGroup(1059684896);
                            ComponentsKt.BuildEmptyView(androidx.compose.material.icons.filled.CallKt.getCall(androidx.compose.material.icons.Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(StringRes.empty_list_message, $composer2, 0), null, null, $composer2, 0, 12);
                            $composer2.endReplaceableGroup();
                        } else {
                            $composer2.startReplaceableGroup(1059685109);
                            if (list.size() == 1) {
                                $composer2.startReplaceableGroup(1059685151);
                                list2.get(0).invoke($composer2, 0);
                                $composer2.endReplaceableGroup();
                            } else {
                                $composer2.startReplaceableGroup(1059685214);
                                // The index callback is NoOpIndexCallback, so page changes are not
                                // reported. The flag term shifts i2 right by 21, moving
                                // onContextItemMenuClick's change bits into the 112 slot the pager
                                // checks.
                                ComponentsKt.buildContentWithHorizontalPager(list, list2, 0, false, false, false, false, false, 0L, null, NoOpIndexCallback.INSTANCE, twoArgFunction2, $composer2, 72, 6 | ((i2 >> 21) & 112), 1020);
                                $composer2.endReplaceableGroup();
                            }
                            $composer2.endReplaceableGroup();
                        }
                        $composer2.endReplaceableGroup();
                        $composer2.endNode();
                        $composer2.endReplaceableGroup();
                        $composer2.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object obj3, Object obj4, Object obj5) {
                    renderBody((PaddingValues) obj3, (Composer) obj4, ((Number) obj5).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The keys equal the trace ids inside each lambda, so Compose keeps their identity
            // between recompositions. Both lambdas are then handed to j2_2.a.
            Function2 lambda$iv2 = (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda($composer, -1853175022, true, new TopBar());
            j2_2.a(null, null, lambda$iv2, null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda($composer, -641962549, true, new ConversationsBody()), $composer, 384, 12582912, 131067);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The restarter captures the resolved values. Combined with $changed | 1, this makes the
        // check at the defaults step keep them, so default lists are not swapped for new empty
        // ones on a restart.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            final kotlin.jvm.functions.Function0 noArgFunction$iv3 = anon$iv;
            final List list5 = pages2;
            final List list6 = content2;
            final kotlin.jvm.functions.Function3 threeArgFunction2 = overflowContent2;
            final boolean z = searchEnabled2;
            final String str = searchRequest2;
            final ToolbarStyle toolbarStyle3 = toolbarStyle2;
            final kotlin.jvm.functions.Function0 noArgFunction4 = onTrailingActionClickListener2;
            final Function2 twoArgFunction2 = searchListener2;
            final class Restarter extends Lambda implements Function2 {
                Restarter() {
                    super(2);
                }

                public final void recompose(Composer $composer$iv4, int i) {
                    kotlin.jvm.functions.Function0 otherOnBack = noArgFunction$iv3;
                    List otherPages = list5;
                    List otherContent = list6;
                    kotlin.jvm.functions.Function3 otherOverflowContent = threeArgFunction2;
                    boolean otherSearchEnabled = z;
                    String otherSearchRequest = str;
                    ToolbarStyle otherToolbarStyle = toolbarStyle3;
                    kotlin.jvm.functions.Function0 otherOnTrailingActionClickListener = noArgFunction4;
                    Function2 otherSearchListener = twoArgFunction2;
                    ConversationsScreenContent(otherOnBack, otherPages, otherContent, otherOverflowContent, otherSearchEnabled, otherSearchRequest, otherToolbarStyle, otherOnTrailingActionClickListener, onContextItemMenuClick, otherSearchListener, $composer$iv4, RecomposeScopeImplKt.updateChangedFlags($changed | 1), defaultsOffset);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    recompose((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new Restarter());
        }
    }

    /**
     * Adds the "conversations_screen" destination to the builder. Its content composes
     * BuildConversationsScreen with SmallWithBackButton and a PopBackStackAction, which that
     * screen routes to the app bar's trailing action.
     */
    public static final void addConversationsRoute(NavGraphBuilder builder, final MainViewModel viewModel, final NavHostController navController, final Context context) {
        Intrinsics.checkNotNullParameter(builder, "<this>");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(context, "context");
        final class ConversationsRoute extends Lambda implements kotlin.jvm.functions.Function4 {
            ConversationsRoute() {
                super(4);
            }

            public final void renderRoute(androidx.compose.animation.AnimatedContentScope $this$composable, androidx.navigation.NavBackStackEntry it2, Composer $composer2, int i) {
                Intrinsics.checkNotNullParameter($this$composable, "$this$composable");
                Intrinsics.checkNotNullParameter(it2, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1236111433, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.conversations.buildGraphConversationsScreen.<anonymous> (ConversationsScreen.kt:46)");
                }
                // defaultsOffset 0 means the explicit toolbar style and back action are used, not
                // LargeSimple and NoOpAction.
                ConversationsScreen.BuildConversationsScreen(viewModel, navController, context, ToolbarStyle.SmallWithBackButton, new PopBackStackAction(navController), $composer2, 3656, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
                renderRoute((androidx.compose.animation.AnimatedContentScope) obj, (androidx.navigation.NavBackStackEntry) obj2, (Composer) obj3, ((Number) obj4).intValue());
                return Unit.INSTANCE;
            }
        }
        // composableLambdaInstance is used instead of composableLambda because no composer exists
        // while the graph is being built. Its key matches the trace id inside the route lambda.
        androidx.navigation.compose.h_2.b(builder, "conversations_screen", null, null, null, null, null, null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1236111433, true, new ConversationsRoute()), 126, null);
    }
}
