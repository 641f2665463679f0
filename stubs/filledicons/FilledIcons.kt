// Bridge: the filledicons.* classes are the renamed accessors of material-icons-extended's filled
// icons in the decompiled preferences screen (XIcon.get(Icons.Filled) is Icons.Filled.X); each hands
// on to the served icon its settings row shows.
package filledicons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AttachMoney
import androidx.compose.material.icons.filled.BugReport
import androidx.compose.material.icons.filled.Category
import androidx.compose.material.icons.filled.Gesture
import androidx.compose.material.icons.filled.LocalOffer
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.Palette
import androidx.compose.ui.graphics.vector.ImageVector

/** The entities and fields row. */
object EntitiesIcon { @JvmStatic fun get(icons: Icons.Filled): ImageVector = icons.Category }

/** The offer row. */
object OfferIcon { @JvmStatic fun get(icons: Icons.Filled): ImageVector = icons.LocalOffer }

/** The currency row. */
object CurrencyIcon { @JvmStatic fun get(icons: Icons.Filled): ImageVector = icons.AttachMoney }

/** The debug row. */
object DebugIcon { @JvmStatic fun get(icons: Icons.Filled): ImageVector = icons.BugReport }

/** The interface (UI settings) row. */
object InterfaceIcon { @JvmStatic fun get(icons: Icons.Filled): ImageVector = icons.Palette }

/** The gesture control row. */
object GestureIcon { @JvmStatic fun get(icons: Icons.Filled): ImageVector = icons.Gesture }

/** The call recorder's on/off row. */
object RecordToggleIcon { @JvmStatic fun get(icons: Icons.Filled): ImageVector = icons.Mic }
