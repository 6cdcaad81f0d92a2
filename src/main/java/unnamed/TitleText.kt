/*
 * Holds one title as styled text, a screen-reader string and single-line text.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString

data class TitleText(
    val styledText: AnnotatedString,
    val talkbackText: String,
    val singleLineText: String
)
