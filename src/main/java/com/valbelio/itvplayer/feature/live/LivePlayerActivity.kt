/*
 * Hosts the full-screen live player. Compose content is drawn from the view model, back presses
 * end in performExit, and the window runs edge to edge with swipe-revealed system bars and the
 * screen kept awake. PiP status changes are mapped to player control actions. onStart refreshes
 * the view model, and onStop stops playback only when the player owner is live full screen and PiP
 * is not active, so playback continues in a PiP window.
 */
package com.valbelio.itvplayer.feature.live

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import com.valbelio.itv.core.player.pip.PipOwner
import com.valbelio.itv.core.player.pip.PipStatus
import com.valbelio.itv.core.player.viewmodel.action.LivePlayerControlsAction
import com.valbelio.itv.core.player.viewmodel.action.PlayerControlsAction
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.InsetsApplyListener
import unnamed.collectLivePlayerNavigationRequests

@AndroidEntryPoint(FragmentActivity::class)
class LivePlayerActivity : Hilt_LivePlayerActivity() {

    val viewModel: LivePlayerViewModel by viewModels()

    /**
     * Kept as a lambda so the back callback calls through it into performExit.
     */
    private val exitHandler: () -> Unit = { performExit() }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        setContent {
            // A back press goes through the dispatcher, so it reaches the callback registered
            // below and ends in performExit.
            ItvTheme { LivePlayerActivityScreen(viewModel) }
        }

        // Registered with this activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this) {
            exitHandler()
        }

        // Draw content behind system bars
        WindowCompat.setDecorFitsSystemWindows(window, false)

        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
        // Hidden system bars reappear only briefly when the user swipes from an edge.
        windowInsetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

        val callback = InsetsApplyListener(windowInsetsController)
        window.decorView.setOnApplyWindowInsetsListener(callback)

        // Collection runs in lifecycleScope and is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            collectLivePlayerNavigationRequests(this@LivePlayerActivity)
        }

        // This screen is the live picture-in-picture owner: the main screen brings it back while it
        // is in PiP, and a PiP window closed by the user releases the player.
        viewModel.pipManager.registerLifecycleObserver(
            context = this,
            lifecycleOwner = this,
            onPipStatusChanged = { status ->
                viewModel.onAction(
                    when (status) {
                        // The when is an expression, so every PipStatus must map to exactly one
                        // action; closing the PiP window maps to the live-fullscreen exit action.
                        PipStatus.PIP_OPENED -> PlayerControlsAction.PipModeEntered
                        PipStatus.IN_APP_PIP_OPENED -> PlayerControlsAction.InAppPipModeEntered
                        PipStatus.PIP_CLOSED_BY_RESUMING -> PlayerControlsAction.PipModeExited
                        PipStatus.PIP_CLOSED_BY_CLOSING -> PlayerControlsAction.PipModeExitedLiveFullscreen
                    }
                )
            },
            releasePlayer = { viewModel.releasePlayer() },
            pipOwner = PipOwner.LIVE,
        )

        // The flag keeps the display awake while this window is visible.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onStart() {
        super.onStart()
        viewModel.refresh()
    }

    override fun onStop() {
        super.onStop()
        // Both checks must hold; while PiP is active, the stop is skipped so the small window
        // keeps playing.
        if (viewModel.pipManager.isPlayerOwnedLiveFullScreen() && !viewModel.pipManager.isPipActive.value) {
            viewModel.stop()
        }
    }

    // Hands the player back to the live preview screen before closing the task
    fun performExit() {
        // Ownership moves before the preview action is sent and before the task is finished.
        viewModel.pipManager.transferPlayerOwnerToLivePreviewScreen()
        viewModel.onAction(LivePlayerControlsAction.ViewPreview)
        // Finishes the activity and also removes its task from the recent tasks list.
        finishAndRemoveTask()
    }

    companion object {
        const val CHANNEL_ID_KEY = "programme_id_key"
        const val IS_PROGRAMME_ID_KEY = "is_programme_id_key"

        const val ID_PLAYER_CONTROLS = "playerControls"
        const val ID_PLAYER = "playerView"

        /**
         * Builds a bare explicit intent with no extras set.
         */
        fun getIntent(context: Context): Intent = Intent(context, LivePlayerActivity::class.java)
    }
}
