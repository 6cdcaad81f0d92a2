package com.valbelio.itvplayer.registration.signin.magiclink

import androidx.compose.runtime.Composable
import com.valbelio.itvplayer.core.ui.common.WindowInfo

/**
 * The magic-link page after a resend: the resent route's `hasResent` argument gives the resent
 * title and illustration.
 */
@Composable
internal fun MagicLinkResentScreen(
    windowInfo: WindowInfo,
    navigateToSignIn: (email: String) -> Unit,
    onBackClick: () -> Unit,
    navigateBackToSignInWithError: () -> Unit,
    navigateToHomeWithNetworkError: () -> Unit,
) = MagicLinkRoute(
    windowInfo = windowInfo,
    onEmailChanged = navigateToSignIn,
    onBack = onBackClick,
    onSignIn = navigateBackToSignInWithError,
    onNetworkError = navigateToHomeWithNetworkError,
)
