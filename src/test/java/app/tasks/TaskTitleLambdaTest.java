package app.tasks;

import static org.junit.Assert.assertTrue;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The decompiled composable lambdas, joined to the Compose runtime's own types, are run by the
 * runtime as Function2 with its real Composer.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskTitleLambdaTest {
    @Test
    @SuppressWarnings("unchecked")
    public void theRuntimeComposesTheDecompiledTitle() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        view.setContent(TaskTitleLambda.instance);
        activity.setContentView(view);
        ShadowLooper.idleMainLooper();

        RootForTest root = (RootForTest) view.getChildAt(0);
        List<String> texts = new ArrayList<>();
        collect(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
        assertTrue(texts.toString(), texts.contains("Новая задача"));
    }

    private static void collect(SemanticsNode node, List<String> texts) {
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null) {
            for (AnnotatedString s : text) {
                texts.add(s.getText());
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            collect(child, texts);
        }
    }
}
