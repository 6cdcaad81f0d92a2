/*
 * Shows a confirmation screen with a thank-you sentence that highlights a plan name, an optional
 * email-verification prompt and a continue button. ConfirmationRoute reads the UI state and the
 * email-verified flag from ConfirmationViewModel and passes them to ConfirmationScreen, which
 * shows either a loading view or the content. ThankYouBody and EmailVerificationText draw the text
 * pieces, with sizes chosen from the tablet flag in WindowInfo. The continue button records a
 * click through the view model before it calls the caller's callback. Two previews render the
 * screen on a tablet layout, one with the email verified and one without.
 */
package com.valbelio.itvplayer.subscription.confirmation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.valbelio.itvplayer.core.ui.background.ITVXBackground
import com.valbelio.itvplayer.core.ui.button.ITVXButton
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.common.loading.LoadingView
import com.valbelio.itvplayer.core.ui.extensions.scrollableContentModifier
import com.valbelio.itvplayer.core.ui.messagedialog.MessageDialog
import com.valbelio.itvplayer.core.ui.preview.DevicePreviews
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import com.valbelio.itvplayer.core.ui.theme.backgroundPrimary
import com.valbelio.itvplayer.core.ui.theme.backgroundTertiary
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.core.ui.theme.spacing_06
import com.valbelio.itvplayer.core.ui.theme.spacing_08
import com.valbelio.itvplayer.subscription.R
import com.valbelio.itvplayer.tilefactory.row.premiumrail.stylePremiumText

@Composable
fun ConfirmationRoute(
    windowInfo: WindowInfo,
    viewModel: ConfirmationViewModel = hiltViewModel(),
    onDismiss: () -> Unit
) {

    // The state and the verification flag are both read here and passed down, so
    // ConfirmationScreen takes its data only from its parameters and the view model it is given.
    val uiState = viewModel.getUiState()

    // Behind the whole screen the horizontal gradient runs from backgroundPrimary on the left to
    // backgroundTertiary on the right.
    ITVXBackground(
        modifier = Modifier
            .background(
                Brush.horizontalGradient(
                    listOf(
                        backgroundPrimary,
                        backgroundTertiary
                    )
                )
            )
    ) {
        // onDismiss is passed as both the dismiss action and the continue action, so closing the
        // error dialog and pressing continue end in the same callback.
        ConfirmationScreen(
            modifier = Modifier
                .fillMaxSize(),
            windowInfo = windowInfo,
            state = uiState,
            onDismiss = onDismiss,
            emailVerified = viewModel.isUserEmailVerified(),
            onContinue = onDismiss,
            viewModel = viewModel
        )
    }
}

@Composable
fun ConfirmationScreen(
    modifier: Modifier,
    windowInfo: WindowInfo,
    state: ConfirmationViewModel.ConfirmationUiState,
    onDismiss: () -> Unit,
    emailVerified: Boolean,
    onContinue: () -> Unit,
    viewModel: ConfirmationViewModel
) {

    // The Box centres the column in the space the screen modifier gives it.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {

        // rememberScrollState keeps the scroll position across recompositions, so state updates do
        // not reset it.
        val scrollState = rememberScrollState()

        // The tablet flag and the remembered scroll state go to scrollableContentModifier, which
        // builds the column's modifier on top of the screen modifier.
        val scrollableModifier = modifier.scrollableContentModifier(windowInfo.isTablet, scrollState)

        Column(
            modifier = scrollableModifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            // While loading, only the loading view is shown and no continue button exists, so no
            // confirmation click can be tracked in that state.
            if (state.isLoading) {

                LoadingView()
            } else {

                // The error dialog is drawn as well as the content below, not instead of it, and
                // both its dismiss and its primary action call onDismiss.
                if (state.isError) {

                    MessageDialog(
                        dismissable = true,
                        onDismiss = onDismiss,
                        onPrimaryClick = onDismiss,
                    )
                }

                // Tablets get h3 and phones get h5. ThankYouBody uses this style both for the Text
                // and for the size, family and letter spacing of its styled spans.
                val textStyle = if (windowInfo.isTablet) {

                    MaterialTheme.typography.h3
                } else {

                    MaterialTheme.typography.h5
                }

                ThankYouBody(
                    modifier = Modifier
                        .padding(
                            horizontal = spacing_05
                        ),
                    style = textStyle
                )

                // The prompt appears only when the email is not verified. Tablets get only top
                // padding with body1, while phones also get spacing_08 side padding and the
                // smaller body2.
                if (!emailVerified) {

                    val (emailModifier, emailVerificationTextStyle) = if (windowInfo.isTablet) {

                        Pair(
                            Modifier
                                .padding(
                                    top = spacing_06
                                ),
                            MaterialTheme.typography.body1
                        )
                    } else {

                        Pair(
                            Modifier
                                .padding(
                                    start = spacing_08,
                                    top = spacing_06,
                                    end = spacing_08,
                                ),
                            MaterialTheme.typography.body2
                        )
                    }

                    // The email parameter receives the fixed confirmation_verify_email string
                    // resource, which is shown as is.
                    EmailVerificationText(
                        modifier = emailModifier,
                        email = stringResource(R.string.confirmation_verify_email),
                        style = emailVerificationTextStyle
                    )
                }

                // The button fills the width less spacing_05 on each side, which matches the side
                // padding of the thank-you text. Its click tracks the confirmation first and then
                // calls onContinue.
                ITVXButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = spacing_05,
                            top = spacing_06,
                            end = spacing_05
                        ),
                    text = stringResource(R.string.button_label_continue),
                    onClick = {
                        viewModel.trackConfirmationClick()
                        onContinue()
                    }
                )
            }
        }
    }
}

