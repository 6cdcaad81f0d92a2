/*
 * Builds the registration navigation host. It resolves the current ViewModelStoreOwner and obtains
 * a SignUpFieldsViewModel scoped to that owner. It then hands that view model, along with the
 * callbacks, to RegistrationNavGraphBuilder, which NavHost runs as its graph builder. Navigation
 * goes through destinationState's navController. The start route is either the given registration
 * route or an email entry route created for loginSource.
 */
package com.valbelio.itvplayer.ui.login.itvx.port

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import com.valbelio.itvplayer.core.domain.login.LoginSource
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.registration.EmailEntryDestination
import com.valbelio.itvplayer.registration.signup.SignUpFieldsViewModel
import unnamed.ErrorLogger
import unnamed.RegistrationNavGraphBuilder

/**
 * UNCHECKED_CAST covers the two casts in the remember block.
 */
@Suppress("LongParameterList", "LongMethod", "UNCHECKED_CAST")
@Composable
public fun RegistrationNavHost(
    windowInfo: WindowInfo,
    destinationState: RegistrationDestinationState,
    registrationRoute: String?,
    loginSource: LoginSource,
    onChooseYourPlanClose: () -> Unit,
    onSignInComplete: (Boolean) -> Unit,
    onComplete: (activate: Boolean, loginSource: LoginSource) -> Unit,
    onMagicLinkClose: () -> Unit,
    onEmailChanged: suspend (email: String) -> String?,
    useUpdatedLoginFlow: Boolean,
) {
    val viewModelStoreOwner = LocalViewModelStoreOwner.current
    // Without an owner no view model can be scoped, so the error is logged and nothing is
    // composed.
    if (viewModelStoreOwner == null) {
        ErrorLogger.logError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        return
    }
    // Owners that provide a default factory also supply their default creation extras; any other
    // owner gets CreationExtras.Empty.
    val defaultExtras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
        viewModelStoreOwner.defaultViewModelCreationExtras
    } else {
        CreationExtras.Empty
    }
    // The same instance is passed to the graph builder and lives as long as the owner's
    // ViewModelStore.
    val sharedViewModel = viewModel<SignUpFieldsViewModel>(
        viewModelStoreOwner = viewModelStoreOwner,
        extras = defaultExtras,
    )

    NavHost(
        navController = destinationState.navController,
        startDestination = registrationRoute ?: EmailEntryDestination.createEmailEntryNavigationRoute("", loginSource),
        builder = remember(
            loginSource,
            windowInfo,
            destinationState,
            sharedViewModel,
            useUpdatedLoginFlow,
            onComplete,
            onEmailChanged,
            onSignInComplete,
            onMagicLinkClose,
            registrationRoute,
            onChooseYourPlanClose,
        ) {
            // A Java constructor takes its arguments by position.
            RegistrationNavGraphBuilder(
                windowInfo,
                loginSource,
                destinationState,
                // A suspend function is, for Java, a function of its argument and a continuation.
                onEmailChanged as (Any?, Any?) -> Any?,
                onSignInComplete,
                onComplete,
                onMagicLinkClose,
                sharedViewModel,
                onChooseYourPlanClose,
                useUpdatedLoginFlow,
                registrationRoute,
            ) as NavGraphBuilder.() -> Unit
        }
    )
}
