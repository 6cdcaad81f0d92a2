/*
 * Singleton that decides whether picture-in-picture may be used, builds PictureInPictureParams for
 * a player view and keeps shared PiP state. Support needs a config flag, the system feature, API
 * 26 or later and the app-op being allowed. setupPipParams applies params to the activity, while
 * setupUserLeaveHintListener stores them and hands them to a leave-hint listener. Either one must
 * run before enterPipManually, which only enters when stored params exist. Owner, play request,
 * callbacks, the active-state flow and the player-owner mode are mutable state shared with the
 * lifecycle observer and consumers it creates.
 */
package com.valbelio.itv.core.player.pip

import android.app.AppOpsManager
import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.graphics.drawable.Icon
import android.os.Build
import android.os.Process
import android.util.Rational
import androidx.activity.ComponentActivity
import androidx.annotation.DrawableRes
import androidx.lifecycle.LifecycleOwner
import androidx.media3.ui.PlayerView
import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader
import com.valbelio.itvplayer.core.domain.features.player.PlaylistPlayerRequest
import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger
import com.valbelio.itvplayer.core.player.ui.R
import com.valbelio.itvplayer.core.ui.extensions.findComponentActivity
import java.util.EnumMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.PipModeChangedConsumer
import unnamed.PipOwnerLifecycleObserver
import unnamed.PipUserLeaveHintListener

