/*
 * Hosts full-screen playlist playback: a companion-built intent carries a PlaylistPlayerRequest
 * that onCreate reads back, and the activity finishes at once if the request is missing,
 * unreadable or restored after a long process gap. Once the view model is created, the activity
 * sets up the window and Compose content, and it finishes or opens the subscription screen when
 * the view model emits events. onStart initialises the player and onStop releases it. Every close
 * goes through releasePlayerAndFinish, which releases the player only if the view model was ever
 * created.
 */
package com.valbelio.itv.feature.player

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.valbelio.itv.core.player.pip.PipOwner
import com.valbelio.itv.feature.player.viewmodel.event.PlayerEvent
import com.valbelio.itvplayer.core.domain.features.player.PlaylistPlayerRequest
import com.valbelio.itvplayer.core.domain.playback.PlayerResult
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import kotlinx.coroutines.launch
import unnamed.SystemBarsHidingListener

@AndroidEntryPoint(FragmentActivity::class)
class PlayerActivity : Hilt_PlayerActivity() {

    private val viewModelLazy = viewModels<PlayerViewModel>()

    val viewModel: PlayerViewModel
        get() = viewModelLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        // Bundle.getLong returns 0 for a missing key, so a saved state without the timestamp
        // counts as far older than the threshold and is treated as a recreated process.
        val timeStampMillis = savedInstanceState?.getLong(PLAYER_CREATE_TIMESTAMP_KEY)
        val isProcessRecreated = timeStampMillis?.let { timestamp ->
            val currentTimeStamp = Date().time
            // For example, state saved at T and restored at T plus 4 hours gives 14,400,000 ms,
            // which is above 10,800,000, so the request becomes null and the activity finishes.
            currentTimeStamp - timestamp > PROCESS_CREATION_THRESHOLD
        } ?: false
        super.onCreate(savedInstanceState)
        // A saved state older than the threshold means the process was recreated; the player is closed then.
        val request = if (isProcessRecreated) {
            null
        } else {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // From API 33 the typed overload is used; on older versions the safe cast
                    // turns an extra of any other type into null.
                    intent?.getSerializableExtra(PLAYLIST, PlaylistPlayerRequest::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent?.getSerializableExtra(PLAYLIST) as? PlaylistPlayerRequest
                }
            } catch (e: RuntimeException) {
                null
            }
        }
        if (request == null) {
            finish()
        } else {
            // The parsed request is stored back into the intent before the view model is first
            // created in the next step.
            intent.putExtra(PLAYLIST, request)
            // Creating the view model may fail; the activity is closed then.
            runCatching { viewModel }
                .onSuccess {
                    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                    WindowCompat.setDecorFitsSystemWindows(window, false)
                    val windowInsetsController =
                        WindowCompat.getInsetsController(window, window.decorView).apply {
                            // Bars hidden by the insets listener reappear only briefly when the
                            // user swipes.
                            systemBarsBehavior =
                                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                        }
                    window.decorView.setOnApplyWindowInsetsListener(
                        SystemBarsHidingListener(windowInsetsController),
                    )
                    // The player's results (close, subscribe, a new instance) finish or relaunch it.
                    lifecycleScope.launch { RepeatOnLifecycleCollector() }
                    lifecycleScope.launch {
                        viewModel.events.collect { event ->
                            when (event) {
                                is PlayerEvent.NavigateToSubscription -> navigateToSubscribeActivity()
                                is PlayerEvent.Close -> {
                                    releasePlayerAndFinish(event.playerResult)
                                    overrideTransition()
                                }
                                else -> Unit
                            }
                        }
                    }
                    // Back only finishes the activity; the player is then released by onStop,
                    // which calls releasePlayerAndFinish.
                    onBackPressedDispatcher.addCallback(this) {
                        this@PlayerActivity.finish()
                    }
                    setContent {
                        UserSettingsProvider {
                            ItvTheme {
                                val viewState by viewModel.viewState.collectAsState()
                                val pipState by viewModel.pipState.collectAsState()
                                PlayerScreenContent(
                                    viewState = viewState,
                                    pipModeState = pipState,
                                    uiListener = viewModel::onUiEvent,
                                    pipManager = viewModel.pipManager,
                                    onExperimentFlags = viewModel::sendExposureEvent,
                                    player = runCatching { viewModel.itvPlayer.player }.getOrNull(),
                                    playerView = { modifier -> PlayerView(modifier, pipState) },
                                    adsContainer = { modifier -> AdsContainer(modifier, pipState) },
                                )
                            }
                        }
                    }
                }
                .onFailure { finish() }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This timestamp is written on every save and compared with the current time in the next
        // onCreate.
        outState.putLong(PLAYER_CREATE_TIMESTAMP_KEY, Date().time)
    }

    override fun onStart() {
        super.onStart()
        // Picture-in-picture for the VOD owner is exited before the player is initialised with the
        // view model's request.
        viewModel.pipManager.exitPipManually(PipOwner.VOD)
        viewModel.itvPlayer.initialise(
            context = this,
            request = viewModel.playlistRequest,
        )
        viewModel.onStart()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onStop() {
        viewModel.onStop()
        // Ownership passes to the live preview screen before the release below.
        viewModel.pipManager.transferPlayerOwnerToLivePreviewScreen()
        // Stopping always ends this activity, without setting a result.
        releasePlayerAndFinish(null)
        super.onStop()
    }

    fun releasePlayerAndFinish(playerResult: PlayerResult?) {
        // This check keeps a close that comes before the view model exists from creating the view
        // model just to release the player.
        if (viewModelLazy.isInitialized()) {
            viewModel.itvPlayer.release()
        }
        // An activity result is set only when there is a player result; a null result finishes
        // without one.
        playerResult?.let {
            setResult(
                RESULT_OK,
                Intent().putExtra("KEY_PLAYER_RESULT", playerResult),
            )
        }
        finish()
    }

    internal fun navigateToSubscribeActivity() {
        startActivity(
            Intent(Intent.ACTION_VIEW)
                .setClassName(packageName, "com.valbelio.itvplayer.ui.subscription.SubscriptionActivity"),
        )
    }

    /**
     * This runs right after finish() in the Close handler, so the closing animation is removed.
     */
    internal fun overrideTransition() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // On API 34 and later the close transition is set to no animation; older versions use
            // the pending-transition call instead.
            overrideActivityTransition(OVERRIDE_TRANSITION_CLOSE, 0, 0)
            return
        }
        @Suppress("DEPRECATION")
        overridePendingTransition(0, 0)
    }

    companion object {

        /**
         * Age, in milliseconds, of the saved state above which the process is treated as recreated.
         */
        private const val PROCESS_CREATION_THRESHOLD = 60 * 60 * 3 * 1000

        private const val PLAYER_CREATE_TIMESTAMP_KEY = "PLAYER_CREATE_TIMESTAMP_KEY"

        /**
         * The request is placed under PLAYLIST, the same key that onCreate reads.
         */
        fun getIntent(
            context: Context,
            playlistPlayerRequest: PlaylistPlayerRequest,
        ): Intent =
            Intent(context, PlayerActivity::class.java)
                .putExtra(PLAYLIST, playlistPlayerRequest)
        const val PLAYLIST = "playlist"
    }
}
