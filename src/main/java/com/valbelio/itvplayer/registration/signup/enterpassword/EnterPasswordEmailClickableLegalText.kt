/*
 * Builds and shows the legal consent line on the password screen.
 * createEnterEmailLegalAnnotatedText joins string resources into one AnnotatedString, styling
 * plain parts as secondary text and two parts as clickable links. The terms link and the privacy
 * link each get their own listener, created from the current Context. EnterEmailClickableLegalText
 * then renders whatever annotated text it is given with the caller's style, centred.
 */
package com.valbelio.itvplayer.registration.signup.enterpassword

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit

import com.valbelio.itvplayer.core.ui.theme.textInteractive
import com.valbelio.itvplayer.core.ui.theme.textSecondary
import com.valbelio.itvplayer.registration.R

import unnamed.PrivacyLinkListener
import unnamed.TermsLinkListener

/**
 * Copying the style with TextAlign.Center overrides any alignment the caller set, while keeping
 * the rest of the style.
 */
@Composable
internal fun EnterEmailClickableLegalText(
    modifier: Modifier = Modifier,
    style: TextStyle,
    text: AnnotatedString
) {
    Text(
        text = text,
        modifier = modifier,
        style = style.copy(textAlign = TextAlign.Center)
    )
}

/**
 * Plain segments use textSecondary and links use textInteractive, both at the given fontSize. Link
 * taps are handled by the listeners attached in the annotations.
 */
@Composable
internal fun createEnterEmailLegalAnnotatedText(fontSize: TextUnit): AnnotatedString {
    val context = LocalContext.current
    val textStyle = SpanStyle(
        color = textSecondary,
        fontSize = fontSize
    )
    val linkTextStyle = SpanStyle(
        color = textInteractive,
        fontSize = fontSize,
    )
    // The listener is remembered per Context, so recomposition reuses the same instance until the
    // Context changes.
    val termsLinkListener = remember(context) {
        TermsLinkListener(context)
    }
    val termsLinkAnnotation = TextLinkStyles(linkTextStyle)

    val privacyLinkListener = remember(context) {
        PrivacyLinkListener(context)
    }
    // Both links share linkTextStyle, so terms and privacy look the same and differ only in tag
    // and listener.
    val privacyLinkAnnotation = TextLinkStyles(linkTextStyle)

    // Segment order is: agree-to text, space, terms link, confirm-you text, space, over-16 text,
    // space, privacy link. No space is added between the terms link and the confirm-you text.
    return buildAnnotatedString {
        withStyle(style = textStyle) {
            append(stringResource(R.string.enter_password_legal_copy_agree_to))
        }
        append(" ")

        withLink(
            LinkAnnotation.Clickable(
                tag = "terms",
                linkInteractionListener = termsLinkListener,
                styles = termsLinkAnnotation
            )
        ) {
            append(stringResource(R.string.enter_password_legal_copy_itvx_terms))
        }

        withStyle(style = textStyle) {
            append(stringResource(R.string.enter_password_legal_copy_confirm_you))
        }

        append(" ")

        withStyle(style = textStyle) {
            append(stringResource(R.string.enter_password_legal_copy_are_over_16))
        }

        append(" ")

        withLink(
            LinkAnnotation.Clickable(
                tag = "privacy",
                linkInteractionListener = privacyLinkListener,
                styles = privacyLinkAnnotation
            )
        ) {
            append(stringResource(R.string.enter_password_legal_privacy_notice))
        }
    }
}
