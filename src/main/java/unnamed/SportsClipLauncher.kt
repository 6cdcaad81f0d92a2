/*
 * Fetches a sports clip for the stream URL and plays it, or shows the unavailable dialog when
 * getOrNull gives null.
 */
package unnamed

import com.valbelio.itvplayer.ui.main.itvx.port.HomeNavigatorImpl

suspend fun HomeNavigatorImpl.SportsClipLauncher(streamUrl: String) {
    val clip = shortFormRepository.getSportsClip(streamUrl).getOrNull()
    if (clip != null) {
        tryToPlay(clip)
    } else {
        showVideoUnavailableDialog()
    }
}
