package com.valbelio.itvplayer.registration.signin.magiclink

import androidx.compose.runtime.Composable
import com.valbelio.itvplayer.core.domain.login.LoginSource
import com.valbelio.itvplayer.core.ui.common.WindowInfo

/**
 * The page a tapped sign-in link opens: the magic-link route, whose view model verifies the stored
 * code at once, reporting a completed sign-in through [onSuccessMagicLink].
 */
@Composable
internal fun MagicLinkVerificationScreen(
    windowInfo: WindowInfo,
    onSuccessMagicLink: (Boolean, LoginSource) -> Unit,
    navigateToSignIn: (email: String) -> Unit,
    onBackClick: () -> Unit,
    navigateBackToSignInWithError: () -> Unit,
    navigateToHomeWithNetworkError: () -> Unit,
) = MagicLinkRoute(
    windowInfo = windowInfo,
    onLoginResult = onSuccessMagicLink,
    onEmailChanged = navigateToSignIn,
    onBack = onBackClick,
    onSignIn = navigateBackToSignInWithError,
    onNetworkError = navigateToHomeWithNetworkError,
)
