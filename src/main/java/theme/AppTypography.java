package theme;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

/**
 * The title styles of the call history rows (HistoryScreenKt): the row title styles of the compose
 * theme's Style object (OrderStyles), 16sp medium and, for large text, 18sp, both in the text
 * direction of the title setting.
 */
public final class AppTypography {

    public static final AppTypography INSTANCE = new AppTypography();

    private AppTypography() {
    }

    /** The row title: OrderStyles.buildRowTitleStyle. */
    public final TextStyle title(Composer composer, int changed) {
        return OrderStyles.instance.buildRowTitleStyle(composer, 0);
    }

    /** The row title for large text: OrderStyles.buildRowTitleStyleV2. */
    public final TextStyle titleLarge(Composer composer, int changed) {
        return OrderStyles.instance.buildRowTitleStyleV2(composer, 0);
    }
}