@Composable
fun ThankYouBody(modifier: Modifier, style: TextStyle) {

    // The plan name is fetched on its own so that the same string is both put into the sentence
    // and passed as the highlight to find inside it.
    val planName = stringResource(R.string.upsell_plan_name)

    val text = stringResource(R.string.confirmation_thank_you, planName)

    // The spoken version puts talkback_upsell_plan_name into the same sentence template, so screen
    // readers hear different wording from the visible text.
    val talkback = stringResource(R.string.confirmation_thank_you, stringResource(R.string.talkback_upsell_plan_name))

    // The default span copies size, family and letter spacing from the given style, but it sets
    // weight to Normal and colour to onPrimary. stylePremiumText receives the whole sentence
    // together with the substring to highlight.
    val styledText = stylePremiumText(
        title = text,
        highlight = planName,
        defaultSpanStyle = SpanStyle(
            color = MaterialTheme.colors.onPrimary,
            fontSize = style.fontSize,
            fontWeight = FontWeight.Normal,
            fontFamily = style.fontFamily,
            letterSpacing = style.letterSpacing
        )
    )

    // The 32dp brand image is drawn as a sibling of the text, so it is placed by the enclosing
    // column and sits above the sentence.
    Image(
        painter = painterResource(R.drawable.ic_itvx_premium_brand),
        contentDescription = "",
        modifier = Modifier.size(32.dp)
    )

    // The semantics block replaces what accessibility services read for this text with the
    // talkback sentence instead of the styled visible text.
    Text(
        text = styledText,
        modifier = modifier
            .padding(
                top = spacing_05
            )
            .semantics { contentDescription = talkback },
        textAlign = TextAlign.Center,
        style = style,
    )
}

/**
 * The text is centred in the theme's onPrimary colour. Width and padding come from the caller's
 * modifier.
 */
@Composable
fun EmailVerificationText(modifier: Modifier, email: String, style: TextStyle) {

    Text(
        text = email,
        modifier = modifier,
        color = MaterialTheme.colors.onPrimary,
        textAlign = TextAlign.Center,
        style = style
    )
}


/**
 * This preview uses a tablet layout, no loading and no error with the email verified, so only the
 * brand image, the thank-you text and the button appear.
 */
@DevicePreviews
@Composable
fun SubscriptionScreenContainerEmailVerifiedPreview() {

    ItvTheme {

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
        ) {

            ConfirmationScreen(
                modifier = Modifier
                    .fillMaxSize(),
                windowInfo = WindowInfo(true),
                state = ConfirmationViewModel.ConfirmationUiState(
                    isLoading = false,
                    isError = false
                ),
                onDismiss = {},
                emailVerified = true,
                onContinue = {},
                viewModel = hiltViewModel()
            )
        }
    }
}

/**
 * With the same tablet layout and state but the email unverified, the verification prompt appears
 * between the thank-you text and the button.
 */
@DevicePreviews
@Composable
fun SubscriptionScreenContainerNotEmailVerifiedPreview() {

    ItvTheme {

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
        ) {

            ConfirmationScreen(
                modifier = Modifier
                    .fillMaxSize(),
                windowInfo = WindowInfo(true),
                state = ConfirmationViewModel.ConfirmationUiState(
                    isLoading = false,
                    isError = false
                ),
                onDismiss = {},
                emailVerified = false,
                onContinue = {},
                viewModel = hiltViewModel()
            )
        }
    }
}
