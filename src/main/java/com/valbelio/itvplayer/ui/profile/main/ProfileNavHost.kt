/*
 * Builds the navigation graph for the profile flow and the screens it hosts. Each route from
 * ProfileDestination maps to a Show* composable, which gets a Hilt view model scoped to that
 * back-stack entry and reads any route arguments or saved-state results. Each Show* composable
 * then wires the screen's callbacks either to moves on the shared NavHostController or to
 * onResolveActivityRequest, which hands control to the activity level. The PIN entry dialog
 * returns its result through the previous entry's savedStateHandle: setEnterPinResult writes it,
 * and the who's watching and edit profile screens read and remove it.
 */
package com.valbelio.itvplayer.ui.profile.main

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.valbelio.itvplayer.core.model.profiles.Profile
import com.valbelio.itvplayer.core.model.profiles.ProfileSettingsMenuItem
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.biometric.BiometricViewModel
import com.valbelio.itvplayer.ui.profile.ProfileActivityNavigation
import com.valbelio.itvplayer.ui.profile.ProfileLifeCycleObserver
import com.valbelio.itvplayer.ui.profile.edit.deleteprofile.DeleteProfileScreen
import com.valbelio.itvplayer.ui.profile.edit.deleteprofile.DeleteProfileViewModel
import com.valbelio.itvplayer.ui.profile.edit.main.EditProfileScreen
import com.valbelio.itvplayer.ui.profile.edit.main.EditProfileViewModel
import com.valbelio.itvplayer.ui.profile.edit.name.EditNameScreen
import com.valbelio.itvplayer.ui.profile.edit.name.EditNameViewModel
import com.valbelio.itvplayer.ui.profile.kidname.KidNameScreen
import com.valbelio.itvplayer.ui.profile.kidname.KidNameViewModel
import com.valbelio.itvplayer.ui.profile.onboarding.OnboardingScreen
import com.valbelio.itvplayer.ui.profile.onboarding.OnboardingViewModel
import com.valbelio.itvplayer.ui.profile.password.EnterPasswordDialog
import com.valbelio.itvplayer.ui.profile.password.EnterPasswordViewModel
import com.valbelio.itvplayer.ui.profile.password.IncorrectPasswordScreen
import com.valbelio.itvplayer.ui.profile.pin.PinViewModel
import com.valbelio.itvplayer.ui.profile.pin.create.ActivatePinDialog
import com.valbelio.itvplayer.ui.profile.pin.create.CreatePinDialog
import com.valbelio.itvplayer.ui.profile.pin.create.CreatePinScreenRoute
import com.valbelio.itvplayer.ui.profile.pin.delete.DeactivatedPinDialog
import com.valbelio.itvplayer.ui.profile.pin.delete.DeletePinDialog
import com.valbelio.itvplayer.ui.profile.pin.enter.EnterPinDialog
import com.valbelio.itvplayer.ui.profile.pin.enter.EnterPinViewModel
import com.valbelio.itvplayer.ui.profile.whoiswatching.WhoIsWatchingScreen
import com.valbelio.itvplayer.ui.profile.whoiswatching.WhoIsWatchingViewModel

/**
 * Hosts every profile destination on one NavHostController. startDestination sets the first route
 * and also gives the default for the who's watching route's selectAdultIfNoPin argument. Every
 * Show* helper gets the same modifier, windowInfo and navController, plus only the callbacks that
 * screen uses.
 */
