// Bridge: l0.c3_2.j is the obfuscated name of the Compose runtime's mutableStateOf$default(value,
// policy, mask, marker) in the decompiled code; it hands on to androidx.compose.runtime.mutableStateOf.
package l0

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.structuralEqualityPolicy

object c3_2 {
    @JvmStatic
    @JvmName("j")
    fun <T> j(value: T, policy: SnapshotMutationPolicy<T>?, mask: Int, marker: Any?): MutableState<T> =
        mutableStateOf(value, if (mask and 2 != 0 || policy == null) structuralEqualityPolicy() else policy)

    /** mutableStateListOf() (empty). */
    @JvmStatic
    @JvmName("f")
    fun <T> f(): SnapshotStateList<T> = mutableStateListOf()

    /** mutableStateMapOf() (empty). */
    @JvmStatic
    @JvmName("h")
    fun <K, V> h(): SnapshotStateMap<K, V> = mutableStateMapOf()
}

