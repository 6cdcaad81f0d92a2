/*
 * Plays the fetched clip; a failed fetch, or a null from tryToPlay, shows the unavailable dialog.
 */
package unnamed

import com.valbelio.itvplayer.ui.main.itvx.port.HomeNavigatorImpl

suspend fun HomeNavigatorImpl.playClip(itemId: String) {
    shortFormRepository.getClip(itemId).getOrNull()?.let {
        tryToPlay(it)
    } ?: showVideoUnavailableDialog()
}
