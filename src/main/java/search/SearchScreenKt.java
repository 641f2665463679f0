/*
 * Builds the search screen composables. showSearchScreen resolves defaulted parameters from the
 * defaults mask and remembers a coroutine scope tied to the composition. It then passes two
 * composable lambdas to j2_2.a: a top bar with the search field and trailing icon, and a content
 * block. The content shows a login button when the page list is empty and section tabs otherwise.
 * showEmptyView shows a fixed message followed by the query. When the composer returns a restart
 * scope, both functions register a lambda that calls them again with the captured arguments.
 */
package search;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.components.ComponentsKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

import app.res.ids.StringRes;

import java.util.List;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;

import f0.j_2;
import f0.j2_2;

import androidx.compose.ui.layout.MeasurePolicy;

import net.pelrelin.pelrelin_features.client.models.sections.Section;

import androidx.compose.ui.node.ComposeUiNode;

import u1.i_2;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import l0.p3_2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import app.storage.ViewUtilsKt;

import theme.AppColors;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import l2.h_2;

public final class SearchScreenKt {

    /**
     * Only pages, pagesContent and onClickLogin are null-checked, because they take no default.
     * The changed flags hold change bits for each parameter in groups of three bits starting at
     * bit 1. The children below decode those groups.
     */
    public static final void showSearchScreen(String query, final List<Section> pages, final List<? extends Function2<? super Composer, ? super Integer, Unit>> pagesContent, final Function0<Unit> onClickLogin, boolean showClear, Function0<Unit> onClear, Function2<? super String, ? super Boolean, Unit> onQueryChange, Composer composer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(pages, "pages");
        Intrinsics.checkNotNullParameter(pagesContent, "pagesContent");
        Intrinsics.checkNotNullParameter(onClickLogin, "onClickLogin");
        // The restart group opened here is closed by endRestartGroup after the layout call. Every
        // path in between keeps its own groups balanced.
        Composer current = composer.startRestartGroup(-514633068);
        // Each set bit of defaults selects the default value of one parameter.
        String currentQuery = (defaults & 1) != 0 ? "" : query;
        // For example, defaults 33 (bits 1 and 32) gives an empty query and NoOpAction for
        // onClear, while showClear and onQueryChange keep the values passed in. Bits 2, 4 and 8
        // are never read, so the three list and callback arguments always come from the caller.
        boolean currentShowClear = (defaults & 16) != 0 ? true : showClear;
        Function0 currentOnClear = (defaults & 32) != 0 ? NoOpAction.INSTANCE : onClear;
        Function2 currentOnQueryChange = (defaults & 64) != 0 ? NoOpQueryChangeListener.INSTANCE : onQueryChange;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-514633068, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.search.SearchScreen (SearchScreen.kt:43)");
        }
        ViewUtilsKt.findActivity(current.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
        current.startReplaceableGroup(773894976);
        current.startReplaceableGroup(-492369756);
        // The scope and its canceller are created only on the first composition, when the slot
        // holds the Empty marker. They are stored so that later recompositions read back the same
        // canceller.
        Object remembered = current.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            CoroutineScope scope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, current);
            CompositionScopedCoroutineScopeCanceller canceller = new CompositionScopedCoroutineScopeCanceller(scope);
            current.updateRememberedValue(canceller);
            remembered = canceller;
        }
        current.endReplaceableGroup();
        ((CompositionScopedCoroutineScopeCanceller) remembered).getCoroutineScope();
        current.endReplaceableGroup();
        // Slot content for the top bar. It reads the resolved local values, not the raw
        // parameters, so defaulted values reach the search field and the icon.
        final class TopBarContent extends Lambda implements Function2 {
            public final void render(Composer topBarComposer, int flags) {
                // The skip rule is the same as in the child slots: masked bits equal to 2 while
                // the composer can skip means nothing is emitted again.
                if ((flags & 11) == 2 && topBarComposer.getSkipping()) {
                    topBarComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1990510183, flags, -1, "net.pelrelin.pelrelin_features.application.framework.compose.search.SearchScreen.<anonymous> (SearchScreen.kt:49)");
                    }
                    long color = AppColors.INSTANCE.topBarColor(topBarComposer, 6);
                    float elevation = h_2.k(0);
                    // Each child is wrapped by composableLambda under a fixed key that matches the
                    // child's own trace key. The composer keeps one lambda holder per key, and
                    // each newly built child object becomes that holder's block. Both children get
                    // the outer changed flags and take out the bits for their own arguments.
                    j_2.c((Function2) ComposableLambdaKt.composableLambda(topBarComposer, -1133200811, true, new SearchFieldContent(currentQuery, currentOnQueryChange, changed)), null,
                            (Function2) ComposableLambdaKt.composableLambda(topBarComposer, -242126189, true, new TrailingIconContent(currentShowClear, currentOnClear, changed)), SearchScreenSingletons.INSTANCE.getSearchLambda3(), color, 0L, elevation, topBarComposer,
                            1576326, 34);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            TopBarContent() {
                super(2);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                render((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }
        // Content slot that takes padding values. On each composition it chooses between the login
        // prompt and the section tabs.
        final class ScreenContent extends Lambda implements Function3 {
            public final void render(PaddingValues it, Composer contentComposer, int flags) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Masks bits 0, 4 and 6 (81) and skips only when they read 16 and the composer can
                // skip. For example, flags 16 may skip, while flags 17 gives 17 and renders.
                if ((flags & 81) == 16 && contentComposer.getSkipping()) {
                    contentComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-183801646, flags, -1, "net.pelrelin.pelrelin_features.application.framework.compose.search.SearchScreen.<anonymous> (SearchScreen.kt:91)");
                    }
                    // An empty pages list shows a single login button in a column, and any other
                    // list goes to the section tabs. The two branches use different group keys, so
                    // switching between them replaces the content instead of reusing it.
                    if (pages.isEmpty()) {
                        contentComposer.startReplaceableGroup(-1682828719);
                        Function0<Unit> onClick = onClickLogin;
                        contentComposer.startReplaceableGroup(-483455358);
                        Modifier.Companion modifier = Modifier.Companion;
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), contentComposer, 0);
                        contentComposer.startReplaceableGroup(-1323940314);
                        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                        CompositionLocalMap localMap = contentComposer.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion node = ComposeUiNode.Companion;
                        kotlin.jvm.functions.Function0<ComposeUiNode> constructor = node.getConstructor();
                        kotlin.jvm.functions.Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialized = p1.x_2.a(modifier);
                        if (!(contentComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        // The column node is created on first insertion and reused after that. Its
                        // key hash is applied again only when inserting or when it differs from
                        // the remembered value.
                        contentComposer.startReusableNode();
                        if (contentComposer.getInserting()) {
                            contentComposer.createNode(constructor);
                        } else {
                            contentComposer.useNode();
                        }
                        Composer updater = p3_2.a(contentComposer);
                        p3_2.b(updater, measurePolicy, node.getSetMeasurePolicy());
                        p3_2.b(updater, localMap, node.getSetResolvedCompositionLocals());
                        Function2 setKeyHash = node.getSetCompositeKeyHash();
                        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(keyHash))) {
                            updater.updateRememberedValue(Integer.valueOf(keyHash));
                            updater.apply(Integer.valueOf(keyHash), setKeyHash);
                        }
                        materialized.invoke(runtime.SkippableUpdater.box((contentComposer)), contentComposer, 0);
                        contentComposer.startReplaceableGroup(2058660585);
                        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                        String label = i_2.b(StringRes.login, contentComposer, 0);
                        contentComposer.startReplaceableGroup(1157296644);
                        // The click wrapper is rebuilt only when onClickLogin differs from the
                        // previous composition or nothing is stored yet. Otherwise ActionButton
                        // gets the same stored LoginClickAction instance.
                        boolean clickChanged = contentComposer.changed(onClick);
                        Object clickAction = contentComposer.rememberedValue();
                        if (clickChanged || clickAction == Composer.Companion.getEmpty()) {
                            clickAction = new LoginClickAction(onClick);
                            contentComposer.updateRememberedValue(clickAction);
                        }
                        contentComposer.endReplaceableGroup();
                        ComponentsKt.ActionButton(label, (Function0) clickAction, contentComposer, 0, 0);
                        contentComposer.endReplaceableGroup();
                        contentComposer.endNode();
                        // Closes, in this order, the -1323940314 and -483455358 groups and then
                        // the -1682828719 branch group. This mirrors the order in which they were
                        // opened.
                        contentComposer.endReplaceableGroup();
                        contentComposer.endReplaceableGroup();
                        contentComposer.endReplaceableGroup();
                    } else {
                        contentComposer.startReplaceableGroup(-1682828427);
                        // pages and pagesContent go to SectionTabs as given. Every other argument
                        // is fixed.
                        ComponentsKt.SectionTabs(pages, pagesContent, 0, false, false, false, false, false, 0L, null, null, null, contentComposer,
                                3144, 0, 4084);
                        contentComposer.endReplaceableGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            ScreenContent() {
                super(3);
            }

            @Override
            public Object invoke(Object obj, Object obj2, Object obj3) {
                render((PaddingValues) obj, (Composer) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            }
        }
        // The top bar and content lambdas are wrapped under the same keys their bodies trace with
        // and handed to j2_2.a. All other arguments are fixed.
        j2_2.a(null, null, (Function2) ComposableLambdaKt.composableLambda(current, -1990510183, true, new TopBarContent()), null, null, null, 0, false, null, false, null,
                0.0F, 0L, 0L, 0L, 0L, 0L, (Function3) ComposableLambdaKt.composableLambda(current, -183801646, true, new ScreenContent()), current, 384, 12582912, 131067);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope restartScope = current.endRestartGroup();
        // A null restart scope means there is nothing to update, so no restart lambda is
        // registered.
        if (restartScope == null) {
            return;
        }
        final class SearchScreenRestart extends Lambda implements Function2 {
            SearchScreenRestart() {
                super(2);
            }

            public final void render(Composer restartComposer, int flags) {
                // The restart calls showSearchScreen again with the resolved values and the
                // original defaults mask, so defaulted parameters resolve the same way each time.
                // updateChangedFlags is applied to the flags with bit 0 set.
                SearchScreenKt.showSearchScreen(currentQuery, pages, pagesContent, onClickLogin, currentShowClear, currentOnClear, currentOnQueryChange, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                render((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }
        restartScope.updateScope(new SearchScreenRestart());
    }

    /**
     * Shows the fixed message with the query appended. The query is the only parameter, so its
     * change bits are bits 1–3, masked by 14.
     */
    public static final void showEmptyView(String query, Composer composer, final int changed, final int defaults) {
        Composer current = composer.startRestartGroup(2034559568);
        int queryDefaulted = defaults & 1;
        int flags;
        // A defaulted query ORs in 6. If the caller gave no query bits, the composer compares the
        // query with the previous one and records 4 if it changed or 2 if not. For example,
        // changed 0 with an unchanged query gives flags 2, which may skip; a changed query gives
        // 4, which renders; a default gives 6, which also passes 6 & 11 = 2.
        if (queryDefaulted != 0) {
            flags = changed | 6;
        } else if ((changed & 14) == 0) {
            flags = (current.changed(query) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((flags & 11) == 2 && current.getSkipping()) {
            current.skipToGroupEnd();
        } else {
            if (queryDefaulted != 0) {
                // The default text is applied only on the rendering path, after the skip test, so
                // a skipped call leaves the query as passed.
                query = "...";
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2034559568, flags, -1, "net.pelrelin.pelrelin_features.application.framework.compose.search.EmptyView (SearchScreen.kt:118)");
            }
            // The query is appended to a fixed message string and shown through MessageText.
            ComponentsKt.MessageText("Здесь будет глобальный поиск по " + query, current, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope restartScope = current.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        // The restart lambda captures the query as it is after defaulting, along with the
        // unchanged defaults mask. The default is therefore applied again on each restart.
        String currentQuery = query;
        final class EmptyViewRestart extends Lambda implements Function2 {
            EmptyViewRestart() {
                super(2);
            }

            public final void render(Composer restartComposer, int restartFlags) {
                // The query is passed back as captured, with bit 0 set in the changed flags before
                // updateChangedFlags.
                SearchScreenKt.showEmptyView(currentQuery, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                render((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }
        restartScope.updateScope(new EmptyViewRestart());
    }
}
