/*
 * Runs the subscription screen in Compose. The view model's pending events pick a route, and a
 * navigation host then shows that route, with a loading view in the meantime. onCreate draws edge
 * to edge and shows either a registration-disabled dialog or SubscriptionContent.
 * SubscriptionContent sets orientation and system bar colour, then passes the view model's uiState
 * to SubscriptionDestinationDecider. The decider acts on the first event in the list and passes
 * most events' uniqueId back through handleEvent. Two activity-level states, showError and
 * errorMsg, are written by showErrorDialog and read by the dialog in onCreate, and confirming that
 * dialog finishes the activity.
 */
package com.valbelio.itvplayer.ui.hubplus

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.core.view.WindowCompat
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
import com.valbelio.itvplayer.ui.hubplus.SubscriptionActivityViewModel.SubscriptionDestinationEvents.RestoreSubscription
import com.valbelio.itvplayer.ui.hubplus.SubscriptionActivityViewModel.SubscriptionDestinationEvents.SubscribedUser
import com.valbelio.itvplayer.ui.hubplus.SubscriptionActivityViewModel.SubscriptionDestinationEvents.SubscriptionError
import com.valbelio.itvplayer.ui.hubplus.SubscriptionActivityViewModel.SubscriptionDestinationEvents.SubscriptionNotSupported
import com.valbelio.itvplayer.ui.hubplus.SubscriptionActivityViewModel.SubscriptionDestinationEvents.UnSubscribedUser
import com.valbelio.itvplayer.ui.hubplus.SubscriptionActivityViewModel.SubscriptionDestinationEvents.UserNotLoggedIn
import com.valbelio.itvplayer.ui.library.extensions.closeActivity
import com.valbelio.itvplayer.ui.library.extensions.findActivity
import com.valbelio.itvplayer.ui.login.LoginSource
import com.valbelio.itvplayer.ui.login.itvx.port.SignInActivity
import com.google.accompanist.systemuicontroller.SystemUiController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HubPlusActivity : Hilt_HubPlusActivity() {

    /**
     * Scoped to this activity through the viewModels delegate, so recompositions and
     * SubscriptionContent all read the same instance.
     */
    val viewModel: SubscriptionActivityViewModel by viewModels()
    /**
     * These are plain fields holding Compose state, so a write from showErrorDialog outside
     * composition still recomposes the dialog in onCreate.
     */
    var showError = mutableStateOf(false)
    /**
     * Holds a string resource id, which starts as the general error and is replaced on each
     * showErrorDialog call.
     */
    var errorMsg = mutableStateOf(R.string.itvx_premium_general_error)

    companion object {

        // Passed with the sign-in intent in startSignInActivity.
        private const val GO_TO_SIGN_IN_REQUEST_CODE = 1002

        // Builds an explicit intent with no extras.
        fun getIntent(context: Context): Intent = Intent(context, HubPlusActivity::class.java)
    }

    @Composable
    fun HandleOrientation(activityOrientation: Int) {
        LockScreenOrientation(activityOrientation)
    }

    @Composable
    fun HandleSystemBarsColor(systemUiController: SystemUiController) {
        // SideEffect runs after every successful composition, so the transparent colour with light
        // icons is applied again on each recomposition.
        SideEffect { systemUiController.setSystemBarsColor(Color.Transparent, false) }
    }

    @Composable
    fun LockScreenOrientation(orientation: Int) {
        val context = LocalContext.current
        // The Unit key means the effect runs once when it enters composition, so a later change to
        // orientation is not applied until it leaves and re-enters.
        DisposableEffect(Unit) {
            // Without an activity there is nothing to lock, so a no-op disposer is returned.
            val activity = context.findActivity() ?: return@DisposableEffect onDispose {}
            // Saved so that onDispose can restore what the activity had before.
            val originalOrientation = activity.requestedOrientation
            activity.requestedOrientation = orientation
            // back to the original orientation
            onDispose { activity.requestedOrientation = originalOrientation }
        }
    }

    @Composable
    fun SubscriptionContent(windowInfo: WindowInfo) {

        val systemUiController = rememberSystemUiController()
        val subscriptionDestination = rememberSubscriptionDestination()
        val isTablet = windowInfo.isTablet

        // Tablets may rotate freely, while phones stay in portrait or reverse portrait depending
        // on the sensor.
        HandleOrientation(
            activityOrientation =
                if (isTablet) ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        )
        HandleSystemBarsColor(systemUiController)

        val uiState = viewModel.uiState

        SubscriptionDestinationDecider(
            events = uiState.events,
            isLoading = uiState.isLoading,
            windowInfo = windowInfo,
            destinationState = subscriptionDestination,
            handleEvent = { viewModel.handleEvent(it) }
        )
    }

    @Composable
    fun SubscriptionDestinationDecider(
        events: List<SubscriptionActivityViewModel.SubscriptionDestinationEvents>,
        isLoading: Boolean,
        windowInfo: WindowInfo,
        destinationState: SubscriptionDestinationState,
        handleEvent: (Long) -> Unit
    ) {
        // The chosen route survives configuration changes such as a tablet rotation, so content is
        // not sent back to loading.
        val groupedDestination = rememberSaveable { mutableStateOf<String?>(null) }

        // React to the first pending event and mark it handled where needed
        LaunchedEffect(key1 = events) {
            // Only the head of the list is handled, and the effect restarts whenever the events
            // list changes.
            events.firstOrNull()?.let { event ->
                when (event) {
                    is SubscribedUser -> {
                        // The manage route carries the period, source and upgrade flag, for
                        // example a monthly plan with an upgrade available.
                        groupedDestination.value =
                            ManageSubscriptionDestination.createNavigationRoute(
                                event.subscriptionPeriod,
                                event.subscriptionSource,
                                event.upgradeAvailable
                            )
                        handleEvent(event.uniqueId)
                    }
                    is UnSubscribedUser -> {
                        groupedDestination.value = SubscriptionDestination.route
                        handleEvent(event.uniqueId)
                    }
                    is RestoreSubscription -> {
                        groupedDestination.value = RestoreSubscriptionDestination.route
                        handleEvent(event.uniqueId)
                    }
                    is SubscriptionError -> {
                        // No handleEvent call is made here, and the dialog's confirm action
                        // finishes the activity.
                        showErrorDialog()
                    }
                    is SubscriptionNotSupported -> {
                        // Uses the availability message instead of the default general error.
                        showErrorDialog(R.string.itvx_premium_availability_error)
                    }
                    is UserNotLoggedIn -> {
                        // Sign-in is started before the event id is passed back to the view model.
                        startSignInActivity()
                        handleEvent(event.uniqueId)
                    }
                }
            }
        }

        // Show the navigation host once a destination is known and loading has finished
        if (groupedDestination.value != null && !isLoading) {
            // The !! cannot fail because the condition above checks for null. The flow starts at
            // StartDestination, and groupedRoute is the route picked from the event.
            SubscriptionNavHost(
                windowInfo = windowInfo,
                subscriptionDestination = destinationState,
                startingRoute = StartDestination.route,
                groupedRoute = groupedDestination.value!!,
                onErrorDialogRequired = { showErrorDialog() },
                onPremiumNotAvailable = { showErrorDialog(R.string.itvx_subscription_unavailable) },
                navigate = destinationState::navigate
            )
        } else {
            // Shown while loading, and also when no event has yet set a route, even after loading
            // ends.
            SubscriptionLoading()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Let the content draw behind the system bars
        WindowCompat.setDecorFitsSystemWindows(window, false)

        setContent {
            val windowInfo = rememberWindowInfo()
            // remember returns the activity's own state objects, so reading .value below
            // subscribes this composition to writes from showErrorDialog.
            val isErrorDialogVisible = remember {
                showError
            }
            val errorDialogMessage = remember { errorMsg }

            ItvTheme {
                ITVXBackground(color = MaterialTheme.colors.primary) {
                    when {
                        // Checked on every composition before any subscription content is built,
                        // and confirming the dialog finishes the activity.
                        viewModel.shouldDisableSubscriptionScreen() ->
                            MessageDialog(
                                isTablet = windowInfo.isTablet,
                                title = R.string.error_title_default,
                                message = R.string.error_message_registration_disabled,
                                onConfirm = ::finish
                            )
                        else -> {
                            SubscriptionContent(windowInfo)
                            // The dialog is drawn over the subscription content. onDismiss does
                            // nothing, so only the confirm button closes it.
                            if (isErrorDialogVisible.value) {
                                MessageDialog(
                                    isTablet = windowInfo.isTablet,
                                    message = errorDialogMessage.value,
                                    onDismiss = {},
                                    onConfirm = {
                                        showError.value = false
                                        finish()
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    fun showErrorDialog(
        @StringRes error: Int = R.string.itvx_premium_general_error
    ) {
        // The message is written before the visibility flag, so the dialog never appears with the
        // previous message.
        errorMsg.value = error
        showError.value = true
    }

    fun startSignInActivity() {
        val signInIntent = SignInActivity.getIntent(this, LoginSource.HUBPLUS)
        // The sign-in screen is launched with the request code, and then closeActivity is called
        // on this activity.
        startActivityForResult(signInIntent, GO_TO_SIGN_IN_REQUEST_CODE)
        closeActivity()
    }

}
