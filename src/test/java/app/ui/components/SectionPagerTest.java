package app.ui.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.activity.ComponentActivity;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import menu.ActionBarMenuItem;
import net.pelrelin.pelrelin_features.client.models.sections.Section;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The section pager the list screens are built from: its tabs, its pages, and its page menu. */
@RunWith(RobolectricTestRunner.class)
public class SectionPagerTest {
    @Test
    public void theTabsShowTheSectionsAndThePagerOpensOnTheGivenPage() {
        List<Section> sections = Arrays.asList(section("orders"), section("prices"));
        ComposeView view = show(sections, Arrays.asList(page("first page"), page("second page")), 1);

        List<String> texts = new ArrayList<>();
        collect(view, texts, new ArrayList<>());
        // The tab titles start with a capital letter.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Orders", "Prices", "second page")));
        assertFalse(texts.toString(), texts.contains("first page"));
    }

    @Test
    public void aSectionWithoutAPageGetsNoTab() {
        ComposeView view = show(Arrays.asList(section("orders"), section("prices")), Collections.singletonList(page("first page")), 0);

        List<String> texts = new ArrayList<>();
        collect(view, texts, new ArrayList<>());
        assertTrue(texts.toString(), texts.contains("Orders"));
        assertFalse(texts.toString(), texts.contains("Prices"));
    }

    @Test
    public void aMenuItemWithNoSectionPickedGoesToTheCurrentPage() {
        List<Section> sections = Arrays.asList(section("orders"), section("prices"));
        PagerState pager = PagerStateKt.PagerState(1, 0f, () -> 2);
        MutableState<Boolean> expanded = SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy());
        MutableState<Section> selected = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        ActionBarMenuItem item = new ActionBarMenuItem();
        Object[] got = new Object[2];

        new MenuItemClickAction((menuItem, section) -> {
            got[0] = menuItem;
            got[1] = section;
            return Unit.INSTANCE;
        }, item, sections, pager, expanded, selected).invoke();

        assertFalse(expanded.getValue());
        assertSame(item, got[0]);
        assertEquals("prices", ((Section) got[1]).getTitle());
    }

    private static Section section(String title) {
        return new Section(title, title, null, null, false, null, null, 0, null);
    }

    private static Function2<Composer, Integer, Unit> page(String text) {
        return (composer, changed) -> {
            DesignComponentsKt.SectionTitle(text, Modifier.Companion, composer, 0, 0);
            return Unit.INSTANCE;
        };
    }

    private static ComposeView show(List<Section> sections, List<Function2<Composer, Integer, Unit>> pages, int initialPage) {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        view.setContent((composer, changed) -> {
            DesignComponentsKt.buildContentWithHorizontalPager(sections, pages, initialPage, false, true,
                    Collections.emptyList(), MenuItemPageConsumer.INSTANCE, null, composer, 0, 0);
            return Unit.INSTANCE;
        });
        activity.setContentView(view);
        ShadowLooper.idleMainLooper();
        return view;
    }

    private static void collect(ComposeView view, List<String> texts, List<AccessibilityAction<Function0<Boolean>>> clicks) {
        collect(((RootForTest) view.getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode(), texts, clicks);
    }

    private static void collect(SemanticsNode node, List<String> texts, List<AccessibilityAction<Function0<Boolean>>> clicks) {
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null) {
            for (AnnotatedString s : text) {
                texts.add(s.getText());
            }
        }
        AccessibilityAction<Function0<Boolean>> click = node.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
        if (click != null) {
            clicks.add(click);
        }
        for (SemanticsNode child : node.getChildren()) {
            collect(child, texts, clicks);
        }
    }
}
