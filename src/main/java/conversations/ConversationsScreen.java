package conversations;

import android.content.Context;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.foundation.layout.m_2;

import app.compose.main.MainComposeActivityKt;

import app.ui.components.ComponentsKt;
import app.ui.components.ToolbarStyle;

import f0.j2_2;

import app.functions.p_2;

import collections.q_2;
import collections.r_2;

import app.callrecords.history.HistoryScreenKt;

import items.ActionBarMenuItem;
import items.CallLogItem;

import java.util.ArrayList;
import java.util.List;

import l0.d2_2;
import l0.f_2;
import l0.h0_2;
import l0.j_2;
import l0.k2_2;
import l0.l_2;
import l0.m2_2;
import l0.n_2;
import l0.p3_2;
import l0.v_2;

import app.main.MainViewModel;

import app.navigation.ExtraNavigationKt;

import net.pelrelin.pelrelin_features.client.models.sections.Section;

import app.res.ids.StringRes;

import sm.l0_2;

import u.a0_2;
import u.i0_2;

import u1.i_2;

import ul.x_2;

import yl.h_2;

import z3.w_2;
import z3.y_2;

public final class ConversationsScreen {

    public static final void BuildConversationsScreen(final MainViewModel viewModel, final y_2 navController, final Context context, ToolbarStyle toolbarStyle, gm.a_2<x_2> onBack, l_2 composer, final int $changed, final int defaultsOffset) {
        q_2.i(viewModel, "viewModel");
        q_2.i(navController, "navController");
        q_2.i(context, "context");
        l_2 $composer = composer.h(-6504518);
        final int $dirty = $changed;
        ToolbarStyle toolbarStyle2 = toolbarStyle;
        // Bit 8 of defaultsOffset marks toolbarStyle as not supplied; it then falls back to
        // LargeSimple.
        if ((defaultsOffset & 8) != 0) {
            toolbarStyle2 = ToolbarStyle.LargeSimple;
        }
        gm.a_2 onBack2 = onBack;
        // Bit 16 marks onBack as not supplied; it then falls back to an action that does nothing.
        if ((defaultsOffset & 16) != 0) {
            onBack2 = NoOpAction.INSTANCE;
        }
        if (n_2.K()) {
            n_2.V(-6504518, $dirty, -1, "net.pelrelin.pelrelin_features.application.framework.compose.conversations.BuildConversationsScreen (ConversationsScreen.kt:66)");
        }
        final List<Section> pages = new ArrayList<>();
        final List<p_2<l_2, Integer, x_2>> content = new ArrayList<>();
        $composer.y(773894976);
        $composer.y(-492369756);
        Object it$iv2 = $composer.A();
        // The coroutine scope is created once and stored in the composer slot, so recompositions
        // reuse the same scope instead of starting a new one each time.
        if (it$iv2 == l_2.a.a()) {
            l0_2 coroutineScopeA = h0_2.j(h_2.a, $composer);
            l0.x_2 compositionScopedCoroutineScopeCanceller = new l0.x_2(coroutineScopeA);
            $composer.s(compositionScopedCoroutineScopeCanceller);
            it$iv2 = compositionScopedCoroutineScopeCanceller;
        }
        $composer.P();
        // This scope lives as long as the composition and is handed to the click handler, so work
        // started from a click is tied to this screen.
        final l0_2 scope = ((l0.x_2) it$iv2).d();
        $composer.P();
        // Items are only filtered when the search query is not blank
        final List items;
        // A query that is blank after trimming shows every item unfiltered; otherwise each item is
        // matched against the trimmed query, so "  bob " and "bob" give the same result.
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
        // The first section title carries the count of the items after filtering, not the full
        // list size, so it changes as the user types.
        pages.add(new Section(i_2.c(StringRes.section_title_count, new Object[]{Integer.valueOf(items.size())}, $composer, 64), null, null, null, false, null, null, 110, null));
        $composer.y(-1442008813);
        // Order matters here: the history section is added to pages first, and these calls append
        // further sections after it, so the history page keeps index 0.
        MainComposeActivityKt.fillPeopleSection(viewModel, pages, content, navController, $composer, 4680);
        MainComposeActivityKt.buildNewSectionForPeople(pages, content, navController, $composer, 584);
        $composer.P();
        final class HistoryContent extends r_2 implements p_2 {
            HistoryContent() {
                super(2);
            }

            public final void renderContent(l_2 composer3, int i) {
                // A changed value of 2 under mask 11 means nothing relevant changed, so an
                // unchanged body is skipped when the composer allows it.
                if ((i & 11) == 2 && composer3.j()) {
                    composer3.J();
                    return;
                }
                if (n_2.K()) {
                    n_2.V(1032069030, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.conversations.BuildConversationsScreen.<anonymous> (ConversationsScreen.kt:104)");
                }
                HistoryScreenKt.HistoryScreen(items, false, new ConversationClickHandler(context, scope, navController, viewModel), NoOpItemHandler.INSTANCE, new ConversationOpenHandler(navController), false, true, true, composer3, 14158856, 34);
                if (n_2.K()) {
                    n_2.U();
                }
            }

            @Override
            public Object invoke(Object o, Object o1) {
                renderContent((l_2) o, ((Number) o1).intValue());
                return x_2.a;
            }
        }
        p_2 content$blocks0 = (p_2) s0.c_2.b($composer, 1032069030, true, new HistoryContent());
        // Inserted at index 0 so the history content lines up with the first entry in pages; the
        // body pairs pages and content by position.
        content.add(0, content$blocks0);
        final String query$iv = (String) viewModel.getScreenRepository().getSearchQuery().getValue();
        final ToolbarStyle toolbarStyle$iv = toolbarStyle2;
        final gm.a_2 onBack$iv = onBack2;
        final class BackAction extends r_2 implements gm.a_2 {
            BackAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                navController.Z();
                return x_2.a;
            }
        }
        final class ContextMenuHandler extends r_2 implements p_2 {
            ContextMenuHandler() {
                super(2);
            }

            public final void handleContextMenuItem(ActionBarMenuItem menuItem, Section page) {
                q_2.i(menuItem, "menuItem");
                q_2.i(page, "page");
                // Menu id 1 opens the chosen section and id 2 deletes it; any other id is ignored.
                switch (menuItem.getId()) {
                    case 1:
                        ExtraNavigationKt.navigateToSection(navController, page.getId(), null, null, 12, null);
                        break;
                    case 2:
                        viewModel.deleteSection(page.getId());
                        break;
                }
            }

            @Override
            public Object invoke(Object o, Object o1) {
                handleContextMenuItem((ActionBarMenuItem) o, (Section) o1);
                return x_2.a;
            }
        }
        final class SearchHandler extends r_2 implements p_2 {
            SearchHandler() {
                super(2);
            }

            public final void handleSearchRequest(String searchRequest, boolean z) {
                q_2.i(searchRequest, "searchRequest");
                // The query is stored trimmed, so leading and trailing spaces never reach the
                // filter.
                viewModel.getScreenRepository().getSearchQuery().setValue(qm.h_2.V0(searchRequest).toString());
            }

            @Override
            public Object invoke(Object o, Object o1) {
                handleSearchRequest((String) o, (Boolean) o1);
                return x_2.a;
            }
        }
        // The shifts move this function's changed bits for toolbarStyle and onBack into the
        // positions ConversationsScreenContent expects for those parameters.
        ConversationsScreenContent(new BackAction(), pages, content, null, false, query$iv, toolbarStyle$iv, onBack$iv, new ContextMenuHandler(), new SearchHandler(), $composer, (3670016 & ($dirty << 9)) | 576 | (29360128 & ($dirty << 9)), 24);
        if (n_2.K()) {
            n_2.U();
        }
        // The restart group is null when nothing read during composition can change; only then is
        // no restarter registered.
        k2_2 endRestartGroup = $composer.l();
        if (endRestartGroup != null) {
            final ToolbarStyle otherToolbarStyle$iv = toolbarStyle2;
            final gm.a_2 otherOnBack$iv = onBack2;
            final class Restarter extends r_2 implements p_2 {
                Restarter() {
                    super(2);
                }

                public final void recompose(l_2 $composer2, int i) {
                    ToolbarStyle toolbarStyle$iv2 = otherToolbarStyle$iv;
                    gm.a_2 onBack$iv2 = otherOnBack$iv;
                    // Passing $changed with bit 1 forced makes the restarted call recompose
                    // instead of skipping.
                    BuildConversationsScreen(viewModel, navController, context, toolbarStyle$iv2, onBack$iv2, $composer2, d2_2.a($changed | 1), defaultsOffset);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    recompose((l_2) o, ((Number) o1).intValue());
                    return x_2.a;
                }
            }
            endRestartGroup.a(new Restarter());
        }
    }

