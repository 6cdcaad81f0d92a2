/*
 * Builds and shows the centered legal consent text on the enter-email screen, in which the terms
 * and privacy links are annotated spans. createEnterEmailLegalAnnotatedText assembles the text
 * from string resources using the two builder helpers. The result goes to
 * EnterEmailClickableLegalText, whose onClick reports a character offset that the caller has to
 * resolve to a ClickableTag.
 */
package com.valbelio.itvplayer.registration.signup.enteremail

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import com.valbelio.itvplayer.core.ui.theme.textInteractive
import com.valbelio.itvplayer.core.ui.theme.textSecondary
import com.valbelio.itvplayer.registration.R

@Composable
internal fun EnterEmailClickableLegalText(
    modifier: Modifier = Modifier,
    style: TextStyle,
    annotatedText: AnnotatedString,
    onClick: (Int) -> Unit
) {
    // onClick receives the character offset of the tap, not a tag, so the handler must look up
    // annotations at that offset, for example with getStringAnnotations.
    ClickableText(
        modifier = modifier,
        text = annotatedText,
        style = style.copy(textAlign = TextAlign.Center),
        onClick = onClick
    )
}

internal fun AnnotatedString.Builder.clickableText(
    fontSize: TextUnit,
    text: String,
    tag: ClickableTag
) {
    // The annotation value is empty, so only tagName tells the spans apart.
    pushStringAnnotation(tag = tag.tagName, annotation = "")
    withStyle(style = SpanStyle(color = textInteractive, fontSize = fontSize)) { append(text) }
    // pop closes the annotation, so the text appended after this span falls outside the clickable
    // range.
    pop()
}

internal fun AnnotatedString.Builder.nonClickableText(
    fontSize: TextUnit,
    text: String,
) {
    withStyle(style = SpanStyle(color = textSecondary, fontSize = fontSize)) { append(text) }
}

@Composable
internal fun createEnterEmailLegalAnnotatedText(
    fontSize: TextUnit,
    lineBreak: Boolean
): AnnotatedString = buildAnnotatedString {
    // The function is composable only because stringResource needs composition.
    nonClickableText(fontSize = fontSize, text = stringResource(R.string.sign_up_legal_copy_agree_to))
    append(" ")
    clickableText(fontSize = fontSize, text = stringResource(R.string.sign_up_legal_copy_itvx_terms), tag = ClickableTag.TERMS)
    nonClickableText(fontSize = fontSize, text = stringResource(R.string.sign_up_legal_copy_confirm_you))
    // When lineBreak is true, the age sentence starts on a new line; when it is false, the whole
    // copy flows on with a space.
    append(if (lineBreak) "\n" else " ")
    nonClickableText(fontSize = fontSize, text = stringResource(R.string.sign_up_legal_copy_are_over_16))
    append(" ")
    clickableText(fontSize = fontSize, text = stringResource(R.string.privacy_notice), tag = ClickableTag.PRIVACY)
}