@Composable
fun ProfileNavHost(
    windowInfo: WindowInfo,
    navController: NavHostController,
    modifier: Modifier,
    startDestination: ProfileDestination,
    menuItems: List<ProfileSettingsMenuItem>,
    onOverrideKidsProfile: (Boolean) -> Unit,
    onOptionClicked: (Int, Profile?) -> Unit,
    onResolveActivityRequest: (() -> ProfileActivityNavigation) -> Unit,
    biometricsEnabled: Boolean,
    biometricsSupported: Boolean,
    openKidsProfileRequest: () -> Unit,
) {
    // Resolved once for the whole graph and passed down to the Show* helpers that take a biometric
    // title.
    val biometricTitle = stringResource(id = R.string.profile_biometrics_title)
    // Any route passed to navController.navigate elsewhere in this file must be registered in this
    // builder, or Navigation throws IllegalArgumentException at navigation time.
    NavHost(
        navController = navController,
        startDestination = startDestination.route,
        modifier = modifier,
    ) {
        // The profile page (the home screen's profile onboarding) is the onboarding screen.
        composable(route = ProfileDestination.Profile().route) { entry ->
            ShowOnboardingScreen(
                entry = entry,
                modifier = modifier,
                windowInfo = windowInfo,
                onResolveActivityRequest = onResolveActivityRequest,
                navController = navController,
            )
        }
        // Both boolean arguments have defaults, so a route that leaves either one out still
        // resolves.
        composable(
            route = ProfileDestination.WhoIsWatching().route,
            arguments = listOf(
                navArgument("isOnEditMode") { type = NavType.BoolType; defaultValue = false },
                navArgument("selectAdultIfNoPin") {
                    type = NavType.BoolType
                    // The flag is taken from the start destination only when that destination is
                    // itself WhoIsWatching; otherwise it defaults to false. For example, starting
                    // at WhoIsWatching with selectAdultIfNoPin = true makes any later visit that
                    // omits the argument also read true.
                    defaultValue = (startDestination as? ProfileDestination.WhoIsWatching)?.selectAdultIfNoPin ?: false
                },
            ),
        ) { entry ->
            ShowWhoIsWatchingScreen(
                entry = entry,
                modifier = modifier,
                biometricsEnabled = biometricsEnabled,
                biometricsSupported = biometricsSupported,
                windowInfo = windowInfo,
                menuItems = menuItems,
                navController = navController,
                onOverrideKidsProfileRequest = onOverrideKidsProfile,
                onOptionClicked = onOptionClicked,
                onResolveActivityRequest = onResolveActivityRequest,
            )
        }
        composable(route = ProfileDestination.KidName().route) { entry ->
            ShowKidNameScreen(
                entry = entry,
                modifier = modifier,
                windowInfo = windowInfo,
                biometricTitle = biometricTitle,
                onResolveActivityRequest = onResolveActivityRequest,
                navController = navController,
            )
        }
        composable(route = ProfileDestination.CreatePinDialog().route) { entry ->
            ShowCreatePinDialog(
                modifier = modifier,
                entry = entry,
                windowInfo = windowInfo,
                navController = navController,
                biometricTitle = biometricTitle,
                onResolveActivityRequest = onResolveActivityRequest,
            )
        }
        composable(route = ProfileDestination.CreatePin().route) { entry ->
            ShowCreatePinScreen(
                entry = entry,
                windowInfo = windowInfo,
                modifier = modifier,
                navController = navController,
                biometricTitle = biometricTitle,
                onResolveActivityRequest = onResolveActivityRequest,
            )
        }
        // The pin argument has no default. It is filled by passPin(newPin) when
        // ShowCreatePinScreen moves here.
        composable(
            route = ProfileDestination.ActivatePinDialog().route,
            arguments = listOf(navArgument("pin") { type = NavType.StringType }),
        ) { entry ->
            ShowActivatePinDialog(
                modifier = modifier,
                entry = entry,
                windowInfo = windowInfo,
                navController = navController,
                biometricTitle = biometricTitle,
                onResolveActivityRequest = onResolveActivityRequest,
            )
        }
        // profile_type is read as the isChild flag by ShowEditProfileScreen and is forwarded to
        // the edit-name route.
        composable(
            route = ProfileDestination.EditProfile().route,
            arguments = listOf(
                navArgument("profile_id") { type = NavType.StringType },
                navArgument("profile_type") { type = NavType.BoolType },
            ),
        ) { entry ->
            ShowEditProfileScreen(
                entry = entry,
                modifier = modifier,
                windowInfo = windowInfo,
                navController = navController,
            )
        }
        // The route is built with passProfileId from the edit profile screen's delete callback.
        composable(
            route = ProfileDestination.DeleteProfile().route,
            arguments = listOf(navArgument("profile_id") { type = NavType.StringType }),
        ) { entry ->
            ShowDeleteProfileDialog(
                entry = entry,
                windowInfo = windowInfo,
                modifier = modifier,
                navController = navController,
            )
        }
        composable(
            route = ProfileDestination.EditProfileName().route,
            arguments = listOf(
                navArgument("profile_id") { type = NavType.StringType },
                navArgument("profile_type") { type = NavType.BoolType },
            ),
        ) { entry ->
            ShowEditNameScreen(
                entry = entry,
                modifier = modifier,
                windowInfo = windowInfo,
                navController = navController,
            )
        }
        // The title and subtitle are filled by EnterPinDialog().create(title, subtitle) from the
        // who's watching and edit profile screens. ShowEnterPinDialog reads them back from the
        // entry's arguments.
        composable(
            route = ProfileDestination.EnterPinDialog().route,
            arguments = listOf(
                navArgument("offlineAllowed") { type = NavType.BoolType },
                navArgument("pinBiometricTitle") { type = NavType.StringType },
                navArgument("pinBiometricSubtitle") { type = NavType.StringType },
            ),
        ) { entry ->
            ShowEnterPinDialog(
                modifier = modifier,
                entry = entry,
                windowInfo = windowInfo,
                navController = navController,
                openKidsProfileRequest = openKidsProfileRequest,
            )
        }
        composable(route = ProfileDestination.EnterPasswordDialog().route) { entry ->
            ShowEnterPasswordDialog(
                modifier = modifier,
                entry = entry,
                windowInfo = windowInfo,
                navController = navController,
                biometricTitle = biometricTitle,
                onResolveActivityRequest = onResolveActivityRequest,
            )
        }
        // This destination takes no view model and ignores its back-stack entry. Its behaviour
        // depends only on which entry lies beneath it.
        composable(route = ProfileDestination.IncorrectPassword().route) {
            ShowIncorrectPasswordPinDialog(
                modifier = modifier,
                windowInfo = windowInfo,
                navController = navController,
                onResolveActivityRequest = onResolveActivityRequest,
            )
        }
        composable(route = ProfileDestination.DeletePinDialog().route) { entry ->
            ShowDeletePinDialog(
                modifier = modifier,
                entry = entry,
                windowInfo = windowInfo,
                navController = navController,
                onResolveActivityRequest = onResolveActivityRequest,
                openKidsProfileRequest = openKidsProfileRequest,
            )
        }
        composable(route = ProfileDestination.DeactivatedPinDialog().route) { entry ->
            ShowDeactivatedPinDialog(
                modifier = modifier,
                entry = entry,
                windowInfo = windowInfo,
                navController = navController,
                onResolveActivityRequest = onResolveActivityRequest,
            )
        }
    }
}

