package com.valbelio.itvplayer.velnodex

import com.valbelio.itvplayer.velnodex.setup.VelnodexPlaybackState
import com.velnodex.admanagement.Session

/**
 * Reports the player's state to the Velnodex session, given the state reported before (null at first).
 */
interface VelnodexStateSender {
    fun sendState(session: Session, latestState: VelnodexPlaybackState?, newState: VelnodexPlaybackState)
}
