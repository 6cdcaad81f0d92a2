/*
 * Compose UI for the magic-link sign-in step. MagicLinkRoute takes a MagicLinkViewModel, which
 * Hilt provides by default, passes its uiState down to stateless composables, and sends every
 * MagicLinkInputEvent back through handleEvent. One-off MagicLinkViewEvents from the view model's
 * flow are collected in ObserveEvents and turned into caller callbacks, a toast or an email-app
 * launch. The content switches its illustration, title and subtitle on hasResent, and switches the
 * footer and lower button on showPasswordPrompt. The resend button shows a countdown and a
 * progress fill, both taken from sendEmailCooldown, and stays disabled until that value reaches
 * zero.
 */
package com.valbelio.itvplayer.registration.signin.magiclink

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.valbelio.itvplayer.core.domain.login.LoginSource
import com.valbelio.itvplayer.core.ui.background.ITVXBackground
import com.valbelio.itvplayer.core.ui.button.ITVXButton
import com.valbelio.itvplayer.core.ui.button.ITVXButtonType
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.preview.DevicePreviews
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import com.valbelio.itvplayer.core.ui.theme.bold
import com.valbelio.itvplayer.core.ui.theme.radius_02
import com.valbelio.itvplayer.core.ui.theme.spacing_04
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.core.ui.theme.spacing_06
import com.valbelio.itvplayer.core.ui.theme.spacing_08
import com.valbelio.itvplayer.core.ui.theme.textSecondary
import com.valbelio.itvplayer.core.ui.toolbar.ITVXCenteredToolbar
import com.valbelio.itvplayer.registration.R
import com.valbelio.itvplayer.registration.signin.magiclink.MagicLinkViewModel.MagicLinkInputEvent
import com.valbelio.itvplayer.registration.signin.magiclink.MagicLinkViewModel.MagicLinkUIState
import com.valbelio.itvplayer.registration.signin.magiclink.MagicLinkViewModel.MagicLinkViewEvent
import kotlinx.coroutines.flow.Flow
import kotlin.math.ceil

/**
 * Stateful entry point that connects the view model to the screen; callers supply navigation
 * through the lambdas, and onLoginResult does nothing unless one is given.
 */
@Composable
internal fun MagicLinkRoute(
    modifier: Modifier = Modifier,
    windowInfo: WindowInfo,
    isCompact: Boolean = false,
    onLoginResult: (
        isSuccessful: Boolean,
        source: LoginSource,
    ) -> Unit = { _, _ -> /*NOP*/ },
    onEmailChanged: (email: String) -> Unit,
    onBack: () -> Unit,
    onSignIn: () -> Unit,
    onNetworkError: () -> Unit,
    viewModel: MagicLinkViewModel = hiltViewModel(),
) {
    // Read afresh on every recomposition, so each effect and child below sees the current state
    // values.
    val uiState = viewModel.uiState

    // Started once for this route; see ObserveEvents for how long its collection lasts.
    ObserveEvents(
        viewModel.viewEvent,
        onLoginResult,
        onEmailChanged,
        onBack,
        onSignIn,
    )

    // Keyed on hasResent, so the screen-opened event fires on first composition and again each
    // time hasResent changes value, for example from false to true after a resend.
    LaunchedEffect(uiState.hasResent) {
        viewModel.sendScreenOpenedEvent()
    }

    // The effect restarts whenever the flag changes, but the check means only a change to true, or
    // an initial true, calls onNetworkError; going back to false does nothing.
    LaunchedEffect(uiState.hasMagicLinkNetworkError) {
        if (uiState.hasMagicLinkNetworkError) {
            onNetworkError()
        }
    }

    ITVXBackground(color = MaterialTheme.colors.primary) {
        MagicLinkScreen(
            uiState = uiState,
            windowInfo = windowInfo,
            onAction = { viewModel.handleEvent(it) },
            modifier = modifier,
        )
    }
}

/**
 * Preview of the Magic Link screen
 */
@DevicePreviews
@Composable
private fun PreviewMagicLinkScreen() {
    ItvTheme {
        // A cooldown of zero makes the preview show the enabled resend button with its plain
        // label.
        val uiState = MagicLinkUIState(
            hasResent = false,
            sendEmailCooldown = 0f,
            email = "user@mail.example",
        )
        MagicLinkScreen(
            uiState = uiState,
            windowInfo = WindowInfo(),
            onAction = {},
        )
    }
}

/**
 * Stateless screen with a toolbar whose back icon emits OnBackClick and the scrollable content
 * below it, so it can be previewed without a view model.
 */
@Composable
internal fun MagicLinkScreen(
    uiState: MagicLinkUIState,
    windowInfo: WindowInfo,
    onAction: (MagicLinkInputEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ITVXCenteredToolbar(
            navigationIcon = R.drawable.ic_itvx_back_button,
            navIconContentDescription = stringResource(id = R.string.talkback_action_back),
            onNavigationClick = { onAction(MagicLinkInputEvent.OnBackClick) },
        )
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart,
        ) {
            MagicLinkScreenContent(uiState, windowInfo, onAction)
        }
    }
}

