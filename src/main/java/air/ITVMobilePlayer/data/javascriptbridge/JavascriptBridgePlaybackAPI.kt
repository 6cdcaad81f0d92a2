package air.ITVMobilePlayer.data.javascriptbridge

import air.ITVMobilePlayer.jsbridge.JSHandler
import air.ITVMobilePlayer.previousAndNextEpisodes.domain.model.EpisodeIds
import air.ITVMobilePlayer.previousAndNextEpisodes.domain.model.EpisodeIdsType
import air.ITVMobilePlayer.previousAndNextEpisodes.domain.usecase.GetPreviousAndNextEpisodesIdsUseCase
import android.app.Application
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.Toast
import javax.inject.Inject

/**
 * Interface implementation for the playback API exposed to the JS web player.
 * A number of methods have been provided to:
 *
 * <pre>
 * * relay play/pause playback commands.
 * * relay seek playback command.
 * * relay quick-play commands for the next/previous episodes.
 * * retrieve CCIDs for next/previous episodes.
 *
</pre> *
 *
 *
 *
 * Class JavascriptBridgePlaybackAPI
 *
 */
open class JavascriptBridgePlaybackAPI @Inject constructor(
    private val application: Application,
    private val getPreviousAndNextEpisodesIds: GetPreviousAndNextEpisodesIdsUseCase
) {

    private var previousAndNextEpisodeIds: List<EpisodeIds>? = null
    private var isSimulCast: Boolean = false
    var nextEpisodeProductionId: String? = null
    var previousEpisodeProductionId: String? = null
    var currentProductionId: String? = null
        private set
    var currentCcId: String? = null
        private set
    private var webView: WebView? = null

    /**
     * Each new instance replaces the companion's instance, so the most recently constructed bridge
     * is the one reached through it.
     */
    init{
        instance = this
    }

    fun setWebView(webView: WebView?) {
        this.webView = webView
    }

    /**
     * Handler for when video playback is started
     * @param ccid the ccid of the playback item
     */
    @JavascriptInterface
    fun onVideoStarted(ccid: String, programmeId: String, isSimulcast: Boolean) {
        isSimulCast = isSimulcast
        // Simulcast has no previous or next episode, so the stored IDs are cleared instead of
        // fetched.
        if (!isSimulcast) {
            currentCcId = ccid
            currentProductionId = programmeId
            try {
                // Exceptions are caught here so a failed lookup does not propagate out of the JS
                // bridge call.
                fetchProgrammeProductions(ccid)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            resetEpisodeIDs()
        }
    }

    @JavascriptInterface
    fun stateChanged(state: String, isVideoEnded: Boolean) {
    }

    @JavascriptInterface
    fun onStartPlayback(ccId: String, duration: Int, currentPlaybackPosition: Int) {
    }

    /**
     * Handler for when video playback is stopped
     */
    @JavascriptInterface
    fun stopVideo() {
        resetEpisodeIDs()
    }


    @JavascriptInterface
    fun onPausePlayback(ccId: String, duration: Int, currentPlaybackPosition: Int) {
    }

    @JavascriptInterface
    fun onFinishedPlayback(ccId: String, duration: Int, currentPlaybackPosition: Int) {
        resetEpisodeIDs()
    }

    @JavascriptInterface
    fun onPlayingPlayback(ccId: String, duration: Int, currentPlaybackPosition: Int) {
    }

    /**
     * Method to reset episode IDs to null
     */
    private fun resetEpisodeIDs() {
        this.currentProductionId = null
        this.currentCcId = null
        nextEpisodeProductionId = null
        previousEpisodeProductionId = null
    }

    /**
     * Method to relay play/pause command to the JS web player
     */
    fun relayCommandToJS(command: String?) {
        // Throws if command is null or setWebView has not supplied a WebView.
        JSHandler.sendPlayPauseJSCommand(command!!, webView!!)
    }

    /**
     * Method to relay seek command to the JS web player
     * @param seekValueInSecs The number of seconds to seek
     */
    fun relaySeekCommandToJS(seekValueInSecs: Long) {

        JSHandler.sendSeekJSCommand(seekValueInSecs, webView!!)
    }

    /**
     * Plays the next episode
     */
    fun playNext() {
        // Checks run in this order: live content (which shows its own toast), then no active
        // playback, then whether a next ID exists.
        if (isLinearContent()) {
            return
        }
        if (isInactivePlayState()) {
            showToast(application.getString(air.ITVMobilePlayer.R.string.command_unavailable))
            return
        }
        if (nextEpisodeProductionId != null) {
            JSHandler.sendQuickPlayJSCommand(nextEpisodeProductionId!!, webView!!)
        } else {
            showToast(application.getString(air.ITVMobilePlayer.R.string.no_next_episode))
        }
    }

    /**
     * Plays the previous episode
     */
    fun playPrevious() {
        if (isLinearContent()) {
            return
        }
        if (isInactivePlayState()) {
            showToast(application.getString(air.ITVMobilePlayer.R.string.command_unavailable))
            return
        }
        if (previousEpisodeProductionId != null) {
            JSHandler.sendQuickPlayJSCommand(previousEpisodeProductionId!!, webView!!)
        } else {
            showToast(application.getString(air.ITVMobilePlayer.R.string.no_previous_episode))
        }
    }

    /**
     * Checks if the content being played is LIVE content
     * @return TRUE if LIVE content is being played; FALSE otherwise
     */
    protected fun isLinearContent(): Boolean {
        // Has a side effect: shows the "unavailable on live" toast whenever it returns true.
        if (isSimulCast) {
            showToast(application.getString(air.ITVMobilePlayer.R.string.command_unavailable_on_live))
        }
        return isSimulCast
    }

    /**
     * Checks if playback is currently in inactive state
     * (i.e. no video is currently playing)
     * @return TRUE if in inactive state; FALSE otherwise
     */
    private fun isInactivePlayState(): Boolean {
        // True whenever currentProductionId is null. resetEpisodeIDs clears it on stop, finish and
        // simulcast start.
        return currentProductionId == null
    }

    /**
     * Displays the given message in a toast
     * @param message The message to display
     */
    private fun showToast(message: String) {
        // Bridge methods run off the main thread, so the toast is posted to the main looper.
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(
                application,
                message,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Fetches the previous and next episode IDs for the given CCID
     * @param currentCcId The CCID of the episode currently being played
     */
    private fun fetchProgrammeProductions(currentCcId: String) {
        getPreviousAndNextEpisodesIds(currentCcId, {
            this.previousAndNextEpisodeIds = it
            setEpisodeIds()
        })
    }

    /**
     * Extracts the episode IDs from the fetched list
     */
    private fun setEpisodeIds() {
        // With no list stored, the existing IDs are kept. Entries of other types are ignored, and
        // a later entry of the same type overwrites an earlier one. The ccId of each entry is what
        // gets stored.
        if (previousAndNextEpisodeIds != null) {
            for (episodeIds in previousAndNextEpisodeIds!!) {
                when (episodeIds.type) {
                    EpisodeIdsType.PREVIOUS_EPISODE -> this.previousEpisodeProductionId =
                        episodeIds.ccId
                    EpisodeIdsType.NEXT_EPISODE -> this.nextEpisodeProductionId = episodeIds.ccId
                    else -> {}
                }
            }
        }
    }

    companion object {
        const val TAG = "FireTvBridgePlaybackAPI"

        /**
         * Name under which this interface is exposed to the JS.
         */
        const val INTERFACE_NAME = "AmazonFireTvBridgePlaybackAPI"
        const val AVAILABLE_MEDIA_ACTIONS = 823L
        lateinit var instance: JavascriptBridgePlaybackAPI

    }
}
