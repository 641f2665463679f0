/*
 * Builds one shared Typography once, when the class loads, and every caller of getTypography gets
 * that same instance. The only style supplied is bold 16 sp text on the platform default font
 * family, and every other typography slot is passed as null.
 */
package theme;

import androidx.compose.ui.text.font.FontFamily;
import text.TextStyleDefaults;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.material.Typography;
import material.TypographyDefaults;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.text.TextStyle;

public final class AppTypographyKt {

    /**
     * Assigned once in the static block and never reassigned, so every caller shares the same
     * instance.
     */
    private static final Typography typography;

    static {
        FontFamily fontFamily = FontFamily.Companion.getDefault();

        // Only size, weight and font family are set here; all other color and text slots are
        // passed as 0L or null.
        TextStyle textStyle = TextStyleDefaults.create(
                0L,
                TextUnitKt.getSp(16),
                FontWeight.Companion.getBold(),
                null,
                null,
                fontFamily,
                null,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                null,
                null,
                null,
                0L,
                null,
                null,
                null,
                null,
                null,
                null,
                16777177,
                null
        );

        // The bold style goes in the tenth argument, and the nine arguments before it and the four
        // after it are null.
        typography = TypographyDefaults.create(
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                textStyle,
                null,
                null,
                null,
                null,
                15871,
                null
        );
    }

    public static final Typography getTypography() {
        return typography;
    }
}