@Composable
internal fun MagicLinkScreenContent(
    uiState: MagicLinkUIState,
    windowInfo: WindowInfo,
    onAction: (MagicLinkInputEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val hasResent = uiState.hasResent
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Tablets get a narrow centred column, phones fill the screen
        val contentModifier = if (windowInfo.isTablet) {
            Modifier
                .fillMaxHeight()
                .widthIn(min = 0.dp, max = 500.dp)
        } else {
            Modifier.fillMaxSize()
        }
        val scrollState = rememberScrollState()
        // Tablets get no side padding and rely on the 500 dp width cap for their margins; phones
        // get spacing_06 on each side.
        val horizontalPadding = if (windowInfo.isTablet) {
            0.dp
        } else {
            spacing_06
        }
        // verticalScroll comes before padding, so the padding scrolls along with the content, and
        // the bottom spacing_06 keeps the last button off the screen edge.
        Column(
            modifier = contentModifier
                .verticalScroll(scrollState)
                .padding(
                    start = horizontalPadding,
                    top = 0.dp,
                    end = horizontalPadding,
                    bottom = spacing_06,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Because padding follows size, the top spacing_08 sits inside the 140 dp box and
            // shrinks the drawn illustration rather than adding height.
            Image(
                painterResource(
                    id = if (hasResent) {
                        R.drawable.illustration_resent_email
                    } else {
                        R.drawable.illustration_email
                    },
                ),
                contentDescription = null,
                modifier = Modifier
                    .size(140.dp)
                    .padding(
                        start = 0.dp,
                        top = spacing_08,
                        end = 0.dp,
                        bottom = 0.dp,
                    ),
            )
            Text(
                text = if (hasResent) {
                    stringResource(id = R.string.magic_link_resent_title)
                } else {
                    stringResource(id = R.string.magic_link_title)
                },
                modifier = Modifier.padding(
                    start = 0.dp,
                    top = spacing_06,
                    end = 0.dp,
                    bottom = 0.dp,
                ),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h3.bold(),
            )
            // The subtitle is shown only before a resend; after a resend, the resent title sits
            // directly above the email.
            if (!hasResent) {
                Text(
                    text = stringResource(id = R.string.magic_link_subtitle),
                    modifier = Modifier.padding(
                        start = 0.dp,
                        top = spacing_05,
                        end = 0.dp,
                        bottom = 0.dp,
                    ),
                    style = MaterialTheme.typography.body1.copy(
                        color = textSecondary,
                    ),
                )
            }
            Text(
                text = uiState.email,
                modifier = Modifier.padding(
                    start = 0.dp,
                    top = spacing_04,
                    end = 0.dp,
                    bottom = 0.dp,
                ),
                style = MaterialTheme.typography.body1.bold(),
            )
            // The click only emits OnOpenEmailAppClick; the app is launched later, when the view
            // model answers with OpenEmailApp in ObserveEvents.
            ITVXButton(
                modifier = Modifier
                    .padding(
                        start = 0.dp,
                        top = spacing_04,
                        end = 0.dp,
                        bottom = 0.dp,
                    )
                    .fillMaxWidth(),
                text = stringResource(id = R.string.magic_link_openemail_button).uppercase(),
                onClick = { onAction(MagicLinkInputEvent.OnOpenEmailAppClick) },
            )
            // The footer follows showPasswordPrompt, so its wording matches the button that
            // CTAButton picks below it.
            Text(
                text = if (uiState.showPasswordPrompt) {
                    stringResource(id = R.string.magic_link_footer_having_issue)
                } else {
                    stringResource(id = R.string.magic_link_footer)
                },
                modifier = Modifier.padding(
                    start = 0.dp,
                    top = spacing_08,
                    end = 0.dp,
                    bottom = 0.dp,
                ),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body2.copy(
                    color = textSecondary,
                ),
            )
            CTAButton(uiState, onAction, Modifier)
        }
    }
}

/**
 * Picks the lower button from showPasswordPrompt, either password sign-in or resend email, and
 * gives both the same top padding and full width.
 */
@Composable
private fun CTAButton(
    uiState: MagicLinkUIState,
    onAction: (MagicLinkInputEvent) -> Unit,
    modifier: Modifier,
) {
    val modifier = modifier
        .padding(
            start = 0.dp,
            top = spacing_04,
            end = 0.dp,
            bottom = 0.dp,
        )
        .fillMaxWidth()
    if (uiState.showPasswordPrompt) {
        SignInWithPasswordButton(modifier, onAction)
    } else {
        ResendEmailButton(uiState, onAction, modifier)
    }
}

@Composable
private fun SignInWithPasswordButton(modifier: Modifier, onAction: (MagicLinkInputEvent) -> Unit) {
    // Clipping to radius_02 keeps the button's corners rounded like the resend button's.
    ITVXButton(
        modifier = modifier.clip(shape = RoundedCornerShape(radius_02)),
        text = stringResource(id = R.string.magic_link_password_button).uppercase(),
        type = ITVXButtonType.Secondary,
        color = ITVXButtonType.Secondary.textColor,
        onClick = { onAction(MagicLinkInputEvent.OnSignInWithPasswordClick) },
    )
}

@Composable
private fun ResendEmailButton(
    uiState: MagicLinkUIState,
    onAction: (MagicLinkInputEvent) -> Unit,
    modifier: Modifier,

) {
    // Maps the remaining cooldown onto a 0 to 1 fill on a scale of 10: a cooldown of 7.5 gives 1 -
    // 0.75 = 0.25, a cooldown of 0 or less gives 1, and anything above 10 is clamped to give 0.
    val progress = 1 - (uiState.sendEmailCooldown / 10F).coerceIn(0F, 1F)
    // The countdown is rounded up, so 7.5 shows 8 and 0.2 shows 1; the label never reads 0 while
    // the button is still disabled.
    val text = if (uiState.sendEmailCooldown > 0F) {
        stringResource(
            id = R.string.magic_link_resend_button_cooldown,
            ceil(uiState.sendEmailCooldown).toInt(),
        ).uppercase()
    } else {
        stringResource(id = R.string.magic_link_resend_button).uppercase()
    }
    val type = ITVXButtonType.Secondary
    // The two gradient stops at the same progress make a hard edge, with the enabled colour to its
    // left and the disabled colour to its right, so the fill grows as the cooldown falls. The
    // button is enabled exactly when the cooldown is 0 or less, the same test that picks the plain
    // label.
    ITVXButton(
        modifier = modifier
            .clip(shape = RoundedCornerShape(radius_02))
            .background(
                // Progress bar background
                brush = Brush.horizontalGradient(
                    0.0f to type.backgroundColor,
                    progress to type.backgroundColor,
                    progress to type.backgroundColorDisabled,
                    1.0f to type.backgroundColorDisabled,
                ),
            ),
        enabled = uiState.sendEmailCooldown <= 0F,
        text = text,
        type = type,
        color = type.textColor,
        onClick = { onAction(MagicLinkInputEvent.OnResendEmailClick) },
    )
}

/**
 * Collects the view model's one-off events for as long as this composable stays in the
 * composition. Because the effect is keyed on Unit, it keeps the context and callbacks from its
 * first composition, and lambdas passed in later recompositions are not picked up.
 */
@Composable
private fun ObserveEvents(
    events: Flow<MagicLinkViewEvent>,
    onLoginResult: (isSuccessful: Boolean, source: LoginSource) -> Unit,
    onEmailChanged: (email: String) -> Unit,
    onBack: () -> Unit,
    onSignIn: () -> Unit,
) {

    val context = LocalContext.current

    LaunchedEffect(Unit) {
        // Each event is handled in turn on the effect's coroutine, and collection stops when the
        // effect leaves the composition.
        events.collect { event ->
            when (event) {
                MagicLinkViewEvent.NavigateBack -> onBack()

                MagicLinkViewEvent.OpenEmailApp -> openEmailApp(context)

                MagicLinkViewEvent.GenericErrorToast -> genericErrorToast(context)

                is MagicLinkViewEvent.OnSuccessMagicLinkVerification -> {
                    // This handler only ever reports success, passing along the login source
                    // carried by the event.
                    onLoginResult(true, event.loginSource)
                }

                is MagicLinkViewEvent.NavigateToPasswordLogin -> {
                    // Only the email is forwarded; any move to the password screen is left to the
                    // onEmailChanged caller.
                    onEmailChanged(event.email)
                }

                // This event is mapped onto the plain onSignIn callback with no arguments.
                MagicLinkViewEvent.NavigateBackToSignInWithError -> onSignIn()
            }
        }
    }
}

private fun genericErrorToast(context: Context) {
    // Shows the generic error message for a short time; no retry or further action follows.
    Toast.makeText(
        context,
        context.getString(R.string.generic_error_dialog_message),
        Toast.LENGTH_SHORT,
    ).show()
}

private fun openEmailApp(context: Context) {
    // ACTION_MAIN with CATEGORY_APP_EMAIL asks the system for the launcher activity of an email
    // app, not a compose screen.
    val intent = Intent(Intent.ACTION_MAIN)
    intent.addCategory(Intent.CATEGORY_APP_EMAIL)
    // Needed because the context comes from LocalContext and may not be an Activity, and starting
    // an activity from a non-Activity context requires a new task.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        // startActivity throws when no activity matches the intent; the broad catch turns any such
        // failure into a short toast instead of a crash.
        context.startActivity(intent)
    } catch (e: Exception) {
        // No e-mail app is installed
        Toast.makeText(
            context,
            context.getString(R.string.magic_link_noemailapp),
            Toast.LENGTH_SHORT,
        ).show()
    }
}
