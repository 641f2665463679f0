/*
 * Builds the text styles and the one color used to draw order rows. Each function opens a
 * replaceable group on the given Composer, records a trace event if tracing is running, builds its
 * result and closes the group before it returns. Callers reach the functions through the single
 * shared instance. The date and status styles take their color from a map keyed by order status
 * and fall back to a theme color when the status has no entry. The note-date color compares two
 * dates by day, and the remaining styles are a fixed size and weight with the rest left unset.
 */
package theme;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.graphics.Color;
import c1.l1_2;
import app.res.ids.ColorRes;
import java.util.Date;
import net.pelrelin.vp.model.view.OrderView;
import orders.OrderSource;
import resources.ColorResources;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import text.TextStyleDefaults;
import app.compose.StatusStyles;
import i2.j_2;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnitKt;
import app.storage.BrowserLauncher;

public final class OrderStyles {

    /**
     * Looks up the order's status in the shared status color map and uses that color for 14 sp
     * normal-weight text, so dates follow the status coloring.
     */
    public final TextStyle buildDateStyle(
            OrderView item,
            Composer composer,
            int token
    ) {
        // The group key is fixed for each function, and the matching endReplaceableGroup below
        // must run on every path, or the Composer's group stack goes out of balance.
        composer.startReplaceableGroup(365975114);
        // A trace event is recorded only while a trace is running, and token is passed on as the
        // trace's changed value.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    365975114,
                    token,
                    -1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.theme.Style.BuildDateStyle (Style.kt:51)"
            );
        }

        // The raw status is first mapped through OrderSource.Companion.fromCode, and that result
        // is the map key; a status with no entry gives null.
        Color statusColor =
                StatusStyles.instance.getStatusColors().get(OrderSource.Companion.fromCode(item.getStatus()));

        long contentColor;
        // A status missing from the map falls back to the theme's default content color, read
        // through the same Composer inside this group.
        if (statusColor == null) {
            contentColor = ThemeColors.defaultContentColor(composer, 6);
        } else {
            // A mapped color is passed through l1_2.B, and its long result becomes the text color.
            contentColor = l1_2.B(statusColor);
        }

        TextStyle textStyle = TextStyleDefaults.create(
                contentColor,
                TextUnitKt.getSp(14),
                FontWeight.Companion.getNormal(),
                null,
                null,
                null,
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
                16777208,
                null
        );

        // The trace is closed before the group, the reverse of the order in which they were
        // opened.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        composer.endReplaceableGroup();
        return textStyle;
    }

    /**
     * Plain details text in which only the 14 sp size is set; color is passed as 0L and weight as
     * null.
     */
    public final TextStyle buildDetailsStyle(
            Composer composer,
            int token
    ) {
        composer.startReplaceableGroup(-479813665);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    -479813665,
                    token,
                    -1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.theme.Style.BuildDetailsStyle (Style.kt:77)"
            );
        }

        TextStyle textStyle = TextStyleDefaults.create(
                0L,
                TextUnitKt.getSp(14),
                null,
                null,
                null,
                null,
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
                16777213,
                null
        );

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        composer.endReplaceableGroup();
        return textStyle;
    }

    /**
     * Label text at 12 sp, the smallest size among these styles, colored from
     * ThemeColors.labelColor.
     */
    public final TextStyle buildLabelStyle(
            Composer composer,
            int token
    ) {
        composer.startReplaceableGroup(1016944877);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    1016944877,
                    token,
                    -1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.theme.Style.BuildLabelStyle (Style.kt:73)"
            );
        }

        // The label color is read here, after the group has opened, so that composer call is
        // recorded inside the group.
        TextStyle textStyle = TextStyleDefaults.create(
                ThemeColors.labelColor(composer, 0),
                TextUnitKt.getSp(12),
                null,
                null,
                null,
                null,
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
                16777212,
                null
        );

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        composer.endReplaceableGroup();
        return textStyle;
    }

    /**
     * Price text at 15 sp and normal weight, with color passed as 0L so no explicit color is set.
     */
    public final TextStyle buildPriceStyle(
            OrderView item,
            Composer composer,
            int token
    ) {
        composer.startReplaceableGroup(-1864669787);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    -1864669787,
                    token,
                    -1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.theme.Style.BuildPriceStyle (Style.kt:64)"
            );
        }

        TextStyle textStyle = TextStyleDefaults.create(
                0L,
                TextUnitKt.getSp(15),
                FontWeight.Companion.getNormal(),
                null,
                null,
                null,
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
                16777209,
                null
        );

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        composer.endReplaceableGroup();
        return textStyle;
    }

    /**
     * Uses the same status color lookup as buildDateStyle, but at 16 sp and with
     * ThemeColors.defaultStatusColor as the fallback for statuses that have no entry.
     */
    public final TextStyle buildStatusStyle(
            OrderView item,
            Composer composer,
            int token
    ) {
        composer.startReplaceableGroup(-1331441010);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    -1331441010,
                    token,
                    -1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.theme.Style.BuildStatusStyle (Style.kt:29)"
            );
        }

        // Repeats the lookup in buildDateStyle, so changing how statuses map to colors affects
        // both styles.
        Color statusColor =
                StatusStyles.instance.getStatusColors().get(OrderSource.Companion.fromCode(item.getStatus()));

        long statusColorValue;
        if (statusColor == null) {
            statusColorValue = ThemeColors.defaultStatusColor(composer, 0);
        } else {
            statusColorValue = l1_2.B(statusColor);
        }

        TextStyle textStyle = TextStyleDefaults.create(
                statusColorValue,
                TextUnitKt.getSp(16),
                FontWeight.Companion.getNormal(),
                null,
                null,
                null,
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
                16777208,
                null
        );

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        composer.endReplaceableGroup();
        return textStyle;
    }

    /**
     * Returns a color, not a style. It gives defaultColor when date is null, and otherwise
     * compares date with currentDate after both pass through BrowserLauncher.toLocalDate. For
     * example, a date of yesterday compares below zero and gets the expiredNote color, while a
     * date of tomorrow compares above zero and keeps defaultColor.
     */
    public final long buildColorNoteDateExpired(
            Date date,
            Date currentDate,
            long defaultColor,
            Composer composer,
            int token
    ) {
        composer.startReplaceableGroup(773220860);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    773220860,
                    token,
                    -1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.theme.Style.buildColorNoteDateExpired (Style.kt:84)"
            );
        }

        long resolvedColor;

        // The null branch ends the trace and the group itself before leaving, because each branch
        // has to close what the function opened.
        if (date == null) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.endReplaceableGroup();
            resolvedColor = defaultColor;
        } else {
            // Dates on or before the current day get the expired color.
            resolvedColor = BrowserLauncher.toLocalDate(date).compareTo(BrowserLauncher.toLocalDate(currentDate)) <= 0
                    ? ColorResources.colorResource(ColorRes.expiredNote, composer, 0)
                    : defaultColor;

            // These closing steps come after the color resource read, so that read stays inside
            // the group.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.endReplaceableGroup();
        }

        return resolvedColor;
    }

    /**
     * Row title at 16 sp and medium weight, which also fills one more slot with the value built
     * from j_2.
     */
    public final TextStyle buildRowTitleStyle(
            Composer composer,
            int token
    ) {
        composer.startReplaceableGroup(349502627);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    349502627,
                    token,
                    -1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.theme.Style.buildRowTitleStyle (Style.kt:97)"
            );
        }

        TextStyle textStyle = TextStyleDefaults.create(
                0L,
                TextUnitKt.getSp(16),
                FontWeight.Companion.getMedium(),
                null,
                null,
                null,
                null,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                null,
                j_2.g(j_2.b.f()),
                null,
                0L,
                null,
                null,
                null,
                null,
                null,
                null,
                16744441,
                null
        );

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        composer.endReplaceableGroup();
        return textStyle;
    }

    /**
     * Row title at 18 sp with no weight given, keeping the same j_2 value in the same slot as
     * buildRowTitleStyle.
     */
    public final TextStyle buildRowTitleStyleV2(
            Composer composer,
            int token
    ) {
        composer.startReplaceableGroup(1469719423);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    1469719423,
                    token,
                    -1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.theme.Style.buildRowTitleStyleV2 (Style.kt:102)"
            );
        }

        TextStyle textStyle = TextStyleDefaults.create(
                0L,
                TextUnitKt.getSp(18),
                null,
                null,
                null,
                null,
                null,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                null,
                j_2.g(j_2.b.f()),
                null,
                0L,
                null,
                null,
                null,
                null,
                null,
                null,
                16744445,
                null
        );

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        composer.endReplaceableGroup();
        return textStyle;
    }

    public static final int ZERO = 0;

    /**
     * The one shared instance; the private constructor below stops other code from creating more.
     */
    public static final OrderStyles instance = new OrderStyles();

    private OrderStyles() {
    }
}
