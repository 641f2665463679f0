package app.ui.theme

import androidx.compose.ui.graphics.Color

/*
 * Colours of the call record screens: the call type (incoming, outgoing, voicemail), the priority
 * and favourite marks, and the secondary text.
 */

/** Incoming calls (green). */
val incomingCallColor: Color = Color(0xFF4CAF50)

/** Outgoing calls (blue). */
val outgoingCallColor: Color = Color(0xFF2196F3)

/** Voicemail (orange). */
val voicemailCallColor: Color = Color(0xFFFF9800)

/** The priority mark (red). */
val priorityIconColor: Color = Color(0xFFF44336)

/** The favourite mark (amber). */
val favoriteIconColor: Color = Color(0xFFFFC107)

/** Secondary text such as dates and the call type (grey). */
val secondaryContentColor: Color = Color(0xFF757575)
