/*
 * Shows a Lottie splash animation with a Compose loading overlay, then hands control to an
 * injected SplashPresenter, forwarding each lifecycle callback to it. onCreate builds the views
 * and animator listener, restores presenter state, sends the app-open event and passes on any
 * deeplink or applink extra, unless the REFACTORED_SPLASH dev flag sends the user to
 * InProgressSplashActivity instead. onResume either fetches the sponsorship and then plays the
 * animation, or skips it by showing the loader and calling animationFinished. The activity is also
 * the presenter's permission requester, and it routes each result through one stored callback.
 */
package com.valbelio.itvplayer.ui.splash

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.collectAsState
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.valbelio.itvplayer.core.domain.devflags.DevFlags
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider
import com.valbelio.itvplayer.core.domain.device.DeviceSizeProvider
import com.valbelio.itvplayer.core.domain.device.SystemPermissionsRequester
import com.valbelio.itvplayer.core.domain.sponsorship.SponsorshipRepository
import com.valbelio.itvplayer.core.model.permissions.SystemPermissionType
import com.valbelio.itvplayer.core.model.sponsorship.Sponsorship
import com.valbelio.itvplayer.core.ui.common.loading.LoadingView
import com.valbelio.itvplayer.core.ui.common.loading.LoadingViewModel
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import com.valbelio.itvplayer.dependencies.android.systempermissions.PermissionsMapper
import com.valbelio.itvplayer.tracking.app.AppOpenEventSender
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.databinding.SplashActivityBinding
import com.valbelio.itvplayer.ui.inprogresssplash.InProgressSplashActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppCompatActivity::class)
class SplashActivity : Hilt_SplashActivity(), SystemPermissionsRequester {

    private val loadingViewModel: LoadingViewModel by viewModels()

    @Inject
    lateinit var appOpenEventSender: AppOpenEventSender

    @Inject
    lateinit var deviceSizeProvider: DeviceSizeProvider

    @Inject
    lateinit var devFlagsProvider: DevFlagsProvider

    @Inject
    lateinit var sponsorshipRepository: SponsorshipRepository

    @Inject
    internal lateinit var presenter: SplashPresenter
    private var splashShown = false

    /**
     * This holds the same object as presenter and is assigned in onCreate, so any lifecycle
     * callback that reached it before that assignment would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var lifecycleReceiver: SplashPresenter
    lateinit var binding: SplashActivityBinding

    companion object {
        /**
         * The same keys are written by the intent factories below and read back in onCreate.
         */
        private const val KEY_DEEPLINK_TO_OPEN_AFTER_SPLASH = "KEY_DEEPLINK_TO_OPEN_AFTER_SPLASH"
        private const val KEY_APPLINK_TO_OPEN_AFTER_SPLASH = "KEY_APPLINK_TO_OPEN_AFTER_SPLASH"
        /**
         * Asset names: phones get the full-width variant and other devices get the standard one.
         */
        private const val LOTTIE_SPLASH_NAME_AS_JSON = "itv_app_splash_lottie.json"
        private const val LOTTIE_SPLASH_NAME_AS_JSON_FULL_WIDTH = "itv_app_splash_lottie_full_width.json"

        fun getIntent(context: Context) = Intent(context, SplashActivity::class.java)

        fun getIntentForDeeplink(context: Context, deeplink: String): Intent = getIntent(context)
            .apply { putExtra(KEY_DEEPLINK_TO_OPEN_AFTER_SPLASH, deeplink) }

