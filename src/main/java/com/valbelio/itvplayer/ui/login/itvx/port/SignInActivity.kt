/*
 * Hosts the Compose sign-in and registration flow and, once it ends, sends the user on to the main
 * or profile screen according to where sign-in began. onCreate copies the login source and its
 * per-source payloads from the intent extras into mutable fields, then renders the registration
 * nav host with the watchlist flag. The host's callbacks end in navigateToSource, which picks the
 * next activity from loginSource and that flag and attaches a nested navigation instruction naming
 * the page to reopen. getIntent writes the extras that onCreate reads, so the keys and types on
 * both sides must stay in step.
 */
package com.valbelio.itvplayer.ui.login.itvx.port

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.core.view.WindowCompat
import com.valbelio.itvplayer.akamai.AkamaiWrapper
import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader
import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties
import com.valbelio.itvplayer.core.domain.features.postcode.ShowPostcodeLandingUseCase
import com.valbelio.itvplayer.core.domain.login.LoginSource
import com.valbelio.itvplayer.core.domain.pretx.PreTxSetReminder
import com.valbelio.itvplayer.core.domain.worldcup.WorldCupSignInNavigationParams
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.registration.EmailEntryDestination
import com.valbelio.itvplayer.registration.signin.magiclink.MagicLinkDestination
import com.valbelio.itvplayer.registration.signup.SignUpDestination
import com.valbelio.itvplayer.registration.signup.SocialSignUpDestination
import com.valbelio.itvplayer.ui.main.MainActivity
import com.valbelio.itvplayer.ui.main.NestedNavigationInstruction
import com.valbelio.itvplayer.ui.profile.main.ProfileActivity
import com.valbelio.itvplayer.ui.profile.main.ProfileDestination
import com.valbelio.itvplayer.ui.subscription.SubscriptionActivity
import com.example.credentialmanager.CredentialManagerWrapper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

@AndroidEntryPoint(AppCompatActivity::class)
class SignInActivity : Hilt_SignInActivity() {
    /**
     * Initialised in onCreate with the auth base URL, before any Compose content is set.
     */
    @Inject
    lateinit var akamaiWrapper: AkamaiWrapper

    /**
     * Consulted only for the MAGIC_LINK_LOGIN, MAIN and UNSET sources. It is called anew on each
     * navigation.
     */
    @Inject
    lateinit var showPostcodeLandingUseCase: ShowPostcodeLandingUseCase

    @Inject
    lateinit var applicationProperties: ApplicationProperties

    /**
     * Its watchlist flag is read inside the setContent block and becomes the canAccessWatchlist
     * value that the nav host and its callbacks receive.
     */
    @Inject
    lateinit var appConfigFlagReader: AppConfigFlagReader

    /**
     * Used only by signInCoroutine.
     */
    @Inject
    lateinit var credentialManagerWrapper: CredentialManagerWrapper

    /**
     * Chooses the branch in navigateToSource. It is set from the LOGIN_SOURCE extra in onCreate
     * and can be replaced by onLoginSuccess. UNSET remains when the extra is absent and is routed
     * the same way as MAIN.
     */
    private var loginSource = LoginSource.UNSET

