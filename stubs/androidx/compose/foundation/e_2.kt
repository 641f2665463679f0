// Bridge: androidx.compose.foundation.e_2.i is the obfuscated name of Compose foundation's
// Modifier.combinedClickable(enabled, onClickLabel, role, onLongClickLabel, onLongClick, onDoubleClick,
// onClick)$default in the decompiled code, which Java cannot name (mangled); bit 0 of mask leaves
// enabled at its default, true (the other defaults are the nulls the callers pass). e is
// Modifier.clickable(enabled, onClickLabel, role, onClick)$default (bits 0-2 of mask: enabled true, no label,
// no role).
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

object e_2 {
    @JvmStatic
    @JvmName("e")
    fun e(
        modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: () -> Unit, mask: Int, marker: Any?,
    ): Modifier = modifier.clickable(
        if (mask and 1 != 0) true else enabled, if (mask and 2 != 0) null else onClickLabel, if (mask and 4 != 0) null else role, onClick,
    )

    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    @JvmName("i")
    fun i(
        modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?, onLongClickLabel: String?,
        onLongClick: (() -> Unit)?, onDoubleClick: (() -> Unit)?, onClick: () -> Unit, mask: Int, marker: Any?,
    ): Modifier = modifier.combinedClickable(
        if (mask and 1 != 0) true else enabled, onClickLabel, role, onLongClickLabel, onLongClick, onDoubleClick, onClick,
    )
}
