/*
 * Lays out one manufacturer as a vertical column: a bold name, then comment and address, then mail
 * and phone as tappable text buttons, then up to two icon-and-label rows. Each optional text part
 * appears only when its value has non-space characters, and mail and phone also need their hide
 * flag to be false. Taps are routed by wrapping onMail or onCall together with the model in
 * ManufacturerCallbackAction and ManufacturerCallbackActionAlt. The label rows depend only on the
 * two show flags, not on the model's data.
 */
package ceilings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.res.ids.StringRes
import app.theme.labelIconTint
import net.pelrelin.pelrelin_features.application.framework.compose.models.ManufacturerModelCompose

/**
 * Keeps no state of its own; drawRowContent reads these values on each composition.
 */
class ManufacturerRowContent2(
    val compose: ManufacturerModelCompose,
    val hideMail: Boolean,
    val hideCall: Boolean,
    val showFirstLabel: Boolean,
    val showSecondLabel: Boolean,
    val onMail: (ManufacturerModelCompose) -> Unit,
    val onCall: (ManufacturerModelCompose) -> Unit
) {
    
    @Composable
    fun drawRowContent() {
        Column(modifier = Modifier) {
            // The name check uses length, not blank, so a name of only spaces is shown as-is
            // instead of the fallback string; up to four lines before ellipsis.
            Text(text = if (compose.name.length > 0) compose.name else stringResource(StringRes.manufacturerNameFallback), modifier = Modifier.padding(top = 6.dp, bottom = 2.dp), fontWeight = FontWeight.Bold, textAlign = TextAlign.Start, overflow = TextOverflow.Ellipsis, maxLines = 4)
            // A comment of only whitespace is hidden; when shown, the untrimmed text is displayed.
            if (compose.comment.trim().isNotEmpty()) {
                Text(text = compose.comment ?: "", modifier = Modifier.padding(bottom = 2.dp), fontSize = 16.sp, textAlign = TextAlign.Start, overflow = TextOverflow.Ellipsis, maxLines = 4)
            }
            if (compose.fullAddress.trim().isNotEmpty()) {
                Text(text = compose.fullAddress, modifier = Modifier.padding(bottom = 0.dp), fontSize = 14.sp, textAlign = TextAlign.Start, overflow = TextOverflow.Ellipsis, maxLines = 4)
            }
            // For example, hideMail false with mail "  " shows no link, because the trimmed
            // address is empty.
            if (hideMail == false && compose.mail.trim().isNotEmpty()) {
                // Zero content padding removes the button's default inset, so the link lines up
                // with the plain texts above.
                TextButton(onClick = ManufacturerCallbackAction(onMail, compose), contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp)) {
                    Text(text = compose.mail, modifier = Modifier.padding(top = 0.dp), fontSize = 14.sp, fontStyle = FontStyle.Italic)
                }
            }
            // Same rule as mail: the phone needs hideCall false and a non-blank number, and it is
            // kept to a single line.
            if (hideCall == false && compose.number.trim().isNotEmpty()) {
                TextButton(onClick = ManufacturerCallbackActionAlt(onCall, compose), contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp)) {
                    Text(text = compose.number, modifier = Modifier.padding(bottom = 7.dp), fontSize = 14.sp, textAlign = TextAlign.Start, overflow = TextOverflow.Ellipsis, maxLines = 1)
                }
            }
            if (showFirstLabel) {
                Row(modifier = Modifier.padding(top = 0.dp, bottom = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                    Icon(imageVector = j0.b1_2.a(Icons.Filled), contentDescription = "", modifier = Modifier.padding(end = 4.dp))
                    Text(text = stringResource(StringRes.manufacturerFirstLabel), modifier = Modifier.padding(bottom = 1.dp), fontSize = 14.sp, textAlign = TextAlign.Start, overflow = TextOverflow.Ellipsis, maxLines = 1)
                }
            }
            if (showSecondLabel) {
                Row(modifier = Modifier.padding(top = 0.dp, bottom = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                    // Only the second label's icon gets labelIconTint; the first keeps the default
                    // tint.
                    Icon(imageVector = j0.v2_2.a(Icons.Filled), contentDescription = "", modifier = Modifier.padding(end = 4.dp), tint = labelIconTint)
                    Text(text = stringResource(StringRes.manufacturerSecondLabel), modifier = Modifier.padding(bottom = 1.dp), fontSize = 14.sp, textAlign = TextAlign.Start, overflow = TextOverflow.Ellipsis, maxLines = 1)
                }
            }
        }
    }
}
