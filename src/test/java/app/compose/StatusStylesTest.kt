package app.compose

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Widgets
import androidx.compose.material.icons.rounded.Mic
import orders.OrderSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/** The icons the server's menu names map to, and the status colours of the objects list. */
class StatusStylesTest {

    @Test
    fun namedIconsAndFeatureAliasesAndTheBuiltDatabaseIcon() {
        val styles = StatusStyles.instance
        assertSame(Icons.Rounded.Mic, styles.getIconForName("rounded_mic"))
        // A feature's icon name reuses the recorder's icon.
        assertSame(Icons.Rounded.Mic, styles.getIconForName("ic_callrecorder_feature"))
        // The one icon drawn in code: a 24dp icon on a 40 by 40 viewport, one path of three parts.
        val database = styles.getIconForName("symbol_database")
        assertEquals("database", database.name)
        assertEquals(40f, database.viewportWidth)
        assertEquals(1, database.root.size)
    }

    @Test
    fun anUnknownNameFallsBackToTheDefaultIcon() {
        assertSame(Icons.Outlined.Widgets, StatusStyles.instance.getIconForName("no_such_icon"))
    }

    @Test
    fun installedAndWarrantyServiceShareAColour() {
        val colors = StatusStyles.instance.statusColors
        assertEquals(OrderSource.entries.size, colors.size)
        assertEquals(colors[OrderSource.Installed], colors[OrderSource.WarrantyService])
    }
}
