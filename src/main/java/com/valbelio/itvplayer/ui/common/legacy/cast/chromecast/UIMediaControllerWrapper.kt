/*
 * Puts the Cast SDK's UIMediaController behind the CastUiController interface, but only when
 * CastManager reports casting as possible and the controller can be built; otherwise every bind
 * call does nothing. Once built, the controller gets a post-remote-media-client listener that
 * passes metadata and status updates on to every registered CastUiControllerListener. dispose ends
 * the cycle by dropping all listeners and then disposing the controller.
 */
package com.valbelio.itvplayer.ui.common.legacy.cast.chromecast

import android.app.Activity
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView

import com.valbelio.itvplayer.infrastructure.logging.Logger
import com.valbelio.itvplayer.ui.common.legacy.cast.CastManager
import com.valbelio.itvplayer.ui.common.legacy.cast.ui.CastUiController
import com.valbelio.itvplayer.ui.common.legacy.cast.ui.CastUiControllerListener
import com.google.android.gms.cast.framework.media.ImageHints
import com.google.android.gms.cast.framework.media.uicontroller.UIMediaController

/**
 * Wraps [UIMediaController] from google-cast-sdk behind [CastUiController].
 */
class UIMediaControllerWrapper(
    activity: Activity,
    castManager: CastManager,
    private val logger: Logger
) : CastUiController {

    /**
     * A set, so the same listener registered twice is notified only once per update.
     */
    private val castUiControllerListeners: MutableSet<CastUiControllerListener> =
        mutableSetOf()

    /**
     * Null when casting is not possible or construction threw; every bind method then silently
     * skips its view through the safe call.
     */
    private val uiMediaController: UIMediaController?

    init {
        if (castManager.isCastingPossible()) {
            uiMediaController = tryCreatingUiMediaController(activity)
            // Runs after the assignment above so it sees the new controller; if creation failed
            // and returned null, no listener is registered.
            createAndAddUiMediaControllerListener()
        } else {
            // A [UIMediaController] is only instantiated when casting is possible.
            uiMediaController = null
        }
    }

    override fun bindImageViewToImageOfCurrentItem(imageView: ImageView) {
        uiMediaController?.bindImageViewToImageOfCurrentItem(
            imageView,
            ImageHints(0, 0, 0),
            0
        )
    }

    override fun bindImageViewToPlayPauseToggle(
        imageView: ImageView,
        playDrawable: Drawable,
        pauseDrawable: Drawable,
        stopDrawable: Drawable
    ) {
        uiMediaController?.bindImageViewToPlayPauseToggle(
            imageView,
            playDrawable,
            pauseDrawable,
            stopDrawable,
            null,
            false
        )
    }

    override fun bindProgressBar(progressBar: ProgressBar) {
        uiMediaController?.bindProgressBar(progressBar)
    }

    override fun bindSeekBar(seekBar: SeekBar) {
        uiMediaController?.bindSeekBar(seekBar)
    }

    override fun bindTextViewToMetadataOfCurrentItem(
        textView: TextView,
        metadataKey: String
    ) {
        uiMediaController?.bindTextViewToMetadataOfCurrentItem(
            textView,
            metadataKey
        )
    }

    override fun bindTextViewToStreamDuration(textView: TextView) {
        uiMediaController?.bindTextViewToStreamDuration(textView)
    }

    override fun bindTextViewToStreamPosition(textView: TextView) {
        uiMediaController?.bindTextViewToStreamPosition(textView, true)
    }

    private fun createAndAddUiMediaControllerListener() {
        uiMediaController?.setPostRemoteMediaClientListener(
            object : SimpleRemoteMediaClientListener() {

                // Runs on the SDK callback and passes metadata changes straight to the registered
                // listeners, in set iteration order.
                override fun onMetadataUpdated() =
                    notifyListenersMetadataUpdated()

                override fun onStatusUpdated() {
                    notifyListenersStatusUpdated()
                }
            })
    }

    private fun tryCreatingUiMediaController(activity: Activity): UIMediaController? =
        try {
            UIMediaController(activity)
        } catch (e: RuntimeException) {
            // Creating a UIMediaController may throw; the failure is logged and no controller is used.
            logger.e(LOG_TAG, "Failed to instantiate UIMediaController", e)
            // Returning null leaves the wrapper inert instead of failing the caller's
            // construction.
            null
        }

    private fun notifyListenersMetadataUpdated() {
        // Iterates the live set, so a listener that registers another listener from inside this
        // callback would modify the set during iteration.
        for (castUiControllerListener: CastUiControllerListener in castUiControllerListeners) {
            castUiControllerListener.onMetadataUpdated()
        }
    }

    private fun notifyListenersStatusUpdated() {
        for (castUiControllerListener: CastUiControllerListener in castUiControllerListeners) {
            castUiControllerListener.onStatusUpdated()
        }
    }

    /**
     * Adds to the set rather than replacing, so listeners accumulate until dispose clears them.
     */
    override fun setCastUiControllerListener(castUiControllerListener: CastUiControllerListener) {
        castUiControllerListeners.add(castUiControllerListener)
    }

    override fun dispose() {
        // Clearing first means any update that arrives after this point reaches no listener.
        castUiControllerListeners.clear()
        uiMediaController?.dispose()
    }

    companion object {

        private const val LOG_TAG = "UIMediaControllerWrapper"
    }
}
