/*
 * Hosts the main tabbed screen: a navigation host with a bottom bar and toolbar, plus Compose
 * slots for the network login prompt, mini cast controls, the share sheet, the snackbar and the
 * magic link error dialog. Lifecycle callbacks are forwarded to the injected presenter through
 * `lifecycleReceiver`, which is assigned in onCreate before any forwarding. Navigation requests
 * from the presenter, view models and shared events end up as NavController actions or activity
 * launches. The destination listener and `applyUiState` share `profileSelected`,
 * `pendingNestedInstruction` and `navigationState` to decide toolbar content, the bottom menu and
 * when a profile switch returns home. Nested navigation instructions arrive through intents in
 * both onCreate and onNewIntent.
 */
package com.valbelio.itvplayer.ui.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.ColorStateList
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.getValue
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.onNavDestinationSelected
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.valbelio.itv.core.player.pip.PipManager
import com.valbelio.itv.core.player.pip.PipOwner
import com.valbelio.itv.feature.player.PlayerActivity
import com.valbelio.itvplayer.core.cast.internals.dialog.CastControlsListener
import com.valbelio.itvplayer.core.domain.channels.GetChannelsForProfileUseCase
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider
import com.valbelio.itvplayer.core.domain.device.DeviceSizeProvider
import com.valbelio.itvplayer.core.domain.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.core.domain.login.LoginSource
import com.valbelio.itvplayer.core.domain.playback.PlayerResult
import com.valbelio.itvplayer.core.domain.pretx.PreTxSetReminder
import com.valbelio.itvplayer.core.domain.profile.ShowProfileOnboardingUseCase
import com.valbelio.itvplayer.core.domain.worldcup.WorldCupSignInNavigationParams
import com.valbelio.itvplayer.core.model.feed.CategoryId
import com.valbelio.itvplayer.core.model.profiles.types.MainProfile
import com.valbelio.itvplayer.core.model.feed.MyItvxTab
import com.valbelio.itvplayer.core.model.evrato.EvratoNavigationParams
import com.valbelio.itvplayer.core.model.programme.ProgrammeNavigationParams
import com.valbelio.itvplayer.core.model.search.SearchPageState
import com.valbelio.itvplayer.core.ui.extensions.getThemeColor
import com.valbelio.itvplayer.core.ui.sharedeventemitter.SharedEventEmitter
import com.valbelio.itvplayer.core.ui.toolbar.WorldCupMode
import com.valbelio.itvplayer.core.ui.tooltip.TooltipMode
import com.valbelio.itvplayer.feature.live.LivePlayerActivity
import com.valbelio.itvplayer.feature.programme.entity.ProgrammeScreenData
import com.valbelio.itvplayer.feature.programme.share.ShareProgrammeManager
import com.valbelio.itvplayer.feature.programme.share.ShareProgrammeBottomSheet
import com.valbelio.itvplayer.feature.programme.share.ShareProgrammeViewModel
import com.valbelio.itvplayer.kindred.KindredUtils
import com.valbelio.itvplayer.networklogin.NetworkLoginPrompt
import com.valbelio.itvplayer.networklogin.NetworkLoginViewModel
import com.valbelio.itvplayer.registration.signin.networkerror.MagicLinkNetworkErrorDialog
import com.valbelio.itvplayer.registration.signin.networkerror.MagicLinkNetworkErrorViewModel
import com.valbelio.itvplayer.core.ui.snackbar.ITVXSnackbar
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import com.valbelio.itvplayer.ui.main.casting.castminicontrols.CastMiniControls
import com.valbelio.itvplayer.ui.BR
import com.valbelio.itvplayer.ui.MainActivityNavigationDirections
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.accessibility.ItvTalkbackHelper
import com.valbelio.itvplayer.ui.library.extensions.makeGone
import com.valbelio.itvplayer.ui.library.extensions.makeVisible
import com.valbelio.itvplayer.ui.databinding.MainActivityBinding
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator
import com.valbelio.itvplayer.ui.main.casting.CastControlsSheetDialogFragment
import com.valbelio.itvplayer.ui.main.casting.MainCastingView
import com.valbelio.itvplayer.ui.main.casting.castcontrols.CastControlsViewModel
import com.valbelio.itvplayer.ui.main.navigation.MainNavigationState
import com.valbelio.itvplayer.ui.main.navigation.OpenCategoriesTab
import com.valbelio.itvplayer.ui.profile.main.ProfileActivity
import com.valbelio.itvplayer.ui.profile.main.ProfileDestination
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.MainActivityObserver
import unnamed.NavItemSelectedHandler
import unnamed.NavigationEventHandler2
import unnamed.NsdStateCollectorLambda
import unnamed.ToolbarUpgradeClickListener