/**
 * The single callback closes the dialog and then asks the activity to go Home.
 */
@Composable
fun ShowDeactivatedPinDialog(
    modifier: Modifier,
    entry: NavBackStackEntry,
    windowInfo: WindowInfo,
    navController: NavHostController,
    onResolveActivityRequest: (() -> ProfileActivityNavigation) -> Unit,
) {
    val viewModel = hiltViewModel<PinViewModel>(entry)
    DeactivatedPinDialog(
        modifier,
        viewModel,
        windowInfo,
        {
            // The dialog is popped before the Home request, so the back stack no longer holds it
            // when the activity acts.
            navController.popBackStack()
            resolveActivityNavigation(onResolveActivityRequest)
        },
    )
}

/**
 * The lambdas are passed by position, in this order: pop, go to CreatePin, and pop then go Home.
 * Their order must match DeletePinDialog's parameters. Both view models are scoped to this
 * dialog's entry, so they are cleared when it leaves the back stack.
 */
@Composable
fun ShowDeletePinDialog(
    modifier: Modifier,
    entry: NavBackStackEntry,
    windowInfo: WindowInfo,
    navController: NavHostController,
    onResolveActivityRequest: (() -> ProfileActivityNavigation) -> Unit,
    openKidsProfileRequest: () -> Unit,
) {
    val viewModel = hiltViewModel<PinViewModel>(entry)
    val biometricsViewModel = hiltViewModel<BiometricViewModel>(entry)
    DeletePinDialog(
        modifier,
        viewModel,
        biometricsViewModel,
        windowInfo,
        openKidsProfileRequest,
        { navController.popBackStack() },
        { navController.navigate(ProfileDestination.CreatePin().route) },
        {
            navController.popBackStack()
            resolveActivityNavigation(onResolveActivityRequest)
        },
    )
}

