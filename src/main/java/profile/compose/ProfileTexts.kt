@file:JvmName("ProfileTexts")

package profile.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/*
 * The texts of the profile screen whose words are hidden in the decompiled singletons (their lambdas show
 * StringRes.lambdaNText): each getter of ProfileComposeScreenKt that shows a text shows the string resource
 * named like the getter instead.
 */

/** A composable text of the string resource [id] (a field's label, the bar's title). */
fun profileText(id: Int): @Composable () -> Unit = { Text(stringResource(id)) }

/** A button's composable text of the string resource [id]. */
fun profileButtonText(id: Int): @Composable RowScope.() -> Unit = { Text(stringResource(id)) }
