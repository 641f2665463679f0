@file:JvmName("ModalSheets")

package ui.sheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** The sheets' top drag indicator (ModalSheetKt.ModalSheetTopIndicator) for Kotlin callers. */
@Composable
fun ModalSheetHeader() = ModalSheetKt.ModalSheetTopIndicator(currentComposer, 0)

/** The sheets' bottom spacer (ModalSheetKt.ModalSheetFooter) for Kotlin callers. */
@Composable
fun ModalSheetFooter() = ModalSheetKt.ModalSheetFooter(currentComposer, 0)