@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity :
    Hilt_MainActivity(),
    MainView,
    MainCastingView,
    CastControlsListener,
    ShareProgrammeManager,
    TooltipMode,
    WorldCupMode {

    /**
     * View model for the main activity.
     */
    val mainViewModel: MainViewModel by viewModels()

    /**
     * Feeds the network login prompt composable; `openNetworkLoginPrompt` sets its flag and code.
     */
    val networkLoginViewModel: NetworkLoginViewModel by viewModels()

    /**
     * Receives loaded programme data and the share sheet triggers, and drives the share bottom
     * sheet composable.
     */
    private val shareProgrammeViewModel: ShareProgrammeViewModel by viewModels()

    /**
     * Gets a ShowPrompt event just before the error dialog content is set, so the dialog starts
     * with that event.
     */
    private val magicLinkNetworkErrorViewModel: MagicLinkNetworkErrorViewModel by viewModels()

    /**
     * View model for the casting section of the main activity.
     */
    val castControlsViewModel: CastControlsViewModel by viewModels()

    /**
     * Assigned by `DataBindingUtil.setContentView` in onCreate, and every view access in this
     * class goes through it, so no method here may run before that line.
     */
    lateinit var binding: MainActivityBinding

    /**
     * Read only by `handleBackPress`, where `searchSecondPage` and `searchQuery` decide whether
     * back resets the search instead of leaving it.
     */
    var searchPageState = SearchPageState()

    /**
     * Despite its name, this holds the `isKidProfile` flag of the last applied UI state: null
     * before the first state, true for a kid profile. A true value blocks nested instructions in
     * `handleNestedNavigationIntent`.
     */
    var profileSelected: Boolean? = null
    /**
     * Set only while no state has been applied, so the first `applyUiState` does not jump home and
     * override the instruction; cleared at the end of every `applyUiState`.
     */
    var pendingNestedInstruction: NestedNavigationInstruction? = null
    /**
     * Kept from onCreateOptionsMenu so the menu-visibility callbacks can change items later; null
     * until the menu is first created, and those callbacks do nothing then.
     */
    var optionsMenu: Menu? = null

    @Inject
    lateinit var presenter: MainPresenter
    /**
     * Same object as `presenter`; every lifecycle callback below forwards through this field,
     * which would throw if it were read before onCreate assigns it.
     */
    lateinit var lifecycleReceiver: MainPresenter

    /**
     * The keys name intent extras and saved-state entries. The ids are the navigation destinations
     * and menu items the back, toolbar and tab logic compares against.
     */
    companion object {

        /**
         * Saved state for `profileSelected`; only written when that field is not null.
         */
        const val KEY_PROFILE_SELECTED = "KEY_PROFILE_SELECTED"
        /**
         * Intent extra holding a serializable NestedNavigationInstruction; removed once
         * `handleNestedNavigationIntent` has read it.
         */
        const val KEY_NESTED_NAVIGATION_INSTRUCTION = "KEY_NESTED_NAVIGATION_INSTRUCTION"
        /**
         * Intent extra that, when true, treats an incoming instruction as blocked even before any
         * profile state has been applied.
         */
        const val KEY_IS_KID_PROFILE = "KEY_IS_KID_PROFILE"
        /**
         * Key of the PlayerResult in the VOD playback result intent, read in onActivityResult.
         */
        const val KEY_PLAYER_RESULT = "KEY_PLAYER_RESULT"
        /**
         * Saved-state key for `navigationState.currentTopLevelFragmentId`, restored when the nav
         * host is set up.
         */
        const val KEY_TOP_LEVEL_FRAGMENT_ID = "KEY_TOP_LEVEL_FRAGMENT_SELECTED"

        val homeFragmentId = R.id.homeFragment
        val liveTvFragmentId = R.id.liveTVFragment
        val kidsCollectionFragmentId = R.id.kidsCollectionFragment
        val categoriesFragmentId = R.id.categoriesFragment
        val newAndNextFragmentId = R.id.newAndNextFragment
        val myItvxFragmentId = R.id.myItvxFragment
        val programmeFragmentId = R.id.programmeFragment
        val preTxFragmentId = R.id.preTxFragment
        val downloadsActionId = R.id.action_downloads
        val collectionPageFragmentId = R.id.CollectionPageFragment
        val categoryAToZFragmentId = R.id.categoryAToZFragment
        val contentPartnerFragmentId = R.id.ContentPartnerFragment
        val newsRegionPickerFragmentId = R.id.newsRegionPickerFragment
        val fragmentContainerId = R.id.fragmentContainer
        val searchFragmentId = R.id.searchFragment
        val worldCupFragmentId = R.id.worldCupFragment
        val evratoFragmentId = R.id.evratoFragment

        // Builds an intent to start this activity, adding the optional extras when they are given
        fun getIntent(
            context: Context,
            nestedNavigationInstruction: NestedNavigationInstruction? = null,
            isKidProfile: Boolean? = null
        ): Intent {
            // FLAG_ACTIVITY_CLEAR_TOP removes activities stacked above an existing instance of
            // this activity; when that instance gets the intent, onNewIntent hands it to the same
            // nested-navigation handling as onCreate.
            val intent = Intent(context, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // A null instruction or kid flag leaves the extra out entirely, which the reader
            // treats as no instruction and as not a kid profile.
            nestedNavigationInstruction?.let {
                intent.putExtra(KEY_NESTED_NAVIGATION_INSTRUCTION, nestedNavigationInstruction)
            }
            isKidProfile?.let {
                intent.putExtra(KEY_IS_KID_PROFILE, isKidProfile)
            }

            return intent
        }
    }

    /**
     * Set in onCreate from the fragment container. The many navigate calls use `?.`, so they do
     * nothing while it is null.
     */
    var navHostFragment: NavHostFragment? = null

    /**
     * The tab roots: AppBarConfiguration shows no Up arrow on them, the destination listener
     * records them as the current tab, and the toolbar uses its top-level layout on them.
     */
    val topLevelFragmentIds = setOf(
        homeFragmentId,
        liveTvFragmentId,
        kidsCollectionFragmentId,
        categoriesFragmentId,
        newAndNextFragmentId,
        myItvxFragmentId,
        searchFragmentId
    )

    @Inject
    lateinit var navigator: MainScreenNavigator

    @Inject
    lateinit var pipManager: PipManager

    @Inject
    lateinit var sharedEventEmitter: SharedEventEmitter

    @Inject
    lateinit var showProfileOnboardingUseCase: ShowProfileOnboardingUseCase

    @Inject
    lateinit var audioManager: AudioManager

    @Inject
    lateinit var deviceSizeProvider: DeviceSizeProvider

    @Inject
    lateinit var devFlagsProvider: DevFlagsProvider

    @Inject
    lateinit var dialogNavigator: DialogNavigator

    @Inject
    lateinit var getChannelsForProfileUseCase: GetChannelsForProfileUseCase

    @Inject
    lateinit var itvTalkbackHelper: ItvTalkbackHelper

    @Inject
    lateinit var navigationState: MainNavigationState

    /**
     * Runs the channel-page handling for a blocked instruction; replaced when a new one starts and
     * cancelled in onPause, so at most one runs at a time.
     */
    private var networkLoginJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Phones get sensor portrait, which still allows upside-down portrait; tablets follow the
        // sensor freely.
        requestedOrientation = when {
            deviceSizeProvider.isOnPhone() -> {
                // Locked to portrait
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            }
            else -> {
                // Free for land and portrait
                ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            }
        }

        // View
        binding = DataBindingUtil.setContentView(this, R.layout.main_activity)
        // Gives the layout's `viewModel` variable the main view model; with the lifecycle owner
        // set next, LiveData in binding expressions updates only while this activity is active.
        binding.setVariable(BR.viewModel, mainViewModel)
        binding.lifecycleOwner = this

        // Must come before the restore and onCreate forwarding below; the presenter gets its saved
        // state before its onCreate.
        lifecycleReceiver = presenter

        if (savedInstanceState != null) {
            lifecycleReceiver.onRestoreInstanceState(savedInstanceState)
        }

        lifecycleReceiver.onCreate()

        // `getBoolean` returns false for a missing key, so a restored activity whose profile state
        // was still null when saved comes back as false, not null.
        profileSelected = savedInstanceState?.getBoolean(KEY_PROFILE_SELECTED)

        val windowInsetsController =
            WindowCompat.getInsetsController(window, window.decorView)
        // Configure the behavior of the hidden system bar.
        windowInsetsController.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

        // Sets the MainActivity's Toolbar to act as the ActionBar
        setSupportActionBar(binding.toolbarLayout.toolbar)

        // Setup toolbar buttons

        with(binding.toolbarLayout) {

            // Either avatar's click is tracked as a toolbar profile click. On the home, a main profile that has not
            // seen the kids onboarding gets it there: the home waits for the profile button's click. Otherwise (or
            // when that cannot be told) the avatar opens the profile picker.
            val profileClick = View.OnClickListener {
                mainViewModel.onToolbarProfileClick()
                lifecycleScope.launch {
                    val onHome = navHostFragment?.navController?.currentDestination?.id == homeFragmentId
                    val isMain = mainViewModel.currentProfile.value is MainProfile
                    // A failing onboarding check counts as false, so the avatar then opens the
                    // profile picker instead of doing nothing.
                    if (onHome && isMain && runCatching { showProfileOnboardingUseCase() }.getOrDefault(false)) {
                        sharedEventEmitter.postProfileButtonClicked()
                    } else {
                        navigator.goToProfileActivity(ProfileActivity.ProfileActivityExtras(profileDestination = ProfileDestination.WhoIsWatching()))
                    }
                }
            }
            childProfileAvatar.setOnClickListener(profileClick)
            mainProfileAvatar.setOnClickListener(profileClick)
            goPremium.setOnClickListener(ToolbarUpgradeClickListener(this@MainActivity))
            mediaRouteButton.setOnClickListener {
                // Picture-in-picture is left before the cast click is tracked.
                pipManager.exitPipManually()
                mainViewModel.onToolbarChromecastClick()
            }
            search.setOnClickListener {
                mainViewModel.onToolbarSearchClick()
                // `openSearchPage` ignores the tap when search is already the current destination.
                openSearchPage()
            }
            // Handed to the presenter, which sets up the route button.
            presenter.addMediaRouteButton(mediaRouteButton)
        }

        supportActionBar?.setDisplayShowTitleEnabled(false)

        // The container must hold a NavHostFragment; the cast throws otherwise. All nav setup
        // below runs only when the fragment is found.
        supportFragmentManager.findFragmentById(fragmentContainerId)
            ?.let { it as NavHostFragment }?.let {
                navHostFragment = it

                val navController = it.navController

                // Destinations in `topLevelFragmentIds` get no Up arrow; all others show one,
                // which `onSupportNavigateUp` handles.
                setupActionBarWithNavController(navController, AppBarConfiguration(topLevelFragmentIds))

                // Runs on every destination change, including the first one, so toolbar state
                // always matches the visible page.
                navController.addOnDestinationChangedListener { _, destination, _ ->
                    // A top-level tab becomes the current one; every destination sets the toolbar.
                    if (destination.id in topLevelFragmentIds) navigationState.currentTopLevelFragmentId = destination.id
                    updateToolbarForDestination(destination.id)
                }

                binding.navigation.setupWithNavController(navController)
                // Set after `setupWithNavController`, this replaces the listener that call
                // installed, so tab taps go through NavItemSelectedHandler, and its result is
                // returned as whether the tap selects the item.
                binding.navigation.setOnItemSelectedListener { NavItemSelectedHandler(this, 1).invoke(it) as Boolean }

                /**
                 * Ensure talkback content descriptions on bottom navigation tabs are defined for
                 * content descriptions and state (selected or not).
                 */
                itvTalkbackHelper.processMenuItemTalkbacks(binding.navigation.menu)

                // get the last selected top level tab from the bundle
                savedInstanceState?.let {
                    // A bundle saved with no current tab gives 0 from `getInt`, and that value is
                    // stored as is.
                    val lastSelectedTopLevelFragmentId = it.getInt(KEY_TOP_LEVEL_FRAGMENT_ID)
                    navigationState.currentTopLevelFragmentId = lastSelectedTopLevelFragmentId
                }

                // On a fresh start with an accessibility service enabled, open the "AD" category
                if (savedInstanceState == null && mainViewModel.isAccessibilityServiceEnabled) {
                    navigationState.postNavigationEvent(
                        OpenCategoriesTab("AD")
                    )
                }
            }

        binding.networkLoginPrompt.setContent {
            // A code entered while signed out waits for sign-in, which this opens.
            NetworkLoginPrompt(networkLoginViewModel, onSignedIn = { navigator.goToSignIn(LoginSource.CTV_PAIRING) })
        }

        binding.castMiniControls.setContent {
            // Nothing shows while no cast state is known.
            val castScreenState by castControlsViewModel.uiState.collectAsStateWithLifecycle(initialValue = null)
            castScreenState?.let {
                ItvTheme {
                    CastMiniControls(it, castControlsViewModel::togglePlayback, castControlsViewModel::seek, ::tryExpandCastControls)
                }
            }
        }

        binding.shareProgrammeBottomSheet.setContent {
            ShareProgrammeBottomSheet(shareProgrammeViewModel)
        }

        binding.snackbarComponent.setContent {
            // A null snackbar message composes nothing, so dismissing through `onSnackbarDismiss`
            // removes the snackbar.
            val snackbarData by mainViewModel.snackbarMessageState.collectAsStateWithLifecycle()
            snackbarData?.let { ItvTheme { ITVXSnackbar(data = it, onDismiss = mainViewModel::onSnackbarDismiss) } }
        }

        lifecycleScope.launch {
            // Launched in lifecycleScope, so it is cancelled when the activity is destroyed.
            MainLifecycleCollector(this@MainActivity).run()
        }

        mainViewModel.toolbarLogoClickEvent.observe(
            this,
            Observer { onSupportNavigateUp() }
        )

        mainViewModel.playBarBodyClickEvent.observe(
            this, Observer { programmeId ->
                navHostFragment?.navController?.navigate(MainActivityNavigationDirections.actionOpenProgrammePage(programmeId = programmeId))
            }
        )

        mainViewModel.profileActivityShown.observe(
            this, Observer { navigation ->
                navigator.goToProfileActivity(
                    ProfileActivity.ProfileActivityExtras(navigation.nestedNavigationInstruction, navigation.destination)
                )
            }
        )

        // Each UI state passes through `applyUiState`, which relies on `pendingNestedInstruction`
        // already set by the nested-navigation handling at the end of onCreate.
        mainViewModel.uiState.observe(this, Observer(::applyUiState))
        navigationState.navigationEvent.observe(
            this,
            Observer(NavigationEventHandler2(this, 2))
        )

        sharedEventEmitter.getHomeLoadingState().observe(
            this,
            Observer(::updateHomeLoadingState)
        )

        // `getLifecycleOwner()` returns this activity, so this coroutine shares the activity's
        // lifecycle scope.
        getLifecycleOwner().lifecycleScope.launch(block = NsdStateCollectorLambda(this@MainActivity))

        lifecycleScope.launch(block = MainActivityObserver(this@MainActivity))

        // Nested navigation instructions arrive both here and in 'onNewIntent'
        handleNestedNavigationIntent(intent)

        // Tied to this activity's lifecycle; every system back press goes through
        // `handleBackPress`.
        onBackPressedDispatcher.addCallback(this, onBackPressed = { handleBackPress() })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Kept so later visibility callbacks can change items; the toolbar's end inset is zeroed
        // next so action items reach the edge.
        optionsMenu = menu
        binding.toolbarLayout.toolbar.setContentInsetEndWithActions(0)
        // Toolbar navigation icon clicks take the same path as system back.
        binding.toolbarLayout.toolbar.setNavigationOnClickListener {
            // The back click is tracked before the back press is handled.
            mainViewModel.trackBackClick()
            handleBackPress()
        }
        menuInflater.inflate(R.menu.main_activity_toolbar_menu, menu)

        val upgradePremiumMenuItem = menu.findItem(R.id.action_upgrade_premium)
        // The accent colour runs from the first match of the highlight string to the end of the
        // title, not just over the match. For an 18-character title with the highlight at index
        // 11, characters 11 to 17 are coloured; without a match the title stays plain.
        with(SpannableString(upgradePremiumMenuItem.title)) {
            val highlightedTextFirstIndex = indexOf(getString(R.string.action_upgrade_premium_highlight))
            if (highlightedTextFirstIndex != -1) {
                setSpan(
                    ForegroundColorSpan(getThemeColor(R.attr.textColorAccent)),
                    highlightedTextFirstIndex,
                    this.length,
                    0
                )
                upgradePremiumMenuItem.title = this
            }
        }

        itvTalkbackHelper.processMenuItemTalkbacks(menu)

        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // The presenter sets item visibility before the framework prepares the menu.
        presenter.onPrepareOptionsMenu(menu)
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * An item whose id matches a navigation destination navigates there; otherwise the presenter
     * decides whether it consumed the click.
     */
    override fun onOptionsItemSelected(item: MenuItem) =
        item.onNavDestinationSelected(findNavController(fragmentContainerId))
            || presenter.onOptionsItemSelected(item.itemId)

    override fun onMenuOpened(featureId: Int, menu: Menu): Boolean {
        // Tracks the overflow opening, then keeps the framework's default result.
        mainViewModel.onToolbarSettingsClick()
        return super.onMenuOpened(featureId, menu)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Intents redelivered to a running instance go through the same handling as the launch
        // intent.
        handleNestedNavigationIntent(intent)
    }

    /**
     * Handles back navigation for the main screen; from the home tab the activity is finished.
     */
    fun handleBackPress() {
        // The back steps run in order and the first one that applies returns; hiding the tooltip
        // overlay does not return, so one press both hides it and navigates.
        val navController = findNavController(fragmentContainerId)

        if (binding.overlay.isVisible) {
            showTooltipOverlay(false)
        }

        // On the second search page, back resets the search instead of leaving the page
        if (searchPageState.searchSecondPage && navController.currentDestination?.id == searchFragmentId) {
            this.currentFocus?.clearFocus()
            lifecycleScope.launch {
                val updatedSearchPageState =
                    if (searchPageState.searchQuery.isNotEmpty()) {
                        searchPageState.copy(searchQuery = "")
                    } else {
                        SearchPageState()
                    }

                // Posted from a coroutine because the emitter call suspends; the search page
                // reacts to the posted state.
                sharedEventEmitter.postSearchPageState(updatedSearchPageState)
            }
            return
        }

        val topMostFragmentId = navController.currentDestination?.id

        // These destinations sit above a tab root, so back simply pops them.
        arrayOf(
            programmeFragmentId,
            categoryAToZFragmentId,
            newsRegionPickerFragmentId,
            downloadsActionId,
            liveTvFragmentId,
            preTxFragmentId,
            collectionPageFragmentId,
            contentPartnerFragmentId,
            searchFragmentId,
            worldCupFragmentId,
            evratoFragmentId
        ).also {
            if (topMostFragmentId != null && it.contains(topMostFragmentId)) {
                navController.popBackStack()
                return
            }
        }
        // Handle pre-tx overlay logic
        if (topMostFragmentId == categoriesFragmentId) {
            try {
                navController.getBackStackEntry(preTxFragmentId)
                navController.popBackStack()
                return
            } catch (e: IllegalArgumentException) {
            }
        }

        // Check if the cast controls are expanded and close them
        if (isCastControlsSheetShowing()) {
            presenter.closeExpandedCastControls()
            return
        }

        // Check if the app is back at the home fragment
        if (binding.navigation.selectedItemId == homeFragmentId) {
            finish()
        } else {
            binding.navigation.selectedItemId = homeFragmentId
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Both volume keys return false, so the system still changes the volume and this code only
        // adjusts the muting of upcoming videos.
        return when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP -> {
                lifecycleScope.launch {
                    // unmute instantly
                    sharedEventEmitter.updateUpcomingVideosVolume(SharedEventEmitter.VolumeState.UNMUTE)
                }
                false
            }
            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                lifecycleScope.launch {
                    // Waits 200 ms so the volume change from the default key handling has applied
                    // before the stream volume is read.
                    delay(200L)
                    // Mute upcoming videos once the media volume has reached zero
                    val mediaVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                    if (mediaVolume == 0) {
                        sharedEventEmitter.updateUpcomingVideosVolume(SharedEventEmitter.VolumeState.MUTE)
                    }
                }
                false
            }
            else -> {
                // Any other key takes the default handling.
                super.onKeyDown(keyCode, event)
            }
        }
    }

    override fun onPostResume() {
        super.onPostResume()
        // Forwarded after resume has finished, then the token refresh runs and the toolbar is
        // reapplied for whatever destination is showing.
        lifecycleReceiver.onPostResume()
        mainViewModel.handleTokenRefresh()
        navHostFragment?.navController?.currentDestination?.id?.let {
            updateToolbarForDestination(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume restarts network service discovery; onPause stops it.
        lifecycleReceiver.onResume()

        mainViewModel.updateSponsorship()

        mainViewModel.startNetworkServiceDiscovery()

        // Returning to this screen while a player owns picture-in-picture reopens that player:
        // LIVE always, VOD only when a play request is stored. With no owner nothing happens.
        when (pipManager.pipOwnerActivity) {
            PipOwner.LIVE -> {
                startActivity(
                    LivePlayerActivity.getIntent(this)
                )
            }
            PipOwner.VOD -> {
                pipManager.playRequest?.let {
                    startActivity(
                        PlayerActivity.getIntent(this, it)
                    )
                }
            }
            else -> {}
        }
    }

    override fun onProgrammeScreenDataLoaded(data: ProgrammeScreenData) {
        // The share sheet uses the last programme data loaded.
        shareProgrammeViewModel.setProgrammeScreenData(data)
    }

    override fun onPause() {
        // The channel-page job is cancelled and discovery stopped before the framework pause, and
        // the presenter is told after it.
        networkLoginJob?.cancel()

        mainViewModel.stopNetworkServiceDiscovery()

        super.onPause()

        lifecycleReceiver.onPause()
    }

    override fun onStop() {
        super.onStop()
        lifecycleReceiver.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycleReceiver.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        lifecycleReceiver.onStart()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The presenter writes its state before the framework saves the view hierarchy; the
        // activity's own two entries follow.
        lifecycleReceiver.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
        profileSelected?.let { outState.putBoolean(KEY_PROFILE_SELECTED, it) }
        // Save last selected top level tab fragment Id
        navigationState.currentTopLevelFragmentId?.let {
            outState.putInt(KEY_TOP_LEVEL_FRAGMENT_ID, it)
        }
    }

    /**
     * Pops within the nav graph; returns false when there is nothing to pop.
     */
    override fun onSupportNavigateUp() = findNavController(fragmentContainerId).navigateUp()

    fun setItvxLogoVisible(shouldShow: Boolean) {
        binding.toolbarLayout.itvxLogo.isVisible = shouldShow
    }

    fun setGoPremiumVisible(shouldShow: Boolean) {
        binding.toolbarLayout.goPremium.isVisible = shouldShow
    }

    /**
     * A null tint clears any earlier brand tint and falls back to the icon's own colour.
     */
    fun setSearchIconTint(hasTint: Boolean) {
        val tint = if (hasTint) {
            ColorStateList.valueOf(ContextCompat.getColor(
                this, R.color.brand_primary)
            )
        } else {
            null
        }
        binding.toolbarLayout.search.imageTintList = tint
    }

    /**
     * The upsell visibility is left as it was when no UI state exists yet.
     */
    fun updateTopLevelToolbar() {
        mainViewModel.isCurrentFragmentTopLevel.value = true
        presenter.showOverflowMenu(true)

        mainViewModel.uiState.value?.let {
            setGoPremiumVisible(it.shouldShowUpsell())
        }

        setItvxLogoVisible(true)
    }

    /**
     * Title reset and cast button refresh happen first; the branches below then lay out the
     * toolbar for the destination.
     */
    fun updateToolbarForDestination(id: Int) {
        /**
         * The toolbar title is left unchanged for these destinations
         */
        val immediatePageTitleFragments = listOf(
            collectionPageFragmentId,
            categoryAToZFragmentId
        )

        // Collection and A-to-Z pages keep a title that was set for them; every other destination
        // clears it.
        if (!immediatePageTitleFragments.contains(id)) {
            setToolbarTitle(null)
            updateCastButtonVisibility()
        }
        when (id) {
            // New and Next and search are also top-level ids, but the when takes the first
            // matching branch, so they never reach the generic one.
            newAndNextFragmentId -> {
                updateTopLevelToolbar()
                // After the refresh above shows the button only when `isCastButtonVisible` is
                // true, this hides it in that case, so the cast button is hidden on New and Next
                // either way.
                if (mainViewModel.isCastButtonVisible.value) {
                    binding.toolbarLayout.mediaRouteButton.isVisible = false
                }
                setSearchIconTint(false)
            }
            searchFragmentId -> {
                updateTopLevelToolbar()
                setSearchIconTint(true)
                updateCastButtonVisibility()
            }
            in topLevelFragmentIds -> {
                updateTopLevelToolbar()
                setSearchIconTint(false)
                updateCastButtonVisibility()
            }
            else -> {
                // Non-top-level pages drop the overflow menu and upsell; only the news region
                // picker keeps the logo.
                val isOverlayFragment = id == newsRegionPickerFragmentId
                mainViewModel.isCurrentFragmentTopLevel.value = false
                presenter.showOverflowMenu(false)
                setGoPremiumVisible(false)
                setItvxLogoVisible(isOverlayFragment)
                updateCastButtonVisibility()
            }
        }
    }

    fun setToolbarTitle(title: String?) {
        mainViewModel.toolbarTitle.value = title
    }

    fun updateCastButtonVisibility() {
        binding.toolbarLayout.mediaRouteButton.isVisible =
            mainViewModel.isCastButtonVisible.value
    }

    /**
     * All four must hold, so phones never show the toolbar upsell, nor do subscribers or kid
     * profiles.
     */
    fun MainViewModel.UiState.shouldShowUpsell(): Boolean {
        return shouldUpsell && !isSubscribed && !isKidProfile && deviceSizeProvider.isOnTablet()
    }

    /** The bottom bar's menu resource last inflated (0 before the first state). */
    private var navigationMenuRes = 0

    /**
     * Applies the main state: a real switch between kid and adult profiles returns home (unless a
     * nested instruction is pending), the bottom bar shows the profile's menu, and the upsell is
     * updated on top-level destinations.
     */
    fun applyUiState(state: MainViewModel.UiState) {
        // The home jump needs an earlier profile, a change between kid and adult, no home page
        // showing and no pending instruction; the very first state never triggers it.
        val currentDestinationId = navHostFragment?.navController?.currentDestination?.id
        if (profileSelected != null && profileSelected != state.isKidProfile &&
            currentDestinationId != homeFragmentId && pendingNestedInstruction == null
        ) {
            selectHomeTab()
        }
        // For example, the first adult state inflates `nav_items` because 0 never equals a
        // resource id; a later adult state leaves the menu alone; a kid state clears it and
        // inflates `nav_kid_items`.
        val menuRes = if (!state.isKidProfile) R.menu.nav_items else R.menu.nav_kid_items
        // The menu is rebuilt only when its resource changes; re-inflating loses the selection.
        if (menuRes != navigationMenuRes) {
            navigationMenuRes = menuRes
            binding.navigation.menu.clear()
            binding.navigation.inflateMenu(menuRes)
            // Re-inflation resets the selection, so the current destination is selected again to
            // keep the bar in step with the page.
            navHostFragment?.navController?.currentDestination?.id?.let { binding.navigation.selectedItemId = it }
        }
        // Cleared after the home-jump check, so a pending instruction suppresses only one profile
        // change.
        pendingNestedInstruction = null
        profileSelected = state.isKidProfile
        presenter.setIsKidProfile(state.isKidProfile)
        if (navHostFragment?.navController?.currentDestination?.id in topLevelFragmentIds) {
            // The upsell is updated only on tab roots, matching the other pages, where
            // `updateToolbarForDestination` hides it.
            setGoPremiumVisible(state.shouldShowUpsell())
        }
    }

    fun updateHomeLoadingState(loadingState: SharedEventEmitter.LoadingState?) {
        // The flag passed along is true only when home is the current destination and no expanded
        // cast sheet is visible.
        mainViewModel.handleHomeLoadingState(
            loadingState,
            navHostFragment?.navController?.currentDestination?.id == homeFragmentId && !isCastControlsSheetShowing()
        )
    }

    suspend fun availableChannelsContain(channelId: String): Boolean =
        getChannelsForProfileUseCase(true).any { it.id.value.equals(channelId, ignoreCase = true) }

    fun cleanUpAndHandleNavigation(instruction: NestedNavigationInstruction) {
        // Player checks are cleared before navigating, the same order as the unblocked path in
        // `handleNestedNavigationIntent`.
        presenter.cleanUpChecksForPlayer()
        presenter.navigateToNestedPage(instruction)
    }

    fun handleMainUiEvent(event: MainViewModel.UiEvent) {
        when (event) {
            is MainViewModel.UiEvent.OpenInAppBrowser -> navigator.goToInAppBrowser(event.url)
            is MainViewModel.UiEvent.TryToPlay -> navigator.tryToPlay(event.attempt)
            is MainViewModel.UiEvent.TryToDownload -> navigator.tryToDownload(event.production)
            MainViewModel.UiEvent.ShowLoadingSpinner -> dialogNavigator.displayLoadingSpinner()
            MainViewModel.UiEvent.HideLoadingSpinner -> dialogNavigator.hideLoadingSpinner()
            is MainViewModel.UiEvent.ShowAlertDialog -> dialogNavigator.displayAlertDialog(
                event.title,
                event.message,
                event.primaryText,
                event.secondaryText
            )
        }
    }

    /**
     * Reads a nested navigation instruction from the intent extras and either performs it or,
     * for a kids profile or a selected profile, routes it through the matching restriction handling.
     */
    fun handleNestedNavigationIntent(intent: Intent) {
        // From API 33 the typed `getSerializable` is used; older versions use the untyped call
        // with a safe cast, so an unexpected type becomes null.
        val instruction =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.extras?.let {
                    it.getSerializable(KEY_NESTED_NAVIGATION_INSTRUCTION, NestedNavigationInstruction::class.java)
                }
            } else {
                intent.extras?.getSerializable(KEY_NESTED_NAVIGATION_INSTRUCTION) as? NestedNavigationInstruction
            }
        instruction?.let { originalInstruction ->
            if (profileSelected == null) {
                pendingNestedInstruction =
                    originalInstruction
            }
            // A missing extra reads as false and missing extras as null; only a true value blocks,
            // as does a kid profile already applied.
            val isKidProfile = intent.extras?.getBoolean(KEY_IS_KID_PROFILE)
            val isBlocked = isKidProfile == true ||
                profileSelected == true

            if (isBlocked) {
                when (originalInstruction) {
                    is NestedNavigationInstruction.OpenChannelPage -> {
                        // The earlier channel job is cancelled so only the latest channel request
                        // runs.
                        networkLoginJob?.cancel()
                        networkLoginJob = lifecycleScope.launch {
                            OpenChannelPageHandler(this@MainActivity, originalInstruction).run()
                        }
                    }

                    is NestedNavigationInstruction.OpenQRCodeLoginActivity,
                    is NestedNavigationInstruction.OpenNetworkLoginPrompt -> {
                        // Login instructions are sent to the profile picker with the instruction
                        // attached.
                        navigator.goToProfileActivity(
                            ProfileActivity.ProfileActivityExtras(
                                nestedNavigationInstruction = originalInstruction,
                                profileDestination = ProfileDestination.WhoIsWatching()
                            )
                        )
                    }

                    else -> {
                        // Every other blocked instruction shows the switch-profile dialog, which
                        // keeps the instruction.
                        showErrorOnKidsProfileRestriction(originalInstruction)
                    }
                }
            } else {
                presenter.cleanUpChecksForPlayer()
                presenter.navigateToNestedPage(originalInstruction)
            }
        }

        // Removing the extra from this intent object means a later read of the same intent finds
        // no instruction to repeat.
        intent.removeExtra(KEY_NESTED_NAVIGATION_INSTRUCTION)
    }

    override fun openProgrammePage(titleVersionId: String) {
        navHostFragment?.navController?.navigate(
            MainActivityNavigationDirections.actionOpenProgrammePage(
                productionId = titleVersionId
            )
        )
    }

    override fun openProgrammePageWithProgrammeId(brandId: String, selectLatestSeries: Boolean) {
        navHostFragment?.navController?.let { navController ->
            val tabsAreSelected =
                navigationState.selectedTabs["category_tab"] == CategoryId.BSL &&
                    navigationState.currentTopLevelFragmentId == categoriesFragmentId
            navController.navigate(
                MainActivityNavigationDirections.actionOpenProgrammePage(
                    programmeId = brandId,
                    comesFromBslCategory = tabsAreSelected,
                    selectLatestSeries = selectLatestSeries
                )
            )
        }
    }

    override fun openProgrammePageWithProgrammeData(programmeNavigationParams: ProgrammeNavigationParams) {
        navHostFragment?.navController?.navigate(
            MainActivityNavigationDirections.actionOpenProgrammePage(
                programmeNavigationParams
            )
        )
    }

    override fun openEpisodePage(productionId: String) {
        navHostFragment?.navController?.navigate(
            MainActivityNavigationDirections.actionOpenEpisodePage(productionId = productionId)
        )
    }

    override fun openEpisodePageWithProgrammeId(programmeId: String) {
        navHostFragment?.navController?.navigate(
            MainActivityNavigationDirections.actionOpenEpisodePage(programmeId = programmeId)
        )
    }

    override fun openCategoryAToZ(categoryId: String, categoryName: String) {
        navHostFragment?.navController?.navigate(
            MainActivityNavigationDirections.actionOpenCategoryAtozPage(categoryId, categoryName)
        )
    }

    override fun openCollectionPage(collectionId: String) {
        // An empty collection id is ignored, so no page opens.
        if (collectionId.isNotEmpty()) {
            navHostFragment?.navController?.navigate(
                MainActivityNavigationDirections.actionOpenCollectionPage(collectionId)
            )
        }
    }

    override fun openPreTxPage(preTxSetReminder: PreTxSetReminder) {
        navHostFragment?.navController?.navigate(
            MainActivityNavigationDirections.actionOpenPreTxPage(
                preTxSetReminder.legacyId,
                preTxSetReminder.brandLegacyId,
                preTxSetReminder
            ),
            navOptions {
                // Pops the stack down to the MainActivity entry, keeping it, before pre-tx is
                // pushed, so no earlier detail pages remain under it.
                popUpTo(R.id.MainActivity) {
                    inclusive = false
                }
            }
        )
    }

    override fun openPreTxPage(legacyId: String, brandLegacyId: String?, isBrandDeeplink: Boolean) {
        // Unlike the reminder variant, this pushes pre-tx on top of the current stack and passes
        // no reminder.
        navHostFragment?.navController?.navigate(
            MainActivityNavigationDirections.actionOpenPreTxPage(
                legacyId,
                brandLegacyId,
                null,
                isBrandDeeplink
            )
        )
    }

    override fun openContentPartner(pageId: String) {
        navHostFragment?.navController?.navigate(
            MainActivityNavigationDirections.actionOpenContentPartner(pageId)
        )
    }

    override fun openSearchPage() {
        navHostFragment?.navController?.let {
            // Already on search, a second tap does not push another search page.
            if (it.currentDestination?.id == searchFragmentId) return
            it.navigate(
                MainActivityNavigationDirections.actionOpenSearchPage()
            )
        }
    }

    override fun openWorldCupPage(worldCupParams: WorldCupSignInNavigationParams?) {
        navHostFragment?.navController?.navigate(
            MainActivityNavigationDirections.actionOpenWorldCup(worldCupParams),
            worldCupParams?.let { navOptions { popUpTo(newAndNextFragmentId) { inclusive = false } } }
        )
    }

    override fun openEvratoPage(evratoNavigationParams: EvratoNavigationParams) {
        navHostFragment?.navController?.navigate(
            MainActivityNavigationDirections.actionOpenEvratoFragment(evratoNavigationParams),
            navOptions { popUpTo(newAndNextFragmentId) { inclusive = false } }
        )
    }

    override fun setCastButtonTalkbackLabels(contentDescription: String, action: String) {
        binding.toolbarLayout.mediaRouteButton.apply {
            this.contentDescription = contentDescription
            // A new delegate replaces the previous one on each call, so Talkback reads only the
            // latest action label.
            ViewCompat.setAccessibilityDelegate(
                this,
                object : AccessibilityDelegateCompat() {
                    // Talkback reads the given action for the button's click.
                    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                        super.onInitializeAccessibilityNodeInfo(host, info)
                        info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfoCompat.ACTION_CLICK, action))
                    }
                }
            )
        }
    }

    override fun selectHomeTab() {
        navHostFragment?.navController?.navigate(
            MainActivityNavigationDirections.actionOpenHomePage()
        )
    }

    override fun selectLiveTvTab(
        channel: String?,
        shouldShowSignIn: Boolean,
        shouldTryToPlay: Boolean,
        goBackOnFullScreenExit: Boolean
    ) {
        navHostFragment?.navController?.navigate(
            MainActivityNavigationDirections.actionOpenLiveTvPage(
                channel,
                shouldShowSignIn,
                shouldTryToPlay,
                goBackOnFullScreenExit
            )
        )
    }

    override fun selectCategoriesTab(categoryId: String?, shouldOpenAToZ: Boolean) {
        navHostFragment?.navController?.navigate(
            MainActivityNavigationDirections.actionOpenCategoriesPage(
                categoryId,
                shouldOpenAToZ
            )
        )
    }

    override fun selectMyItvTab(tab: MyItvxTab) {
        navHostFragment?.navController?.let {
            val openMyItvx = MainActivityNavigationDirections.actionOpenMyItvxPage(tab.title)

            // When My ITVX is already showing, the requested tab is not applied.
            if (it.currentDestination?.id == myItvxFragmentId) {
                return
            }
            it.navigate(openMyItvx)
        }
    }

    override fun showErrorOnKidsProfileRestriction(nestedNavigationInstruction: NestedNavigationInstruction) {
        // The view model shows the switch-profile dialog holding the blocked instruction.
        mainViewModel.displaySwitchProfileDialog(nestedNavigationInstruction)
    }

    override fun openNewsRegionPickerPage() {
        navHostFragment?.navController?.navigate(
            MainActivityNavigationDirections.actionOpenNewsRegionPickerPage()
        )
    }

    override fun openNewAndNextPage(preTxSetReminder: PreTxSetReminder?, categoryId: String) {
        navHostFragment?.navController?.navigate(
            MainActivityNavigationDirections.actionOpenNewAndNextPage(
                preTxSetReminder,
                categoryId
            )
        )
    }

    override fun recreateOverflowMenu() {
        // Hitting invalidate here will trigger a call to onPrepareOptionsMenu which will trigger appropriate visibility check.
        invalidateOptionsMenu()
    }

    override fun openNetworkLoginPrompt(loginCode: String) {
        // While any player owns picture-in-picture, the code is only logged and no prompt is
        // shown.
        if (pipManager.pipOwnerActivity != null) {
            DebugLog.d("MainActivity", "Network Login: blocked in destination")
        } else {
            // The prompt is switched on before the code is set.
            networkLoginViewModel.setShowPrompt(true)
            networkLoginViewModel.setLoginCode(loginCode)
            DebugLog.d("MainActivity", "Network Login: code received")
        }
    }

    override fun openQRCodeLoginActivity(loginCode: String, pendingSplashAnimation: Boolean) {
        navigator.openQRCodeLogin(loginCode, pendingSplashAnimation)
    }

    override fun openPostcodePage(navigatedFromSettings: Boolean) {
        navigator.goToPostcodeActivity(navigatedFromSettings)
    }

    override fun openKindredActivationPage() {
        KindredUtils.launchOnboarding(this)
    }

    override fun openProfileOnboardingPage() {
        navigator.goToProfileActivity(
            ProfileActivity.ProfileActivityExtras(
                profileDestination = ProfileDestination.Profile()
            )
        )
    }

    override fun openSubscriptionActivity(postcodeLandingCheck: Boolean) {
        navigator.goToSubscriptionActivity(postcodeLandingCheck = postcodeLandingCheck)
    }

    override fun showTooltipOverlay(showOverlay: Boolean) {
        binding.overlay.isVisible = showOverlay
        binding.root.importantForAccessibility = if (showOverlay) {
            View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        } else {
            View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
        }
    }

    override fun launchCustomShareSheet() {
        shareProgrammeViewModel.triggerLaunchCustomShareSheet()
    }

    override fun launchNativeShareSheet() {
        shareProgrammeViewModel.triggerLaunchNativeShareSheet()
    }

    override fun removeToolbarMenu() {
        // Clearing the menu is skipped when it has not been created. On tablets the end inset is
        // set to 16 pixels while the start inset is kept.
        optionsMenu?.clear()

        if (deviceSizeProvider.isOnTablet()) {
            binding.toolbarLayout.toolbar.setContentInsetsRelative(
                binding.toolbarLayout.toolbar.contentInsetStart,
                16
            )
        }
    }

    override fun setUpgradePremiumMenuItemVisible() {
        optionsMenu?.let {
            // The three premium items are set exclusively, so exactly one of upgrade, free trial
            // and manage is shown by these setters; free trial below mirrors it.
            it.findItem(R.id.action_manage_premium)?.isVisible = false
            it.findItem(R.id.action_free_trial_premium)?.isVisible = false
            it.findItem(R.id.action_upgrade_premium)?.isVisible = true
        }
    }

    override fun setUpgradeDownloadsMenuItemVisible() {
        optionsMenu?.findItem(downloadsActionId)?.isVisible = true
    }

    override fun setFreeTrialPremiumMenuItemVisible() {
        optionsMenu?.let {
            it.findItem(R.id.action_manage_premium)?.isVisible = false
            it.findItem(R.id.action_free_trial_premium)?.isVisible = true
            it.findItem(R.id.action_upgrade_premium)?.isVisible = false
        }
    }

    override fun setLoggedOutSettingsMenuVisible() {
        optionsMenu?.let {
            // The account item is hidden while sign-in and the policy items are shown; the search
            // icon is also made visible.
            it.findItem(R.id.action_manage_cookies)?.isVisible = true
            it.findItem(R.id.action_settings)?.isVisible = true
            it.findItem(R.id.action_sign_in).isVisible = true
            it.findItem(R.id.action_my_itv_account)?.isVisible = false
            it.findItem(R.id.action_help)?.isVisible = true
            it.findItem(R.id.action_terms_of_use)?.isVisible = true
            it.findItem(R.id.action_privacy_and_cookie_policy)?.isVisible = true
        }

        binding.toolbarLayout.search.isVisible = true
    }

    /**
     * Lets callers launch coroutines in this activity's lifecycle scope.
     */
    override fun getLifecycleOwner() = this

    override fun showMagicLinkNetworkError() {
        // Home is selected first; the ShowPrompt event is set before the content, and `setContent`
        // replaces any earlier dialog content.
        selectHomeTab()
        magicLinkNetworkErrorViewModel.setEvent(MagicLinkNetworkErrorViewModel.UIEvent.ShowPrompt)
        binding.magicLinkNetworkErrorDialog.setContent {
            ItvTheme { MagicLinkNetworkErrorDialog(magicLinkNetworkErrorViewModel) }
        }
    }

    override fun performMagicLinkLogin() {
        navigator.performMagicLinkLogin()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A VOD result counts only with RESULT_OK and data; the player result is read with the
        // typed API from API 33.
        if (requestCode == REQUEST_CODE_VOD_PLAYBACK && resultCode == Activity.RESULT_OK && data != null) {
            val result =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data.getSerializableExtra(KEY_PLAYER_RESULT, PlayerResult::class.java)
                } else {
                    data.getSerializableExtra(KEY_PLAYER_RESULT) as? PlayerResult
                }

            result?.let { playerResult ->
                playerResult.youMightLikeProgrammeId?.let {
                    openProgrammePageWithProgrammeId(it)
                    return
                }

                presenter.onPlayerFinished(playerResult)
                mainViewModel.refreshPlayBar()
                mainViewModel.populateContinueWatching()
            }
        } else if (requestCode == REQUEST_CODE_LOGIN) {
            // Login and magic link results are forwarded whatever their result code.
            presenter.onSignInCompleted()
        } else if (requestCode == REQUEST_CODE_MAGIC_LINK) {
            presenter.onMagicLinkSignInCompleted()
        } else if (requestCode == REQUEST_CODE_SUBSCRIPTION && resultCode == Activity.RESULT_OK && data != null) {
            // A subscription result with no production id shows the download failed dialog instead
            // of retrying the download.
            data.getStringExtra(SUBSCRIPTION_RESULT_PRODUCTION_ID)?.let {
                mainViewModel.retrieveProductionAndTryToDownload(it)
            } ?: run {
                mainViewModel.displayDownloadFailedDialog()
            }
        }
    }

    override fun showExpandedCastControls() {
        // The tag check stops a second sheet from being shown while one is visible.
        if (!isCastControlsSheetShowing()) {
            CastControlsSheetDialogFragment().show(
                supportFragmentManager,
                "cast_controls_sheet"
            )
        }
    }

    override fun closeExpandedCastControls() {
        (supportFragmentManager.findFragmentByTag("cast_controls_sheet") as? DialogFragment)
            ?.dismissAllowingStateLoss()
    }

    fun isCastControlsSheetShowing(): Boolean =
        supportFragmentManager.findFragmentByTag("cast_controls_sheet") != null &&
            supportFragmentManager.findFragmentByTag("cast_controls_sheet")!!.isVisible

    override fun hideMiniCastControls() {
        binding.castMiniControls.makeGone()
        mainViewModel.castControlsAreHidden()
        // A null loading state is passed so the view model reassesses home loading with the mini
        // controls gone.
        updateHomeLoadingState(null)
    }

    override fun showMiniCastControls() {
        mainViewModel.castControlsAreVisible()
        binding.castMiniControls.makeVisible()
    }

    override fun tryExpandCastControls() {
        // The presenter decides whether the expanded sheet may open; the mini controls call this
        // when tapped.
        presenter.tryExpandCastControls()
    }

    override fun hideMainToolbar(shouldHide: Boolean) {
        binding.toolbarLayout.toolbar.isVisible = !shouldHide
    }

    override fun hideProgrammePage() {
        navHostFragment?.navController?.let { navController ->
            if (navController.currentDestination?.id == programmeFragmentId) {
                navController.popBackStack()
            }
        }
    }

    override fun showCastButton(visible: Boolean) {
        // The stored flag is what `updateCastButtonVisibility` later reads on destination changes,
        // so it is set along with the view.
        mainViewModel.isCastButtonVisible.value = visible
        binding.toolbarLayout.mediaRouteButton.isVisible = visible
    }
}

/**
 * Request codes compared in onActivityResult; each one selects a branch there.
 */
private const val REQUEST_CODE_VOD_PLAYBACK = 1001

private const val REQUEST_CODE_LOGIN = 1003

private const val REQUEST_CODE_SUBSCRIPTION = 1004

private const val REQUEST_CODE_MAGIC_LINK = 1005

/**
 * Intent extra carrying the production id returned from the subscription flow; onActivityResult
 * reads it to retry the download.
 */
private const val SUBSCRIPTION_RESULT_PRODUCTION_ID = "subscription_download_production_id_key"
