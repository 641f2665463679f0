/*
 * Renders one attribute as an enabled base row in a bottom sheet, and a tap goes through
 * AttributeClickHandler to that attribute's edit screen.
 */
package app.menu

import androidx.compose.runtime.Composable
import components.buildBaseRow
import net.pelrelin.pelrelin_features.client.models.features.Attribute
import androidx.navigation.NavHostController

class BottomSheetAttributeContent(
    private val attribute: Attribute,
    private val navController: NavHostController
) {
    @Composable
    fun Content() {
        buildBaseRow(
            item = attribute,
            onClick = { AttributeClickHandler(navController)(it as Attribute) },
            enabled = true
        )
    }
}
