package app.people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.pelrelin.pelrelin_features.client.PeopleApi;
import net.pelrelin.pelrelin_features.client.models.sections.Section;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The person edit screen (person_edit_screen/{personId}): its fields, its pages and its actions. */
@RunWith(RobolectricTestRunner.class)
public class PersonEditScreenTest {
    private final List<PeopleApi> saved = new ArrayList<>();
    private int deleted;

    private static PeopleApi person(long id, String name) {
        return new PeopleApi(id, name, "+70000000001", "ivan@mail.example", "", "", null, "", null, null,
                new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
    }

    @SuppressWarnings("unchecked")
    private SemanticsNode show(PeopleApi person) {
        Section comments = new Section("Comments 0", null, null, null, false, null, null, 126, null);
        Function2<Composer, Integer, Unit> page = (composer, changed) -> {
            f0.v3_2.b("no comments yet", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            return Unit.INSTANCE;
        };
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        view.setContent((composer, changed) -> {
            PersonEditScreenKt.PersonEditScreen(person, Collections.emptyList(), null, () -> Unit.INSTANCE, () -> Unit.INSTANCE,
                    p -> { saved.add(p); return Unit.INSTANCE; }, () -> { deleted++; return Unit.INSTANCE; },
                    Collections.singletonList(comments), Collections.singletonList(page), composer, 0);
            return Unit.INSTANCE;
        });
        activity.setContentView(view);
        ShadowLooper.idleMainLooper();
        return ((RootForTest) view.getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    @Test
    public void aStoredPersonShowsItsFieldsAndPagesAndSavesItself() {
        PeopleApi ivan = person(5L, "Ivan Petrov");
        SemanticsNode root = show(ivan);
        List<String> texts = new ArrayList<>();
        Map<String, AccessibilityAction<Function0<Boolean>>> clicks = new TreeMap<>();
        collect(root, texts, clicks);
        assertTrue(texts.toString(), texts.contains("Ivan Petrov"));
        assertTrue(texts.toString(), texts.contains("+70000000001"));
        assertTrue(texts.toString(), texts.contains("Comments 0"));
        assertTrue(texts.toString(), texts.contains("no comments yet"));

        clicks.get("Save").getAction().invoke();
        assertEquals(1, saved.size());
        assertSame(ivan, saved.get(0));
        clicks.get("Delete").getAction().invoke();
        assertEquals(1, deleted);
    }

    @Test
    public void aNewPersonHasNoDeleteAndIsCalledNewContact() {
        SemanticsNode root = show(person(-1L, ""));
        List<String> texts = new ArrayList<>();
        Map<String, AccessibilityAction<Function0<Boolean>>> clicks = new TreeMap<>();
        collect(root, texts, clicks);
        assertTrue(texts.toString(), texts.contains("New contact"));
        assertFalse(clicks.keySet().toString(), clicks.containsKey("Delete"));
        assertFalse(texts.toString(), texts.contains("New task"));
    }

    /** Texts of the tree, and the click of every node by its content description. */
    private static void collect(SemanticsNode node, List<String> texts, Map<String, AccessibilityAction<Function0<Boolean>>> clicks) {
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null) {
            for (AnnotatedString s : text) {
                texts.add(s.getText());
            }
        }
        AnnotatedString edit = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getEditableText(), () -> null);
        if (edit != null) {
            texts.add(edit.getText());
        }
        AccessibilityAction<Function0<Boolean>> click = node.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
        List<String> described = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
        if (click != null && described != null) {
            clicks.put(described.get(0), click);
        }
        for (SemanticsNode child : node.getChildren()) {
            collect(child, texts, clicks);
            if (click != null && described == null) {
                List<String> inner = child.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
                if (inner != null) {
                    clicks.put(inner.get(0), click);
                }
            }
        }
    }
}