    public static final void ConversationsScreenContent(final gm.a_2<x_2> onBack, List<Section> pages, List<p_2<l_2, Integer, x_2>> content, gm.q_2<? super i0_2, ? super l_2, ? super Integer, x_2> overflowContent, boolean searchEnabled, String searchRequest, ToolbarStyle toolbarStyle, gm.a_2<x_2> onTrailingActionClickListener, final p_2<? super ActionBarMenuItem, ? super Section, x_2> onContextItemMenuClick, p_2<? super String, ? super Boolean, x_2> searchListener, l_2 composer, final int $changed, final int defaultsOffset) {
        int i;
        gm.a_2 anon$iv;
        List<Section> pages2;
        List<p_2<l_2, Integer, x_2>> content2;
        gm.q_2 overflowContent2;
        boolean searchEnabled2;
        String searchRequest2;
        ToolbarStyle toolbarStyle2;
        gm.a_2 onTrailingActionClickListener2;
        p_2 searchListener2;
        q_2.i(onContextItemMenuClick, "onContextItemMenuClick");
        l_2 $composer = composer.h(-1376872819);
        // Each defaultsOffset bit marks a parameter not supplied by the caller; its changed bits
        // are then set as if the value were static so it never forces recomposition.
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
            i = i | ($composer.C(overflowContent) ? 2048 : 1024);
        }
        if ((defaultsOffset & 16) != 0) {
            i = i | 24576;
        } else if ((57344 & $changed) == 0) {
            i |= $composer.a(searchEnabled) ? 16384 : 8192;
        }
        if ((defaultsOffset & 32) != 0) {
            i = i | 196608;
        } else if ((458752 & $changed) == 0) {
            i |= $composer.Q(searchRequest) ? 131072 : 65536;
        }
        if ((defaultsOffset & 64) != 0) {
            i = i | 1572864;
        } else if ((3670016 & $changed) == 0) {
            i = i | ($composer.Q(toolbarStyle) ? 1048576 : 524288);
        }
        if ((defaultsOffset & 128) != 0) {
            i = i | 12582912;
        } else if ((29360128 & $changed) == 0) {
            i = i | ($composer.C(onTrailingActionClickListener) ? 8388608 : 4194304);
        }
        if ((defaultsOffset & 256) != 0) {
            i |= 100663296;
        } else if ((234881024 & $changed) == 0) {
            i |= $composer.C(onContextItemMenuClick) ? 67108864 : 33554432;
        }
        if ((defaultsOffset & 512) != 0) {
            i |= 805306368;
        } else if ((1879048192 & $changed) == 0) {
            i |= $composer.C(searchListener) ? 536870912 : 268435456;
        }
        // The body is skipped only when pages and content are both defaulted and every other
        // parameter is reported unchanged.
        if ((defaultsOffset & 6) == 6 && (1533916881 & i) == 306783376 && $composer.j()) {
            $composer.J();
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
            $composer.D();
            // Bit 1 of $changed during a recomposition with no inserts keeps the earlier values;
            // the masks -113 and -897 clear the changed bits of pages and content.
            if (($changed & 1) != 0 && !$composer.L()) {
                $composer.J();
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
                List<p_2<l_2, Integer, x_2>> list2;
                gm.q_2 lambda$iv;
                if ((defaultsOffset & 1) != 0) {
                    anon$iv = NoOpDefaultAction.INSTANCE;
                } else {
                    anon$iv = onBack;
                }
                if ((defaultsOffset & 2) != 0) {
                    // A fresh empty list for defaulted pages or content makes the body show the
                    // empty view.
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
            $composer.u();
            if (n_2.K()) {
                n_2.V(-1376872819, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.conversations.ConversationsScreen (ConversationsScreen.kt:207)");
            }
            final Context context$iv = $composer.H(androidx.compose.ui.platform.l0_2.g());
            final gm.q_2 threeArgFunction = overflowContent2;
            final p_2<? super ActionBarMenuItem, ? super Section, x_2> twoArgFunction = onContextItemMenuClick;
            final int i3 = i;
            final List<Section> list3 = pages2;
            final List<p_2<l_2, Integer, x_2>> list4 = content2;
            final ToolbarStyle toolbarStyle$iv = toolbarStyle2;
            final boolean searchEnabled$iv = searchEnabled2;
            final String searchRequest$iv = searchRequest2;
            final p_2 searchListener$iv = searchListener2;
            final gm.a_2 onTrailingActionClickListener$iv = onTrailingActionClickListener2;
            final class TopBar extends r_2 implements p_2 {
                TopBar() {
                    super(2);
                }

                public final void renderTopBar(l_2 composer3, int i) {
                    if ((i & 11) == 2 && composer3.j()) {
                        composer3.J();
                        return;
                    }
                    if (n_2.K()) {
                        n_2.V(-1853175022, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.conversations.ConversationsScreen.<anonymous> (ConversationsScreen.kt:212)");
                    }
                    String queries = i_2.b(StringRes.screen_title, composer3, 0);
                    float width = l2.h_2.k(0);
                    // The masks and shifts remap the caller's changed bits to the parameter order
                    // of BuildDesignAppBar; they must be updated if either parameter list is
                    // reordered.
                    ComponentsKt.BuildDesignAppBar(toolbarStyle$iv, queries, NoOpTrailingAction.INSTANCE, threeArgFunction, false, searchEnabled$iv, searchRequest$iv, searchListener$iv, onTrailingActionClickListener$iv, width, composer3, ((i3 >> 18) & 14) | 805306752 | (i3 & 7168) | ((i3 << 3) & 458752) | ((i3 << 3) & 3670016) | ((i3 >> 6) & 29360128) | ((i3 << 3) & 234881024), 16);
                    if (n_2.K()) {
                        n_2.U();
                    }
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    renderTopBar((l_2) o, ((Number) o1).intValue());
                    return x_2.a;
                }
            }
            final class ConversationsBody extends r_2 implements gm.q_2 {
                ConversationsBody() {
                    super(3);
                }

                public final void renderBody(a0_2 it2, l_2 $composer2, int i) {
                    q_2.i(it2, "it");
                    // Under mask 81 a value of 16 means the padding argument is unchanged, so the
                    // body may be skipped.
                    if ((i & 81) == 16 && $composer2.j()) {
                        $composer2.J();
                    } else {
                        if (n_2.K()) {
                            n_2.V(-641962549, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.conversations.ConversationsScreen.<anonymous> (ConversationsScreen.kt:236)");
                        }
                        x0.h_2 midifier$iv = m_2.h(x0.h_2.b, 0.0f, 1, null);
                        final List<Section> list = list3;
                        final List<p_2<l_2, Integer, x_2>> list2 = list4;
                        final p_2<? super ActionBarMenuItem, ? super Section, x_2> twoArgFunction2 = twoArgFunction;
                        final int i2 = i3;
                        $composer2.y(733328855);
                        p1.i0_2 boxMeasurePolicy$iv = d_2.h(x0.b_2.a.l(), false, $composer2, 0);
                        $composer2.y(-1323940314);
                        int compoundKeyHash$iv = j_2.a($composer2, 0);
                        v_2 currentCompositionLocalScope$iv = $composer2.o();
                        r1.g_2.a_2 aVar$iv$iv = r1.g_2.n;
                        gm.a_2<r1.g_2> factory$iv$iv = aVar$iv$iv.a();
                        gm.q_2<m2_2<r1.g_2>, l_2, Integer, x_2> materializedModifier$iv$iv = p1.x_2.a(midifier$iv);
                        // The layout node can only be created while the applier is of the expected
                        // type; otherwise the composer reports an invalid applier.
                        if (!($composer2.k() instanceof f_2)) {
                            j_2.c();
                        }
                        $composer2.F();
                        if ($composer2.f()) {
                            $composer2.r(factory$iv$iv);
                        } else {
                            $composer2.p();
                        }
                        l_2 $composer$iv$iv = p3_2.a($composer2);
                        p3_2.b($composer$iv$iv, boxMeasurePolicy$iv, aVar$iv$iv.c());
                        p3_2.b($composer$iv$iv, currentCompositionLocalScope$iv, aVar$iv$iv.e());
                        p_2 block$iv$iv = aVar$iv$iv.b();
                        // The composite key hash is written again only on insert or when it
                        // changed, to avoid redundant updates to the node.
                        if ($composer$iv$iv.f() || !q_2.d($composer$iv$iv.A(), Integer.valueOf(compoundKeyHash$iv))) {
                            $composer$iv$iv.s(Integer.valueOf(compoundKeyHash$iv));
                            $composer$iv$iv.z(compoundKeyHash$iv, block$iv$iv);
                        }
                        materializedModifier$iv$iv.x0(m2_2.a(m2_2.b($composer2)), $composer2, 0);
                        $composer2.y(2058660585);
                        androidx.compose.foundation.layout.e_2 boxScope = androidx.compose.foundation.layout.e_2.a;
                        // No pages shows an empty-list message; exactly one page renders content 0
                        // directly without a pager; two or more use a horizontal pager with one
                        // tab per page.
                        if (list.isEmpty()) {
                            $composer2.y(1059684896);
                            ComponentsKt.BuildEmptyView(i0.k_2.a(g0.a_2.b_2.a), i_2.b(StringRes.empty_list_message, $composer2, 0), null, null, $composer2, 0, 12);
                            $composer2.P();
                        } else {
                            $composer2.y(1059685109);
                            if (list.size() == 1) {
                                $composer2.y(1059685151);
                                // This assumes content has at least as many entries as pages; a
                                // single page with empty content would throw.
                                list2.get(0).invoke($composer2, 0);
                                $composer2.P();
                            } else {
                                $composer2.y(1059685214);
                                ComponentsKt.buildContentWithHorizontalPager(list, list2, 0, false, false, false, false, false, 0L, null, NoOpIndexCallback.INSTANCE, twoArgFunction2, $composer2, 72, 6 | ((i2 >> 21) & 112), 1020);
                                $composer2.P();
                            }
                            $composer2.P();
                        }
                        $composer2.P();
                        $composer2.t();
                        $composer2.P();
                        $composer2.P();
                        if (n_2.K()) {
                            n_2.U();
                        }
                    }
                }

                @Override
                public Object x0(Object obj3, Object obj4, Object obj5) {
                    renderBody((a0_2) obj3, (l_2) obj4, ((Number) obj5).intValue());
                    return x_2.a;
                }
            }
            p_2 lambda$iv2 = (p_2) s0.c_2.b($composer, -1853175022, true, new TopBar());
            j2_2.a(null, null, lambda$iv2, null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, (gm.q_2) s0.c_2.b($composer, -641962549, true, new ConversationsBody()), $composer, 384, 12582912, 131067);
            if (n_2.K()) {
                n_2.U();
            }
        }
        k2_2 endRestartGroup = $composer.l();
        if (endRestartGroup != null) {
            final gm.a_2 noArgFunction$iv3 = anon$iv;
            final List list5 = pages2;
            final List list6 = content2;
            final gm.q_2 threeArgFunction2 = overflowContent2;
            final boolean z = searchEnabled2;
            final String str = searchRequest2;
            final ToolbarStyle toolbarStyle3 = toolbarStyle2;
            final gm.a_2 noArgFunction4 = onTrailingActionClickListener2;
            final p_2 twoArgFunction2 = searchListener2;
            final class Restarter extends r_2 implements p_2 {
                Restarter() {
                    super(2);
                }

                public final void recompose(l_2 $composer$iv4, int i) {
                    gm.a_2 otherOnBack = noArgFunction$iv3;
                    List otherPages = list5;
                    List otherContent = list6;
                    gm.q_2 otherOverflowContent = threeArgFunction2;
                    boolean otherSearchEnabled = z;
                    String otherSearchRequest = str;
                    ToolbarStyle otherToolbarStyle = toolbarStyle3;
                    gm.a_2 otherOnTrailingActionClickListener = noArgFunction4;
                    p_2 otherSearchListener = twoArgFunction2;
                    ConversationsScreenContent(otherOnBack, otherPages, otherContent, otherOverflowContent, otherSearchEnabled, otherSearchRequest, otherToolbarStyle, otherOnTrailingActionClickListener, onContextItemMenuClick, otherSearchListener, $composer$iv4, d2_2.a($changed | 1), defaultsOffset);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    recompose((l_2) o, ((Number) o1).intValue());
                    return x_2.a;
                }
            }
            endRestartGroup.a(new Restarter());
        }
    }

    public static final void addConversationsRoute(w_2 builder, final MainViewModel viewModel, final y_2 navController, final Context context) {
        q_2.i(builder, "<this>");
        q_2.i(viewModel, "viewModel");
        q_2.i(navController, "navController");
        q_2.i(context, "context");
        final class ConversationsRoute extends r_2 implements gm.r_2 {
            ConversationsRoute() {
                super(4);
            }

            public final void renderRoute(p.d_2 $this$composable, z3.m_2 it2, l_2 $composer2, int i) {
                q_2.i($this$composable, "$this$composable");
                q_2.i(it2, "it");
                if (n_2.K()) {
                    n_2.V(-1236111433, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.conversations.buildGraphConversationsScreen.<anonymous> (ConversationsScreen.kt:46)");
                }
                // As a route the screen always uses the small toolbar with a back button, and back
                // pops the navigation stack.
                ConversationsScreen.BuildConversationsScreen(viewModel, navController, context, ToolbarStyle.SmallWithBackButton, new PopBackStackAction(navController), $composer2, 3656, 0);
                if (n_2.K()) {
                    n_2.U();
                }
            }

            @Override
            public Object J(Object obj, Object obj2, Object obj3, Object obj4) {
                renderRoute((p.d_2) obj, (z3.m_2) obj2, (l_2) obj3, ((Number) obj4).intValue());
                return x_2.a;
            }
        }
        // The route string "conversations_screen" must match the one used by every navigation call
        // to this screen.
        androidx.navigation.compose.h_2.b(builder, "conversations_screen", null, null, null, null, null, null, s0.c_2.c(-1236111433, true, new ConversationsRoute()), 126, null);
    }
}
