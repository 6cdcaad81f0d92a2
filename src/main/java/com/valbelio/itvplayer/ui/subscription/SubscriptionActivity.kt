/*
 * Reads two optional extras at creation, then renders inside the theme either a fixed error
 * dialog, when the view model disables the screen, or SubscriptionDestinationDecider with an
 * optional error dialog over it. The decider takes the view model's pending events one at a time,
 * turning the first into a start route, an error or a sign-in hand-off. The nav host appears only
 * once a route exists and loading has ended. Errors pass through the errorMessageRes and
 * showErrorDialog pair, and every error dialog ends the activity when confirmed.
 */
package com.valbelio.itvplayer.ui.subscription

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.res.stringResource
import androidx.core.view.WindowCompat
import com.valbelio.itvplayer.core.domain.features.postcode.ShowPostcodeLandingUseCase
import com.valbelio.itvplayer.core.domain.login.LoginSource
import com.valbelio.itvplayer.core.ui.background.ITVXBackground
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.core.ui.messagedialog.MessageDialog
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import com.valbelio.itvplayer.subscription.SubscriptionDestination
import com.valbelio.itvplayer.subscription.manage.ManageSubscriptionDestination
import com.valbelio.itvplayer.subscription.restore.RestoreSubscriptionDestination
import com.valbelio.itvplayer.subscription.start.StartDestination
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.common.navigation.Navigator
import com.valbelio.itvplayer.ui.main.itvx.port.SubscriptionNavigatorImpl
import com.valbelio.itvplayer.ui.subscription.SubscriptionActivityViewModel.SubscriptionDestinationEvents
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The subscription flow: checks the user's subscription, then shows the plans, the manage or the
 * restore screen; a signed-out user is sent to sign in first.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class SubscriptionActivity : Hilt_SubscriptionActivity() {

    @Inject
    lateinit var navigator: SubscriptionNavigatorImpl

    @Inject
    lateinit var appNavigator: Navigator

    /**
     * Invoked at most once per onCreate, and its answer only counts when the intent also carries
     * the postcode check flag.
     */
    @Inject
    lateinit var showPostcodeLandingUseCase: ShowPostcodeLandingUseCase

    val viewModel: SubscriptionActivityViewModel by viewModels()
    /**
     * Message of the error dialog; showError overwrites it before the dialog is shown.
     */
    val errorMessageRes = mutableIntStateOf(R.string.itvx_premium_general_error)
    /**
     * Read during composition, so changing it shows or hides the dialog.
     */
    val showErrorDialog = mutableStateOf(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // The && short-circuits: the use case runs only when the extra is true, and a missing
        // extra gives false.
        val showPostcodeLanding = intent.getBooleanExtra(EXTRA_POSTCODE_LANDING_CHECK, false) &&
            showPostcodeLandingUseCase()
        // Null when the extra is absent; passed to the nav host as manageRoute.
        val productionId = intent.getStringExtra(EXTRA_PRODUCTION_ID)
        setContent {
            val windowInfo = rememberWindowInfo()
            val state = rememberSubscriptionDestination()
            // Catches every back press: with the postcode check on, back goes to the legacy
            // postcode landing destination instead of closing the activity.
            BackHandler {
                if (showPostcodeLanding) {
                    state.navigateToLegacy(SubscriptionDestinationState.LegacyNavigationType.PostcodeLanding)
                } else {
                    state.closeActivity()
                }
            }
            ItvTheme {
                ITVXBackground(color = MaterialTheme.colors.primary) {
                    // When this is true the decider is never composed, so no event is handled and
                    // only the registration-disabled dialog shows.
                    if (viewModel.shouldDisableSubscriptionScreen()) {
                        ErrorDialog(R.string.error_message_registration_disabled)
                    } else {
                        SubscriptionDestinationDecider(windowInfo, state, showPostcodeLanding, productionId)
                        if (showErrorDialog.value) ErrorDialog(errorMessageRes.intValue)
                    }
                }
            }
        }
    }

    @Composable
    private fun SubscriptionDestinationDecider(
        windowInfo: WindowInfo,
        state: SubscriptionDestinationState,
        showPostcodeLanding: Boolean,
        productionId: String?,
    ) {
        val uiState = viewModel.uiState
        // Saved across recreation, so once a route is chosen the nav host keeps its start
        // destination after the choosing event is handled.
        val startRoute = rememberSaveable { mutableStateOf<String?>(null) }
        // Only the first pending event is acted on; the two errors stay queued behind the dialog.
        LaunchedEffect(uiState.events) {
            // Nothing happens on an empty queue. Example: events [SubscribedUser,
            // SubscriptionError] sets the manage route from the first one and marks it handled by
            // its uniqueId.
            val event = uiState.events.firstOrNull() ?: return@LaunchedEffect
            when (event) {
                is SubscriptionDestinationEvents.SubscribedUser -> startRoute.value =
                    ManageSubscriptionDestination.createNavigationRoute(
                        event.subscriptionPeriod, event.subscriptionSource, event.upgradeAvailable,
                    )
                is SubscriptionDestinationEvents.UnSubscribedUser -> startRoute.value = SubscriptionDestination.route
                is SubscriptionDestinationEvents.RestoreSubscription -> startRoute.value = RestoreSubscriptionDestination.route
                is SubscriptionDestinationEvents.SubscriptionError -> showError(R.string.itvx_premium_general_error)
                is SubscriptionDestinationEvents.SubscriptionNotSupported -> showError(R.string.itvx_premium_availability_error)
                is SubscriptionDestinationEvents.UserNotLoggedIn -> {
                    // A signed-out user leaves for sign-in tagged with the subscription source,
                    // and this screen closes.
                    appNavigator.goToSignIn(LoginSource.SUBSCRIPTION)
                    finish()
                }
            }
            // Every other event is marked handled, so the next queued event can come first.
            if (event !is SubscriptionDestinationEvents.SubscriptionError &&
                event !is SubscriptionDestinationEvents.SubscriptionNotSupported
            ) viewModel.handleEvent(event.uniqueId)
        }
        val route = startRoute.value
        // Both checks are needed: a route chosen earlier is still held back while the view model
        // is loading.
        if (route != null && !uiState.isLoading) {
            SubscriptionNavHost(
                windowInfo = windowInfo,
                state = state,
                confirmRoute = StartDestination.route,
                startRoute = route,
                useLegacy = showPostcodeLanding,
                showStart = viewModel.shouldDisplaySubscriptionAsModal(),
                manageRoute = productionId,
                onPrimaryClick = { showError(R.string.itvx_premium_general_error) },
                onManageClick = { showError(R.string.itvx_subscription_unavailable) },
                onNavigate = state::navigate,
                onCancelClick = viewModel::trackTileImpression,
                // Tile clicks: tracked, then the tile's item opened.
                onManageResult = {
                    viewModel.trackTileClick(it)
                    navigator.navigate(it.item)
                },
            )
        } else {
            // Also reached after an error event, when no route is set and isLoading can be false.
            SubscriptionLoading(uiState.isLoading)
        }
    }

    @Composable
    private fun ErrorDialog(message: Int) {
        // Not dismissable and with no dismiss handler, so OK is the only way out, and it closes
        // the activity.
        MessageDialog(
            dismissable = false,
            title = stringResource(R.string.error_title_default),
            message = stringResource(message),
            onDismiss = null,
            primaryLabel = stringResource(R.string.button_label_ok),
            onPrimaryClick = {
                showErrorDialog.value = false
                finish()
            },
        )
    }

    /**
     * Sets the message before the flag, so the dialog first composes with the chosen text; a
     * second call only replaces the message.
     */
    private fun showError(message: Int) {
        errorMessageRes.intValue = message
        showErrorDialog.value = true
    }

    /** Back from the plans opens the postcode landing page when the caller asked for that check. */
    fun navigateToPostcodeLanding() {
        appNavigator.goToPostcodeActivity()
        finish()
    }

    companion object {
        private const val EXTRA_POSTCODE_LANDING_CHECK = "postcode_landing_check_key"
        private const val EXTRA_PRODUCTION_ID = "subscription_download_production_id_key"

        /**
         * Puts no extras, so a launch through it reads the postcode check as false and
         * productionId as null.
         */
        fun getIntent(context: Context): Intent = Intent(context, SubscriptionActivity::class.java)
    }
}
