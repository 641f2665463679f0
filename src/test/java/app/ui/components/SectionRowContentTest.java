package app.ui.components;

import static org.junit.Assert.assertTrue;

import androidx.activity.ComponentActivity;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.HomeKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.pelrelin.pelrelin_features.client.models.sections.Section;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A section header row as the hub's section lists compose it: its title, and its overflow button's menu flag. */
@RunWith(RobolectricTestRunner.class)
public class SectionRowContentTest {
    @Test
    @SuppressWarnings("unchecked")
    public void theRowShowsTheTitleInCapitalsAndItsButtonOpensTheMenu() {
        Section section = new Section("Orders", "s1", null, null, true, HomeKt.getHome(Icons.Filled.INSTANCE), null, 0, null);
        MutableState<Boolean> menu = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        SectionRowContent row = new SectionRowContent(section, true, menu);

        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        view.setContent((composer, changed) -> {
            row.composeRow(composer, 0);
            return Unit.INSTANCE;
        });
        activity.setContentView(view);
        ShadowLooper.idleMainLooper();

        SemanticsNode root = ((RootForTest) view.getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode();
        List<String> texts = new ArrayList<>();
        List<AccessibilityAction<Function0<Boolean>>> clicks = new ArrayList<>();
        collect(root, texts, clicks);
        assertTrue(texts.toString(), texts.contains("ORDERS"));

        clicks.get(0).getAction().invoke();
        assertTrue(menu.getValue());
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