@Singleton
class PipManager @Inject constructor(
    val context: Context,
    val apiLevel: Int = Build.VERSION.SDK_INT,
    internal val logger: Logger,
    appConfigFlagReader: AppConfigFlagReader,
) {

    /**
     * Read once at construction, so later changes to the config flag are not seen.
     */
    private val pipEnabled: Boolean = appConfigFlagReader.isPictureInPictureEnabled

    private val inAppPipEnabled: Boolean = appConfigFlagReader.isInAppPipEnabled

    /**
     * Set true by enterPipManually and reset by releasePipOwner.
     */
    val isManualPip: Boolean
        get() = manualPip

    private var manualPip = false

    /**
     * Last params built for a live activity; cleared whenever the activity is gone or the system
     * rejects them.
     */
    private var pipParams: PictureInPictureParams? = null

    var playRequest: PlaylistPlayerRequest? = null
        internal set

    /**
     * Cleared together with playRequest in releasePipOwner, but only when the releasing owner
     * matches.
     */
    var pipOwnerActivity: PipOwner? = null
        internal set

    /**
     * Holds at most one callback per owner; exitPipManually runs the active owner's entry.
     */
    internal val ownerCallbacks = EnumMap<PipOwner, () -> Unit>(PipOwner::class.java)

    private var previewScreenAvailable = false

    /**
     * Writable inside the module; others observe it read-only through isPipActive.
     */
    internal val pipActiveState = MutableStateFlow(false)

    val isPipActive: StateFlow<Boolean> = pipActiveState.asStateFlow()

    private var playerOwner = PlayerOwner.LIVE_PREVIEW_SCREEN

    /**
     * Returns a disposer that removes the listener it added, or a no-op when PiP is unsupported or
     * the activity is gone, so callers can always invoke it.
     */
    fun setupUserLeaveHintListener(
        context: Context,
        playerView: PlayerView,
        shouldAutoEnterPip: Boolean,
        isPlaying: Boolean,
        areSeekButtonsAvailable: Boolean,
        isPausingAllowed: Boolean,
    ): () -> Unit {
        if (!isPipSupported()) return { /* Ignored */ }

        val activity = context.findComponentActivity()
        if (activity == null || !isActivityAlive(activity)) {
            // Clearing here stops enterPipManually from reusing params built for an activity that
            // is finishing or destroyed.
            pipParams = null
            return { /* Ignored */ }
        }

        val builder = createParamsBuilder(
            context = context,
            videoView = playerView,
            isPlaying = isPlaying,
            areSeekButtonsAvailable = areSeekButtonsAvailable,
            isPausingAllowed = isPausingAllowed
        )

        // Unlike setupPipParams, these params are stored and given to the listener but not applied
        // to the activity.
        val params = builder.build()
        pipParams = params
        val listener = PipUserLeaveHintListener(
            this,
            activity,
            shouldAutoEnterPip,
            params
        )

        activity.addOnUserLeaveHintListener(listener)

        return { activity.removeOnUserLeaveHintListener(listener) }
    }

    fun setupPipParams(
        context: Context,
        playerView: PlayerView,
        shouldAutoEnterPip: Boolean,
        isPlaying: Boolean,
        areSeekButtonsAvailable: Boolean,
        isPausingAllowed: Boolean
    ) {

        if (!isPipSupported()) return

        val activity = context.findComponentActivity()

        if (activity == null || !isActivityAlive(activity)) {
            pipParams = null
            return
        }

        val builder = createParamsBuilder(
            context = context,
            videoView = playerView,
            isPlaying = isPlaying,
            areSeekButtonsAvailable = areSeekButtonsAvailable,
            isPausingAllowed = isPausingAllowed
        )

        // The auto-enter builder setting exists only from Android 12; in enablePip this call is
        // reached from the Android 12-or-later branch.
        val params = builder.setAutoEnterEnabled(shouldAutoEnterPip).build()
        try {
            activity.setPictureInPictureParams(params)
            pipParams = params
        } catch (e: IllegalStateException) {
            // The system throws IllegalStateException when it refuses params; clearing them keeps
            // enterPipManually from trying a rejected set.
            pipParams = null
            logger.e(TAG, "Unable to set PiP params", e)
        }
    }

    private fun isActivityAlive(activity: ComponentActivity): Boolean =
        !(activity.isFinishing || activity.isDestroyed)

    fun enterPipManually(context: Context) {
        if (!isPipSupported()) return

        val activity = context.findComponentActivity()

        if (activity == null || !isActivityAlive(activity)) {
            pipParams = null
            return
        }

        // With no stored params nothing is entered.
        pipParams?.let { params ->
            try {
                activity.enterPictureInPictureMode(params)
            } catch (e: IllegalStateException) {
                pipParams = null
                logger.e(TAG, "Unable to enter PiP mode", e)
            }
        }
        manualPip = true
    }

    /**
     * Runs the active owner's callback unless that owner is the caller. With owner A active,
     * caller B runs A's callback, caller A does nothing, and the NONE default runs it for any
     * active owner.
     */
    fun exitPipManually(caller: PipOwner = PipOwner.NONE) {
        val activeOwner = pipOwnerActivity
        if (activeOwner != null && caller != activeOwner) {
            ownerCallbacks[activeOwner]?.invoke()
        }
    }

    /** Whether the activity showing [context] is in picture-in-picture now. */
    fun isInPipMode(context: Context): Boolean =
        context.findComponentActivity()?.isInPictureInPictureMode == true

    /**
     * All four checks must pass; isInAppPip only chooses which config flag is consulted.
     */
    fun isPipSupported(isInAppPip: Boolean = false): Boolean {
        return (if (isInAppPip) inAppPipEnabled else pipEnabled) &&
                hasPipFeature &&
                apiSupportsPip &&
                context.isPipPermissionGranted()
    }

    private val hasPipFeature: Boolean =
        context.packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)

    /**
     * A getter over the injected apiLevel, which defaults to the device SDK; O is API 26.
     */
    private val apiSupportsPip: Boolean
        get() = apiLevel >= Build.VERSION_CODES.O

    private fun Context.isPipPermissionGranted(): Boolean {
        val appOpsManager = this.getSystemService(Context.APP_OPS_SERVICE) as? AppOpsManager ?: return false
        // unsafeCheckOpNoThrow is the Android 10 (Q) replacement for checkOpNoThrow.
        val mode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            appOpsManager.unsafeCheckOpNoThrow(
                AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                Process.myUid(),
                packageName,
            )
        } else {
            appOpsManager.checkOpNoThrow(
                AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                Process.myUid(),
                packageName,
            )
        }

        // Any other mode, such as ignored, errored or default, counts as not granted.
        return mode == AppOpsManager.MODE_ALLOWED
    }

    /**
     * Adds an observer to the lifecycle; nothing here removes it, and it is skipped entirely when
     * PiP is unsupported.
     */
    fun registerLifecycleObserver(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        playRequest: PlaylistPlayerRequest? = null,
        onPipStatusChanged: (PipStatus) -> Unit,
        releasePlayer: () -> Unit = {},
        pipOwner: PipOwner,
    ) {

        if (!isPipSupported()) return

        // One mutable box shared by the consumer and the observer, so a write by either is seen by
        // both.
        val autoPipEntered = Ref.BooleanRef()
        val pipModeChangedConsumer = PipModeChangedConsumer(
            autoPipEntered,
            context,
            this,
            onPipStatusChanged,
            pipOwner,
            playRequest
        )

        val lifecycleObserver = PipOwnerLifecycleObserver(
            context,
            pipModeChangedConsumer,
            this,
            pipOwner,
            autoPipEntered,
            releasePlayer,
            onPipStatusChanged
        )

        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
    }

    fun setPreviewScreenState(isAvailable: Boolean) {
        previewScreenAvailable = isAvailable
    }

    /**
     * Owner and play request are cleared only when this owner holds them, but the owner's
     * callback, the active flag, manualPip and the logged pip_mode value are reset on every call.
     */
    fun releasePipOwner(pipOwner: PipOwner) {
        if (pipOwnerActivity == pipOwner) {
            pipOwnerActivity = null
            playRequest = null
        }
        ownerCallbacks.remove(pipOwner)
        pipActiveState.value = false
        manualPip = false
        logger.setData("pip_mode", "false")
    }

    fun transferPlayerOwnerToLiveFullScreen() {
        playerOwner = PlayerOwner.LIVE_FULL_SCREEN
    }

    fun transferPlayerOwnerToLivePreviewScreen() {
        playerOwner = PlayerOwner.LIVE_PREVIEW_SCREEN
    }

    fun transferPlayerOwnerToVodScreen() {
        playerOwner = PlayerOwner.VOD
    }

    fun isPlayerOwnedLiveFullScreen() = playerOwner == PlayerOwner.LIVE_FULL_SCREEN

    fun isPlayerOwnedLivePreviewScreen() = playerOwner == PlayerOwner.LIVE_PREVIEW_SCREEN

    fun isPlayerOwnedVodScreen() = playerOwner == PlayerOwner.VOD

    companion object {
        private const val TAG = "PipManager"

        /**
         * Static, so it reads no manager state; it returns an unbuilt builder so each caller can
         * add its own settings before build().
         */
        private fun createParamsBuilder(
            context: Context,
            videoView: PlayerView,
            isPlaying: Boolean,
            areSeekButtonsAvailable: Boolean,
            isPausingAllowed: Boolean,
        ): PictureInPictureParams.Builder {

            fun createControlAction(
                context: Context,
                title: String,
                @DrawableRes iconRes: Int,
                requestCode: Int,
                controlCode: Int,
            ): RemoteAction {
                val icon: Icon = Icon.createWithResource(context, iconRes)
                // setPackage limits the broadcast to this app, and control_type carries the
                // numeric control code.
                val actionIntent = Intent("player_control").apply {
                    putExtra("control_type", controlCode)
                    setPackage(context.applicationContext.packageName)
                }
                // Distinct request codes keep the three PendingIntents separate, because intents
                // that differ only in extras match and would share one PendingIntent.
                val intent = PendingIntent.getBroadcast(
                    context.applicationContext /* applicationContext */,
                    requestCode /* requestCode */,
                    actionIntent /* intent */,
                    PendingIntent.FLAG_IMMUTABLE /* flags */
                )
                return RemoteAction(icon, title, title, intent)
            }

            // Filled with the player's on-screen visible bounds, used as the hint for where the
            // PiP window comes from.
            val sourceRectHint = Rect()
            videoView.getGlobalVisibleRect(sourceRectHint)

            // The aspect ratio is fixed at 16:9 whatever the view's real size.
            val itvxPipParamsBuilder: PictureInPictureParams.Builder = PictureInPictureParams.Builder()
                .setSourceRectHint(sourceRectHint)
                .setAspectRatio(Rational(16, 9))

            // Order is seek back, play/pause, seek forward. With seeking and pausing allowed while
            // playing this gives Seek back (code 1), Pause (code 3) and Seek forward (code 2);
            // with neither allowed the list is empty.
            val actions: List<RemoteAction> = buildList {

                if (areSeekButtonsAvailable) {
                    add(createControlAction(
                        context,
                        "Seek back",
                        R.drawable.ic_itvx_player_back_10,
                        4,
                        1
                    ))
                }

                if (isPausingAllowed) {
                    // The label and icon show the action a tap would take, so a playing video
                    // shows Pause.
                    val playPauseDesc: String = if (isPlaying) "Pause" else "Play"
                    add(createControlAction(
                        context,
                        playPauseDesc,
                        if (isPlaying) R.drawable.ic_itvx_player_pause else R.drawable.ic_itvx_player_play,
                        6,
                        3,
                    ))
                }

                if (areSeekButtonsAvailable) {
                    add(createControlAction(
                        context,
                        "Seek forward",
                        R.drawable.ic_itvx_player_forward_10,
                        5,
                        2,
                    ))
                }
            }

            return itvxPipParamsBuilder.setActions(actions)
        }
    }
}
