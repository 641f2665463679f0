package labels;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The labels of the drawing's corner points in drawing order: A, B, C ... Z.
 */
public final class LabelProvider {
    public static final LabelProvider instance = new LabelProvider();

    private final List<String> labels;

    private LabelProvider() {
        List<String> list = new ArrayList<>();
        for (char c = 'A'; c <= 'Z'; c++) {
            list.add(String.valueOf(c));
        }
        labels = Collections.unmodifiableList(list);
    }

    public List<String> getLabels() {
        return labels;
    }

    public static List<String> pointLabels() {
        return instance.getLabels();
    }
}
