@file:JvmName("BaseScreenCallersKt")

package app.compose.base

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import net.pelrelin.pelrelin_features.application.framework.compose.models.base.BaseItem

/*
 * The base screens of BaseCreateEditScreenKt and BaseComposables (decompiled Java, which take the
 * composer themselves) for Kotlin callers, with the parameters the callers pass; a parameter left
 * out takes that screen's own default.
 */

/** The create/edit screen titled [title], with [onBack] on its back button, around [content]. */
@Suppress("UNCHECKED_CAST")
@Composable
fun BuildBaseCreateEditScreen(title: String, onBack: () -> Unit, content: @Composable () -> Unit) =
    BaseCreateEditScreenKt.BuildBaseCreateEditScreen(title, onBack, content as (Composer, Int) -> Unit, currentComposer, 0, 0)

/** The list of [list], each item drawn by [itemContent]. */
@Composable
fun <TItem> buildBaseList(list: List<TItem>, itemContent: @Composable (TItem) -> Unit) =
    // Bits 2..64 of the defaults mask: the click, dividers, modifier, layout, padding and header take their defaults.
    BaseComposables.buildBaseList(list, null, false, null, false, false, null, uncheckedCast(itemContent), currentComposer, 0, 126)

/** The row of [item]: a tap hands it to [onClick], a long press to [onLongClick]. */
@Composable
fun <TItem : BaseItem> buildBaseRow(item: TItem, onClick: (TItem) -> Unit, onLongClick: (TItem) -> Unit, showIcon: Boolean = true) =
    // Bit 16 of the defaults mask: elevated takes its default.
    BaseComposables.buildBaseRow(item, onClick, onLongClick, showIcon, false, currentComposer, 0, 16)

@Suppress("UNCHECKED_CAST")
private fun <T> uncheckedCast(value: Any?): T = value as T
