/*
 * Shows an incorrect-password or incorrect-details message as a dialog over a profile background,
 * with password reset help underneath. IncorrectPasswordScreen picks the background, routes system
 * back to onBack and hands off to IncorrectPasswordContent, which sizes the dialog from the window
 * info and lays out IncorrectPasswordColumn. One Boolean from the caller sets both the background
 * colour and the wording of the title, text and button, and every way out goes through the
 * caller's onBack. The footer builds its text as an annotated string whose clickable part opens
 * the password reset page through NavigationUtils.
 */
package com.valbelio.itvplayer.ui.profile.password

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.valbelio.itvplayer.core.ui.R
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.navigation.NavigationUtils
import com.valbelio.itvplayer.core.ui.theme.backgroundPrimary
import com.valbelio.itvplayer.core.ui.theme.backgroundSecondary
import com.valbelio.itvplayer.core.ui.theme.body3
import com.valbelio.itvplayer.core.ui.theme.spacing_02
import com.valbelio.itvplayer.core.ui.theme.textPrimary
import com.valbelio.itvplayer.core.ui.theme.textSecondary
import com.valbelio.itvplayer.ui.profile.ProfileBackground
import com.valbelio.itvplayer.ui.profile.pin.create.DialogStyling
import com.valbelio.itvplayer.ui.profile.pin.create.DialogText
import com.valbelio.itvplayer.ui.profile.pin.create.DialogTitle
import com.valbelio.itvplayer.core.ui.button.ITVXButton
import com.valbelio.itvplayer.core.ui.theme.backgroundTertiary
import com.valbelio.itvplayer.core.ui.theme.radius_03
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.core.ui.theme.spacing_07
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape


/**
 * Two centred lines of help text: a plain hint, then a sentence whose last part is a clickable
 * link.
 */
@Composable
fun IncorrectPasswordFooterContent(info: WindowInfo) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The base style is body3 scaled by the screen width info and recoloured to textSecondary;
        // both spans reuse its size, weight and family, so the link reads as part of the same
        // sentence.
        val style =
            MaterialTheme.typography.body3(info.screenWidthInfo).copy(color = textSecondary)
        Text(
            text = stringResource(id = R.string.error_footer_forgot_your_password),
            style = style.copy(textAlign = TextAlign.Center)
        )
        // The context is read here, in composable scope, because the link listener runs later
        // outside composition and needs it for NavigationUtils.openPasswordReset.
        val context = LocalContext.current
        Text(
            modifier = Modifier.padding(top = spacing_02),
            text = buildAnnotatedString {
                withStyle(
                    style = SpanStyle(
                        color = textSecondary,
                        fontSize = style.fontSize,
                        fontWeight = style.fontWeight,
                        fontFamily = style.fontFamily
                    )
                ) {
                    append(stringResource(id = R.string.error_footer_password_reset_go_to))
                }
                // A literal space separates the lead-in span from the link span.
                append(" ")
                // Clickable link to the password reset page
                withLink(
                    LinkAnnotation.Clickable(
                        tag = "link",
                        linkInteractionListener = remember(context) {
                            // Keying remember on context keeps one listener instance across
                            // recompositions and rebuilds it only when the context changes.
                            LinkInteractionListener { NavigationUtils.openPasswordReset(context) }
                        },
                        styles = TextLinkStyles(
                            style = SpanStyle(
                                color = textPrimary,
                                fontSize = style.fontSize,
                                fontWeight = style.fontWeight,
                                fontFamily = style.fontFamily
                            )
                        )
                    ),
                ) {
                    // Only this appended text is clickable and drawn in textPrimary; the lead-in
                    // stays textSecondary.
                    append(stringResource(id = R.string.error_footer_password_reset_link))
                }
            }
        )
    }
}

@Composable
fun IncorrectPasswordScreen(
    info: WindowInfo,
    modifier: Modifier,
    onBack: () -> Unit,
    useSecondaryBackground: Boolean
) {
    // System back does the same as the dialog button, so every exit calls onBack.
    BackHandler { onBack() }
    // The same Boolean sets the background here and is then passed on as isPasswordError: true
    // gives the secondary background with the password wording, false gives the primary background
    // with the incorrect email or password wording.
    ProfileBackground(
        modifier = modifier,
        color = if (useSecondaryBackground) {
            backgroundSecondary
        } else {
            backgroundPrimary
        },
        content = {
            IncorrectPasswordContent(info, modifier, onBack, useSecondaryBackground)
        }
    )
}

@Composable
fun IncorrectPasswordContent(
    info: WindowInfo,
    modifier: Modifier,
    onBack: () -> Unit,
    useSecondaryBackground: Boolean
) {
    // The dialog fills the width on non-tablets, is compact in landscape and has an 8dp elevation
    // on every device.
    DialogStyling(
        fillWidth = !info.isTablet(),
        compact = info.isLandscape(),
        elevation = 8.dp
    ) {
        IncorrectPasswordColumn(info, modifier, onBack, useSecondaryBackground)
    }
}

/**
 * The message: a wrong password (opened from the password dialog, [isPasswordError]) with try again, else wrong
 * details with OK, both going [onBack]; the password reset help below.
 */
@Composable
private fun IncorrectPasswordColumn(
    info: WindowInfo,
    modifier: Modifier,
    onBack: () -> Unit,
    isPasswordError: Boolean,
) {
    DialogTitle(
        titleResId = if (isPasswordError) R.string.error_title_incorrect_password else R.string.error_title_incorrect_details,
        modifier = modifier.padding(start = spacing_05, top = spacing_07, end = spacing_05, bottom = spacing_05),
    )
    DialogText(
        modifier = modifier.padding(start = spacing_05, end = spacing_05, bottom = spacing_05),
        textResId = if (isPasswordError) R.string.profile_enter_password_error else R.string.sign_in_error_incorrect_email_password,
    )
    // This starts from a fresh Modifier rather than the caller's, so only this padding and full
    // width apply; the label is uppercased with Kotlin's locale-invariant uppercase().
    ITVXButton(
        modifier = Modifier.padding(start = spacing_05, end = spacing_05, bottom = spacing_05).fillMaxWidth(),
        text = stringResource(if (isPasswordError) R.string.button_label_try_again else R.string.button_label_ok).uppercase(),
        onClick = onBack,
    )
    // A tertiary panel with only its bottom corners rounded by radius_03, closing off the foot of
    // the dialog beneath the button.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundTertiary, RoundedCornerShape(bottomStart = radius_03, bottomEnd = radius_03))
            .padding(spacing_05),
        contentAlignment = Alignment.Center,
    ) {
        IncorrectPasswordFooterContent(info)
    }
}
