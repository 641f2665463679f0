// Bridge: androidx.compose.foundation.e_2.i is the obfuscated name of Compose foundation's
// Modifier.combinedClickable(enabled, onClickLabel, role, onLongClickLabel, onLongClick, onDoubleClick,
// onClick)$default in the decompiled code, which Java cannot name (mangled); bit 0 of mask leaves
// enabled at its default, true (the other defaults are the nulls the callers pass).
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

object e_2 {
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