        fun getIntentForApplink(context: Context, appLink: String): Intent = getIntent(context)
            .apply { putExtra(KEY_APPLINK_TO_OPEN_AFTER_SPLASH, appLink) }
    }

    @Inject
    lateinit var permissionsMapper: PermissionsMapper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Phones are kept in portrait but can follow the sensor between portrait orientations,
        // while other devices use the default orientation.
        requestedOrientation = if (deviceSizeProvider.isOnPhone()) ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

        binding = DataBindingUtil.setContentView(this, R.layout.splash_activity)

        binding.composeLoadingView.setContent {
            ItvTheme {
                // collectAsState recomposes when uiState changes, so show(true) fades the loader
                // in.
                AnimatedVisibility(visible = loadingViewModel.uiState.collectAsState().value) {
                    LoadingView(model = loadingViewModel)
                }
            }
        }

        binding.splashAnimation.apply {
            if (deviceSizeProvider.isOnPhone()) {
                setAnimation(LOTTIE_SPLASH_NAME_AS_JSON_FULL_WIDTH)
            } else {
                setAnimation(LOTTIE_SPLASH_NAME_AS_JSON)
            }

            // The third lambda does the same work as the skip branch in onResume: it shows the
            // loader and then reports animationFinished.
            addAnimatorListener(
                SimpleAnimatorListener(
                    {},
                    { splashShown = true },
                    {
                        // The coroutine runs in lifecycleScope, so it is cancelled if the activity
                        // is destroyed first.
                        lifecycleScope.launch {
                            loadingViewModel.show(true)
                            presenter.animationFinished()
                        }
                    },
                ),
            )
        }

        // Set lifecycle object for injected delegate
        lifecycleReceiver = presenter

        // State is restored before presenter.onCreate so that onCreate sees the restored values.
        if (savedInstanceState != null) {
            presenter.onRestoreInstanceState(savedInstanceState)
        }

        lifecycleReceiver.onCreate()

        appOpenEventSender.send()
        presenter.permissionRequester = this
        // On this branch the presenter has already had onCreate and the permission requester set,
        // but the activity finishes straight away.
        if (devFlagsProvider.isDevFlagEnabled(DevFlags.REFACTORED_SPLASH)) {
            startActivity(Intent(this, InProgressSplashActivity::class.java))
            finish()
        } else {

            binding.setViewModel(presenter)

            // A call is made only when the extra is present and is a non-null string.
            intent.extras
                ?.getString(KEY_DEEPLINK_TO_OPEN_AFTER_SPLASH)
                ?.let(presenter::setDeepLinkToOpenAfterSplash)

            intent.extras
                ?.getString(KEY_APPLINK_TO_OPEN_AFTER_SPLASH)
                ?.let(presenter::setAppLinkToOpenAfterSplash)
        }
    }

    /**
     * Wraps the call in runOnUiThread so the Lottie view is always driven from the main thread.
     */
    private fun playAnimation() {
        runOnUiThread {
            binding.splashAnimation.playAnimation()
        }
    }

    private fun updateSponsorshipOnToolbar(sponsorship: Sponsorship?) {
        presenter.setSponsorship(sponsorship)
    }

    /**
     * The requester is cleared first so the presenter cannot call back into an activity that is
     * being destroyed.
     */
    override fun onDestroy() {
        presenter.permissionRequester = null
        super.onDestroy()
        lifecycleReceiver.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        lifecycleReceiver.onPause()
    }

    override fun onPostResume() {
        super.onPostResume()
        lifecycleReceiver.onPostResume()
    }

    override fun onResume() {
        super.onResume()
        lifecycleReceiver.onResume()
        // The splash is marked as played before the coroutine starts, and the animation begins
        // only after getSponsorship returns, which may be null.
        if (presenter.shouldPlayAnimation()) {
            presenter.setSplashPlayed()
            lifecycleScope.launch {
                updateSponsorshipOnToolbar(sponsorshipRepository.getSponsorship())
                playAnimation()
            }
        } else {
            loadingViewModel.show(true)
            presenter.animationFinished()
        }
    }

    /**
     * The presenter writes its state into outState before super saves the bundle.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        lifecycleReceiver.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        lifecycleReceiver.onStart()
    }

    override fun onStop() {
        super.onStop()
        lifecycleReceiver.onStop()
    }

    /**
     * There is one slot, so a new request replaces the earlier callback; by default it is a no-op.
     */
    private var permissionCallback: (Map<SystemPermissionType, Boolean>) -> Unit = {}

    /**
     * The launchers are registered as field initializers because registerForActivityResult must be
     * called before the activity is started.
     */
    private val multiplePermissionsLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
    ) { result ->
        permissionCallback.invoke(
            result.mapKeys { permissionResult ->
                permissionsMapper.mapToPlatformAgnostic(permissionResult.key)
            },
        )
    }

    private val singlePermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { isGranted ->
        permissionCallback.invoke(
            mapOf(
                SystemPermissionType.NOTIFICATIONS to isGranted,
            ),
        )
    }

    override fun requestPermissions(
        permissionTypes: List<SystemPermissionType>,
        callback: (Map<SystemPermissionType, Boolean>) -> Unit,
    ) {
        val permissionIdentifiers = permissionsMapper.mapToIdentifier(permissionTypes)

        permissionCallback = callback

        // Any request that includes fine location goes to the multiple launcher. Exactly one
        // identifier on API 33 or later goes to the single launcher. Any other case, for example
        // one identifier on API 32, launches nothing, so the callback is not invoked.
        if (permissionIdentifiers.contains(ACCESS_FINE_LOCATION)) {
            multiplePermissionsLauncher.launch(permissionIdentifiers.toTypedArray())
        } else if (permissionIdentifiers.size == 1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            singlePermissionLauncher.launch(permissionIdentifiers[0])
        }
    }
}
