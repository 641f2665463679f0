// Bridge: runtime.SnapshotStateKt.mutableStateOf(value, policy, mask, marker) is the decompiled
// code's name for the Compose runtime's mutableStateOf$default (bit 1 of mask: policy defaulted to
// structural equality); Java can't call the synthetic $default, so this hands on to mutableStateOf.
@file:JvmName("SnapshotStateKt")
package runtime

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<T>?, mask: Int, marker: Any?): MutableState<T> =
    androidx.compose.runtime.mutableStateOf(value, if (mask and 2 != 0 || policy == null) structuralEqualityPolicy() else policy)