@Composable
fun ShowIncorrectPasswordPinDialog(
    modifier: Modifier,
    windowInfo: WindowInfo,
    navController: NavHostController,
    onResolveActivityRequest: (() -> ProfileActivityNavigation) -> Unit,
) {
    // Evaluated once: whether this screen was opened from the enter password dialog
    val isSwitchToKidsProfile = remember {
        // This compares route pattern strings, so it is true only when the entry directly beneath
        // this one is the enter password dialog.
        navController.previousBackStackEntry?.destination?.route ==
            ProfileDestination.EnterPasswordDialog().route
    }

    IncorrectPasswordScreen(
        windowInfo,
        modifier,
        {
            // When reached from the password dialog, closing returns to that dialog. From any
            // other entry it goes straight to Home and leaves this screen on the stack.
            if (isSwitchToKidsProfile) {
                navController.popBackStack()
            } else {
                resolveActivityNavigation(onResolveActivityRequest)
            }
        },
        isSwitchToKidsProfile,
    )
}

@Composable
fun ShowActivatePinDialog(
    modifier: Modifier,
    entry: NavBackStackEntry,
    windowInfo: WindowInfo,
    navController: NavHostController,
    biometricTitle: String,
    onResolveActivityRequest: (() -> ProfileActivityNavigation) -> Unit,
) {
    val viewModel = hiltViewModel<PinViewModel>(entry)
    // Falls back to an empty string when the entry carries no arguments.
    val pin = entry.arguments?.getString("pin") ?: ""

    // The first callback only closes the dialog. The second closes it and then asks for Home.
    ActivatePinDialog(
        modifier,
        viewModel,
        windowInfo,
        pin,
        { navController.popBackStack() },
        {
            navController.popBackStack()
            resolveActivityNavigation(onResolveActivityRequest)
        },
    )
}

@Composable
fun ShowCreatePinDialog(
    modifier: Modifier,
    entry: NavBackStackEntry,
    windowInfo: WindowInfo,
    navController: NavHostController,
    biometricTitle: String,
    onResolveActivityRequest: (() -> ProfileActivityNavigation) -> Unit,
) {
    val viewModel = hiltViewModel<PinViewModel>(entry)
    // The callback order is the reverse of ActivatePinDialog's: pop then Home comes first, and a
    // plain pop comes second.
    CreatePinDialog(
        modifier,
        viewModel,
        windowInfo,
        {
            navController.popBackStack()
            resolveActivityNavigation(onResolveActivityRequest)
        },
        { navController.popBackStack() },
    )
}

@Composable
fun ShowCreatePinScreen(
    entry: NavBackStackEntry,
    windowInfo: WindowInfo,
    modifier: Modifier,
    navController: NavHostController,
    biometricTitle: String,
    onResolveActivityRequest: (() -> ProfileActivityNavigation) -> Unit,
) {
    val viewModel = hiltViewModel<PinViewModel>(entry)
    val biometricsViewModel = hiltViewModel<BiometricViewModel>(entry)
    // The second callback receives the newly typed PIN and opens the activation dialog on top of
    // this screen, so popping that dialog returns here.
    CreatePinScreenRoute(
        modifier,
        viewModel,
        biometricsViewModel,
        windowInfo,
        {
            navController.popBackStack()
            resolveActivityNavigation(onResolveActivityRequest)
        },
        { newPin -> navController.navigate(ProfileDestination.ActivatePinDialog().passPin(newPin)) },
    )
}

