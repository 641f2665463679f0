package calendar;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import start.ComposeFrames;

/** The calendar's tabs with nothing on the chosen day: each says which of its items there are none of. */
@RunWith(RobolectricTestRunner.class)
public class CalendarLabelsTest {
    @Test
    public void anEmptyTabNamesItsItems() {
        assertEquals("[Nothing for the day: контакты]", texts(ContactsLabelLambda.INSTANCE).toString());
        assertEquals("[Nothing for the day: заказы]", texts(OrdersLabelLambda.INSTANCE).toString());
    }

    @SuppressWarnings("unchecked")
    private static List<String> texts(Function2 label) {
        ComposeFrames.cancelEarlierCompositions();
        ComposeFrames.freshUiDispatcher();
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        view.setContent((composer, changed) -> {
            label.invoke(composer, 0);
            return Unit.INSTANCE;
        });
        activity.setContentView(view);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        ComposeFrames.measureAndLayout(view);
        List<String> texts = new ArrayList<>();
        collect(((RootForTest) view.getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
        return texts;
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