    /**
     * Read only by the COLLECTION branch, which dereferences it with !!. A COLLECTION sign-in
     * therefore needs a collectionId passed to getIntent.
     */
    private var collectionId: String? = null
    /**
     * Registered in a property initialiser because registerForActivityResult must be called before
     * the activity starts. The callback ignores the result code and data and always routes as if
     * watchlist access were on. It is used only when openSubscriptionActivity is called with
     * withResult = true.
     */
    private val subscriptionLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        callback = { navigateToSource(true) },
    )

    /**
     * A route name chosen by getIntent from its instruction argument. It stays null when no
     * instruction was given.
     */
    private var startDestination: String? = null
    /**
     * Forwarded only by the QR_CODE_LOGIN branch.
     */
    private var pendingLoginCode: String? = null
    /**
     * Shared by the NEW_AND_NEXT and PRE_TX branches. While it is null, those branches start
     * nothing.
     */
    private var preTxSetReminder: PreTxSetReminder? = null
    /**
     * Needed by the WORLD_CUP_SCHEDULE branch, which starts nothing while it is null.
     */
    private var worldCupParams: WorldCupSignInNavigationParams? = null

    // Bridges the callback based Google sign-in into a suspending call
    private val signInCoroutine: suspend (String) -> String? = { userName ->
        suspendCancellableCoroutine { continuation ->
            credentialManagerWrapper.signInWithGoogle(
                context = this,
                nonce = userName,
                onResponse = { result -> continuation.resume(result) },
                onError = { continuation.resume(null) },
            )
        }
    }

    /**
     * Connects the host's callbacks to this activity. Closing choose-your-plan and completing
     * sign-in both reach navigateToSource. onComplete first replaces loginSource through
     * onLoginSuccess. Closing the magic link opens MainActivity with no instruction. The watchlist
     * flag also selects the updated login flow.
     */
    @Composable
    fun RegistrationContent(
        windowSizeClass: WindowInfo,
        canAccessWatchlist: Boolean,
    ) = RegistrationNavHost(
        windowInfo = windowSizeClass,
        destinationState = rememberRegistrationDestination(),
        registrationRoute = startDestination,
        loginSource = loginSource,
        onChooseYourPlanClose = { navigateToSource(true) },
        onSignInComplete = ::navigateToSource,
        onComplete = ::onLoginSuccess,
        onMagicLinkClose = { openMainActivity() },
        onEmailChanged = signInCoroutine,
        useUpdatedLoginFlow = canAccessWatchlist,
    )

    /**
     * Adopts the source the host reports before routing, so that source overrides the one from the
     * intent. For example, an activity started with MAIN whose host reports DOWNLOADS, with the
     * flag false, opens MainActivity with OpenMyItvDownloads.
     */
    private fun onLoginSuccess(canAccessWatchlist: Boolean, loginSource: LoginSource) {
        this.loginSource = loginSource
        navigateToSource(canAccessWatchlist)
    }

    /**
     * The when lists LoginSource values with no else branch, so a new LoginSource value needs a
     * branch here. Most branches follow one pattern: with canAccessWatchlist true they open
     * ProfileActivity, otherwise MainActivity, carrying the same instruction.
     */
    fun navigateToSource(canAccessWatchlist: Boolean) {
        when (loginSource) {
            // Opens the same fixed category id on either path.
            LoginSource.CATEGORIES -> {
                when {
                    canAccessWatchlist -> openProfile(
                        NestedNavigationInstruction.OpenCategoryPage(
                            id = "NEWS",
                        ),
                    )

                    else -> openMainActivity(
                        NestedNavigationInstruction.OpenCategoryPage(
                            id = "NEWS",
                        ),
                    )
                }
            }

            LoginSource.MAGIC_LINK_LOGIN,
            LoginSource.MAIN,
            LoginSource.UNSET,
            -> {
                val shouldShowPostcodeLanding = showPostcodeLandingUseCase()
                // The order of checks matters. true/true opens the profile with postcode landing.
                // false/true opens the main screen with postcode landing. true/false opens a plain
                // profile, and false/false a plain main screen.
                when {
                    canAccessWatchlist && shouldShowPostcodeLanding -> openProfile(
                        NestedNavigationInstruction.OpenPostcodeLanding(),
                    )

                    !canAccessWatchlist && shouldShowPostcodeLanding -> openMainActivity(
                        NestedNavigationInstruction.OpenPostcodeLanding(),
                    )

                    canAccessWatchlist -> openProfile()

                    else -> openMainActivity()
                }
            }

            // Ignores the watchlist flag. It always returns to the postcode landing marked as
            // coming from settings.
            LoginSource.SETTINGS_LOCATION -> openMainActivity(
                NestedNavigationInstruction.OpenPostcodeLanding(navigatedFromSettings = true),
            )

            // Ignores the watchlist flag and opens the who-is-watching screen without any nested
            // instruction.
            LoginSource.CTV_PAIRING -> openProfile(
                watching = ProfileDestination.WhoIsWatching(selectAdultIfNoPin = true),
            )

            // Builds the intent directly instead of using openProfile, because it also forwards
            // the splash animation flag from this activity's own intent. getIntent always writes
            // that flag.
            LoginSource.QR_CODE_LOGIN -> {
                startActivity(
                    ProfileActivity.getIntent(
                        context = this@SignInActivity,
                        profileExtras = ProfileActivity.ProfileActivityExtras(
                            nestedNavigationInstruction = NestedNavigationInstruction.OpenQRCodeLoginActivity(
                                loginCode = pendingLoginCode ?: "",
                                pendingSplashAnimation = intent.getBooleanExtra(
                                    PENDING_SPLASH_ANIMATION_KEY,
                                    false,
                                ),
                            ),
                            profileDestination = ProfileDestination.WhoIsWatching(selectAdultIfNoPin = true),
                            isFromSplashScreen = true,
                        ),
                    ),
                )
            }

            LoginSource.COLLECTION -> {
                // Both paths open the page for the collectionId given at launch.
                if (canAccessWatchlist) {
                    openProfile(
                        NestedNavigationInstruction.OpenCollectionPage(
                            collectionId = collectionId!!,
                        ),
                    )
                } else {
                    openMainActivity(
                        NestedNavigationInstruction.OpenCollectionPage(
                            collectionId = collectionId!!,
                        ),
                    )
                    // Started after MainActivity, without postcode landing and without a result
                    // callback.
                    openSubscriptionActivity(false, withResult = false)
                }
            }

            // With watchlist access, the subscription screen is reached through the profile flow.
            // Without it, the screen is started directly over MainActivity.
            // Hub+ is the older subscription screen: signing in from it goes on as from subscription.
            LoginSource.SUBSCRIPTION,
            LoginSource.HUBPLUS,
            -> {
                when {
                    canAccessWatchlist -> openProfile(NestedNavigationInstruction.OpenSubscriptionActivity(true))
                    else -> {
                        openMainActivity()
                        // Unlike the COLLECTION branch, this asks the subscription screen for the
                        // postcode landing check.
                        openSubscriptionActivity(true, withResult = false)
                    }
                }
            }

            // Reopens downloads on whichever screen the watchlist flag selects.
            LoginSource.DOWNLOADS -> {
                when {
                    canAccessWatchlist -> openProfile(NestedNavigationInstruction.OpenMyItvDownloads)
                    else -> openMainActivity(NestedNavigationInstruction.OpenMyItvDownloads)
                }
            }

            LoginSource.NEW_AND_NEXT -> {
                // The reminder carried in from the intent is handed back so that the page can
                // restore it.
                preTxSetReminder?.let { reminder ->
                    val navigationInstruction = NestedNavigationInstruction.ReopenNewAndNextPage(
                        setReminder = reminder,
                    )
                    when {
                        canAccessWatchlist -> openProfile(navigationInstruction)
                        else -> openMainActivity(navigationInstruction)
                    }
                }
            }

            LoginSource.WORLD_CUP_SCHEDULE -> {
                // The parameters from the intent are passed back unchanged to reopen the schedule
                // page.
                worldCupParams?.let { params ->
                    val navigationInstruction = NestedNavigationInstruction.ReopenWorldCupSchedulePage(
                        worldCupParams = params,
                    )
                    when {
                        canAccessWatchlist -> openProfile(navigationInstruction)
                        else -> openMainActivity(navigationInstruction)
                    }
                }
            }

            LoginSource.PRE_TX -> {
                // Reuses the same reminder field as NEW_AND_NEXT but reopens the pre-TX page
                // instead.
                preTxSetReminder?.let { reminder ->
                    val navigationInstruction = NestedNavigationInstruction.ReopenPreTxPage(
                        setReminder = reminder,
                    )
                    when {
                        canAccessWatchlist -> openProfile(navigationInstruction)
                        else -> openMainActivity(navigationInstruction)
                    }
                }
            }
        }
    }

    /**
     * With the default null, MainActivity opens with no nested instruction.
     */
    fun openMainActivity(
        instruction: NestedNavigationInstruction? = null,
    ) {
        startActivity(
            MainActivity.getIntent(
                context = this@SignInActivity,
                nestedNavigationInstruction = instruction,
            ),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets content draw behind the system bars, so the Compose UI must handle window insets
        // itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Runs before setContent, so initialisation is done before the registration UI can make
        // any request.
        akamaiWrapper.initialise(this.application, applicationProperties.authBaseUrl)
        val bundle = intent.extras
        if (bundle != null) {
            // From API 33 the typed getSerializable is used. Older versions use the untyped call
            // with a safe cast. In both cases a missing or mistyped value leaves the field at its
            // default.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable(LOGIN_SOURCE_KEY, LoginSource::class.java)?.let { loginSource = it }
                bundle.getSerializable(PRE_TX_SET_REMINDER_KEY, PreTxSetReminder::class.java)?.let {
                    preTxSetReminder = it
                }
                bundle.getSerializable(WORLD_CUP_PARAMS_KEY, WorldCupSignInNavigationParams::class.java)?.let {
                    worldCupParams = it
                }
            } else {
                (bundle.getSerializable(LOGIN_SOURCE_KEY) as? LoginSource)?.let { loginSource = it }
                (bundle.getSerializable(PRE_TX_SET_REMINDER_KEY) as? PreTxSetReminder)?.let {
                    preTxSetReminder = it
                }
                (bundle.getSerializable(WORLD_CUP_PARAMS_KEY) as? WorldCupSignInNavigationParams)?.let {
                    worldCupParams = it
                }
            }
            // Only values that are present overwrite the field defaults. An absent key leaves the
            // field null.
            bundle.getString(START_DESTINATION_KEY)?.let { startDestination = it }
            bundle.getString(COLLECTION_ID_KEY)?.let { collectionId = it }
            bundle.getString(PENDING_LOGIN_CODE_KEY)?.let { pendingLoginCode = it }
        }

        // The watchlist flag is read here, inside the composition, and passed down.
        setContent {
            RegistrationContent(
                windowSizeClass = rememberWindowInfo(),
                canAccessWatchlist = appConfigFlagReader.isWatchlistEnabled(),
            )
        }
    }

    /**
     * By default it opens the who-is-watching screen built with its default arguments and no
     * nested instruction. The splash-screen marker is always true.
     */
    private fun openProfile(
        navInstruction: NestedNavigationInstruction? = null,
        watching: ProfileDestination.WhoIsWatching = ProfileDestination.WhoIsWatching(),
    ) {
        val isFromSplashScreen = true
        startActivity(
            ProfileActivity.getIntent(
                context = this@SignInActivity,
                profileExtras = ProfileActivity.ProfileActivityExtras(
                    nestedNavigationInstruction = navInstruction,
                    profileDestination = watching,
                    isFromSplashScreen = isFromSplashScreen,
                ),
            ),
        )
    }

    private fun openSubscriptionActivity(addPostcodeLanding: Boolean, withResult: Boolean) {
        // withResult chooses between the launcher, whose callback routes again on return, and a
        // plain start without a callback. Both branches set the same literal extra key.
        if (withResult) {
            subscriptionLauncher.launch(
                Intent(this@SignInActivity, SubscriptionActivity::class.java).apply {
                    putExtra(
                        "postcode_landing_check_key",
                        addPostcodeLanding,
                    )
                },
            )
        } else {
            startActivity(
                SubscriptionActivity.getIntent(this).apply {
                    putExtra(
                        "postcode_landing_check_key",
                        addPostcodeLanding,
                    )
                },
            )
        }
    }

    /**
     * These keys are shared by getIntent, which writes the extras, and onCreate, which reads them.
     */
    companion object {

        private const val START_DESTINATION_KEY = "START_DESTINATION"
        private const val LOGIN_SOURCE_KEY = "LOGIN_SOURCE"
        private const val COLLECTION_ID_KEY = "COLLECTION_ID"
        private const val EMAIL_KEY = "EMAIL"
        private const val PRE_TX_SET_REMINDER_KEY = "PRE_TX_SET_REMINDER"
        private const val PENDING_LOGIN_CODE_KEY = "PENDING_LOGIN_CODE"
        /**
         * The only key not marked private. The QR_CODE_LOGIN branch reads it back from the intent.
         */
        const val PENDING_SPLASH_ANIMATION_KEY = "PENDING_SPLASH_ANIMATION"
        private const val WORLD_CUP_PARAMS_KEY = "WORLD_CUP_PARAMS"

        /**
         * Always writes the login source and the splash flag. Every other extra is written only
         * when it is non-null, so onCreate keeps its defaults for anything omitted.
         */
        fun getIntent(
            context: Context,
            loginSource: LoginSource,
            email: String? = null,
            collectionId: String? = null,
            preTxSetReminder: PreTxSetReminder? = null,
            worldCupSignInNavigationParams: WorldCupSignInNavigationParams? = null,
            pendingLoginCode: String? = null,
            instruction: SignInNestedNavigationInstruction? = null,
            pendingSplashAnimation: Boolean = false,
        ): Intent {
            return Intent(context, SignInActivity::class.java).apply {
                putExtra(LOGIN_SOURCE_KEY, loginSource)
                // The email is stored and also decides the SIGN_UP start route below.
                email?.let {
                    putExtra(EMAIL_KEY, email)
                }
                collectionId?.let {
                    putExtra(COLLECTION_ID_KEY, collectionId)
                }
                preTxSetReminder?.let {
                    putExtra(PRE_TX_SET_REMINDER_KEY, it)
                }
                worldCupSignInNavigationParams?.let {
                    putExtra(WORLD_CUP_PARAMS_KEY, it)
                }
                pendingLoginCode?.let {
                    putExtra(PENDING_LOGIN_CODE_KEY, it)
                }
                // Turns the instruction into a start route. For example, SIGN_UP with an email
                // that is null or empty (checked with isNullOrEmpty) gives
                // EmailEntryDestination.route, while SIGN_UP with an email present gives
                // SignUpDestination.route.
                instruction?.let { navInstruction ->
                    val destination = when (navInstruction) {
                        SignInNestedNavigationInstruction.MAGIC_LINK_LOGIN -> MagicLinkDestination.verificationRoute
                        SignInNestedNavigationInstruction.SIGN_UP ->
                            if (email.isNullOrEmpty()) {
                                EmailEntryDestination.route
                            } else {
                                SignUpDestination.route
                            }
                        SignInNestedNavigationInstruction.SOCIAL -> SocialSignUpDestination.route
                    }
                    putExtra(START_DESTINATION_KEY, destination)
                }
                // Written unconditionally, so the QR_CODE_LOGIN branch reads false unless a caller
                // asked for the animation.
                putExtra(PENDING_SPLASH_ANIMATION_KEY, pendingSplashAnimation)
            }
        }
    }
}