@Composable
fun ShowDeleteProfileDialog(
    entry: NavBackStackEntry,
    windowInfo: WindowInfo,
    modifier: Modifier,
    navController: NavHostController,
) {
    val viewModel = hiltViewModel<DeleteProfileViewModel>(entry)
    // Cancelling pops back to the previous entry. Completing the deletion goes to who's watching
    // instead of popping.
    DeleteProfileScreen(
        viewModel,
        modifier,
        windowInfo,
        { navController.popBackStack() },
        { navigateToWhoIsWatching(navController) },
    )
}

@Composable
fun ShowEditNameScreen(
    entry: NavBackStackEntry,
    modifier: Modifier,
    windowInfo: WindowInfo,
    navController: NavHostController,
) {
    val viewModel = hiltViewModel<EditNameViewModel>(entry)
    // Back uses navigateUp and the save callback uses popBackStack. The save callback ignores both
    // of its values, so saving does nothing here beyond leaving the screen.
    EditNameScreen(
        viewModel,
        modifier,
        windowInfo,
        { navController.navigateUp() },
        { _, _ -> navController.popBackStack() },
        { navigateToWhoIsWatching(navController) },
    )
}

@Composable
fun ShowEditProfileScreen(
    entry: NavBackStackEntry,
    modifier: Modifier,
    windowInfo: WindowInfo,
    navController: NavHostController,
) {
    val viewModel = hiltViewModel<EditProfileViewModel>(entry)

    // remove both reads and clears the result that setEnterPinResult stored, so it is seen by one
    // composition only. It is null when no PIN dialog has returned here, and on any later
    // recomposition unless a new result arrives.
    val enterPinResult = entry.savedStateHandle.remove<Boolean>("enterPinSuccess")
    // Defaults to false when the entry has no arguments. It is reused when building the edit-name
    // route so that screen gets the same profile type.
    val isChild = entry.arguments?.getBoolean("profile_type") ?: false

    val biometricTitle = stringResource(id = R.string.profile_biometrics_title)
    val disableBiometricsSubtitle = stringResource(id = R.string.profile_disable_biometrics)

    // Every callback is passed by position. Edit name carries isChild, delete ignores its second
    // value, and three callbacks open the CreatePin, EnterPinDialog and DeactivatedPinDialog
    // routes.
    EditProfileScreen(
        viewModel,
        modifier,
        windowInfo,
        enterPinResult,
        { navController.navigateUp() },
        { navigateToWhoIsWatching(navController) },
        { id -> navController.navigate(ProfileDestination.EditProfileName().create(id, isChild)) },
        { id, _ -> navController.navigate(ProfileDestination.DeleteProfile().passProfileId(id)) },
        { navController.navigate(ProfileDestination.CreatePin().route) },
        {
            // This route does not start with who_is_watching/. So when the PIN dialog succeeds,
            // setEnterPinResult stores the enterPinSuccess boolean here, not the PIN itself.
            navController.navigate(
                ProfileDestination.EnterPinDialog().create(title = biometricTitle, subtitle = disableBiometricsSubtitle)
            )
        },
        { navController.navigate(ProfileDestination.DeactivatedPinDialog().route) },
    )
}

@Composable
fun ShowEnterPasswordDialog(
    modifier: Modifier,
    entry: NavBackStackEntry,
    windowInfo: WindowInfo,
    navController: NavHostController,
    biometricTitle: String,
    onResolveActivityRequest: (() -> ProfileActivityNavigation) -> Unit,
) {
    val viewModel = hiltViewModel<EnterPasswordViewModel>(entry)
    EnterPasswordDialog(
        modifier,
        viewModel,
        windowInfo,
        {
            // Same close-then-Home order as the other dialogs, so the activity acts on a stack
            // without this dialog.
            navController.popBackStack()
            resolveActivityNavigation(onResolveActivityRequest)
        },
        // The right password goes on to a new PIN, a wrong or forgotten one to the incorrect-password screen.
        { navController.navigate(ProfileDestination.CreatePin().route) },
        { navController.navigate(ProfileDestination.IncorrectPassword().route) },
    )
}

@Composable
fun ShowEnterPinDialog(
    modifier: Modifier,
    entry: NavBackStackEntry,
    windowInfo: WindowInfo,
    navController: NavHostController,
    openKidsProfileRequest: () -> Unit,
) {
    // Both view models are scoped to the dialog's entry. A fresh dialog therefore starts with
    // fresh state each time it is opened.
    val viewModel = hiltViewModel<EnterPinViewModel>(entry)
    val biometricsViewModel = hiltViewModel<BiometricViewModel>(entry)
    val possibleBiometricTitle = stringResource(id = R.string.profile_biometrics_title)
    // Uses the title passed in the route and falls back to the biometric title resource when the
    // arguments lack it.
    val pinBiometricTitle =
        entry.arguments?.getString("pinBiometricTitle") ?: possibleBiometricTitle
    // A missing subtitle becomes an empty string, not null.
    val pinBiometricSubtitle =
        entry.arguments?.getString("pinBiometricSubtitle") ?: ""

    EnterPinDialog(
        modifier,
        viewModel,
        biometricsViewModel,
        pinBiometricTitle,
        pinBiometricSubtitle,
        windowInfo,
        openKidsProfileRequest,
        { navController.popBackStack() },
        { navigateToWhoIsWatching(navController) },
        { pin ->
            setEnterPinResult(navController.previousBackStackEntry, pin)
            // The result is written before popping because previousBackStackEntry refers to the
            // entry beneath this dialog only while the dialog is still on top. After the pop it
            // would point further down the stack.
            navController.popBackStack()
        },
    )
}

@Composable
fun ShowKidNameScreen(
    entry: NavBackStackEntry,
    modifier: Modifier,
    windowInfo: WindowInfo,
    biometricTitle: String,
    onResolveActivityRequest: (() -> ProfileActivityNavigation) -> Unit,
    navController: NavHostController,
) {
    // The first callback closes and goes Home. The second only closes. The third switches to who's
    // watching.
    val viewModel = hiltViewModel<KidNameViewModel>(entry)
    KidNameScreen(
        viewModel,
        modifier,
        windowInfo,
        {
            navController.popBackStack()
            resolveActivityNavigation(onResolveActivityRequest)
        },
        { navController.popBackStack() },
        { navigateToWhoIsWatching(navController) },
    )
}

@Composable
fun ShowOnboardingScreen(
    entry: NavBackStackEntry,
    modifier: Modifier,
    windowInfo: WindowInfo,
    onResolveActivityRequest: (() -> ProfileActivityNavigation) -> Unit,
    navController: NavHostController,
) {
    val viewModel = hiltViewModel<OnboardingViewModel>(entry)
    // Unlike the other screens, the view model is passed last. The three callbacks go Home, go to
    // who's watching, and start PIN creation.
    OnboardingScreen(
        windowInfo,
        modifier,
        { resolveActivityNavigation(onResolveActivityRequest) },
        { navigateToWhoIsWatching(navController) },
        { navController.navigate(ProfileDestination.CreatePin().route) },
        viewModel,
    )
}

@Composable
fun ShowWhoIsWatchingScreen(
    entry: NavBackStackEntry,
    modifier: Modifier,
    biometricsEnabled: Boolean,
    biometricsSupported: Boolean,
    windowInfo: WindowInfo,
    menuItems: List<ProfileSettingsMenuItem>,
    navController: NavHostController,
    onOverrideKidsProfileRequest: (Boolean) -> Unit,
    onOptionClicked: (Int, Profile?) -> Unit,
    onResolveActivityRequest: (() -> ProfileActivityNavigation) -> Unit,
) {
    val viewModel = hiltViewModel<WhoIsWatchingViewModel>(entry)
    // This is read as State, so every composition and the resume callback see its latest value.
    val isKidsProfileActive = viewModel.isKidsProfileActive.collectAsState()

    // This runs during composition, so while biometrics are disabled the current kids-profile
    // state is reported on every recomposition, not only on change.
    if (!biometricsEnabled) {
        onOverrideKidsProfileRequest(isKidsProfileActive.value)
    }

    val biometricTitle = stringResource(id = R.string.profile_biometrics_title)
    val accessBiometricsSubtitle = stringResource(id = R.string.profile_access_biometrics)
    val editBiometricsSubtitle = stringResource(id = R.string.profile_edit_biometrics)

    val lifecycleOwner = LocalLifecycleOwner.current

    // On each resume the current value is reported again, whether or not biometrics are enabled.
    ProfileLifeCycleObserver(
        lifecycleOwner,
        onResume = { onOverrideKidsProfileRequest(isKidsProfileActive.value) },
    )

    // With an empty body and enabled set to biometricsSupported, back presses are swallowed on
    // this screen whenever biometrics are supported. Otherwise the default back handling applies.
    BackHandler(enabled = biometricsSupported) {}

    // This is the PIN written by setEnterPinResult, because this route starts with
    // who_is_watching/. Removing it means a returned PIN is handed to the screen on one
    // composition only.
    val pin = entry.savedStateHandle.remove<String>("enterPinValue")
    // The PIN callback picks the edit subtitle when isEdit is true and the access subtitle
    // otherwise. Choosing a profile asks the activity for the main screen, passing whether it is a
    // kid profile.
    WhoIsWatchingScreen(
        modifier,
        menuItems,
        viewModel,
        biometricsEnabled,
        windowInfo,
        pin,
        onOptionClicked,
        { navController.navigate(ProfileDestination.KidName().route) },
        { isEdit: Boolean ->
            navController.navigate(
                ProfileDestination.EnterPinDialog().create(
                    title = biometricTitle,
                    subtitle = if (isEdit) editBiometricsSubtitle else accessBiometricsSubtitle
                )
            )
        },
        { id, isChild -> navController.navigate(ProfileDestination.EditProfile().create(id, isChild)) },
        { isKid -> onResolveActivityRequest { ProfileActivityNavigation.NavigateToMainActivity(isKid) } },
        { resolveActivityNavigation(onResolveActivityRequest) },
    )
}

/**
 * The request is passed as a factory lambda, so the caller decides when the Home navigation value
 * is produced and acted on.
 */
fun resolveActivityNavigation(
    onResolveActivityRequest: (() -> ProfileActivityNavigation) -> Unit
) {
    onResolveActivityRequest { ProfileActivityNavigation.Home }
}

/**
 * Returns false when there is no current entry or its route is null. Otherwise it is a plain
 * string prefix test on the route pattern, so a prefix matches any route that begins with it.
 */
fun NavHostController.isCurrentRoutePrefixed(prefix: String): Boolean {
    val currentRoute = this.currentBackStackEntry?.destination?.route
    return currentRoute != null && currentRoute.startsWith(prefix)
}

/**
 * Always opens the view with isOnEditMode = false. launchSingleTop keeps a second copy from being
 * pushed when this destination is already on top. Entries below are not popped.
 */
fun navigateToWhoIsWatching(navController: NavHostController) {
    navController.navigate(
        ProfileDestination.WhoIsWatching().create(isOnEditMode = false)
    ) {
        launchSingleTop = true
    }
}

// Hands the entered pin back to the given entry: the pin itself for the who's watching
// screen, otherwise only whether a pin was entered.
fun setEnterPinResult(
    entry: NavBackStackEntry?,
    pin: String
) {
    // A null entry, as when the dialog is the only entry on the stack, stores nothing.
    if (entry != null) {
        val route = entry.destination.route
        // The who's watching screen receives the PIN itself. Any other route receives only whether
        // the PIN had non-blank content: "1234" stores true, while a PIN of only spaces stores
        // false.
        val (key, value) = if (route != null && route.startsWith("who_is_watching/")) {
            "enterPinValue" to pin
        } else {
            "enterPinSuccess" to !pin.isBlank()
        }
        // The value is stored under the key that entry's Show* composable removes on its next
        // composition, which makes it a one-shot result.
        entry.savedStateHandle.set(key, value)
    }
}
