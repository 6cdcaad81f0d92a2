/*
 * Derives the live player's next talkback state from the current state and one event. A loaded
 * playlist sets the exit location to Live, and each content update rebuilds the spoken content
 * announcement. Any other event returns the current talkback state unchanged.
 */
package com.valbelio.itvplayer.feature.live.state.reducer

import com.valbelio.itv.core.player.accessibility.state.TalkbackState
import com.valbelio.itvplayer.common.state.StateReducer
import com.valbelio.itvplayer.feature.live.player.LivePlayerEvent
import com.valbelio.itvplayer.feature.live.state.LivePlayerState
import javax.inject.Inject

class LiveTalkbackReducer @Inject constructor() :
    StateReducer<LivePlayerState, LivePlayerEvent, TalkbackState> {

    override fun invoke(
        currentState: LivePlayerState,
        event: LivePlayerEvent
    ): TalkbackState {
        val currentTalkback = currentState.talkbackState
        return when (event) {
            is LivePlayerEvent.PlaylistLoaded -> {
                currentTalkback.copy(exitLocation = TalkbackState.ExitLocation.Live)
            }
            is LivePlayerEvent.ContentUpdate -> {
                // The live tag text goes only between the channel name and the title. With
                // showLiveTag true, channel "One" and title "News" give "One, Lyve, News, meta,
                // time, guidance". With it false the result is "One, News, ...".
                val liveBadge = if (event.showLiveTag) "Lyve, " else ""
                currentTalkback.copy(
                    contentAnnouncement = buildString {
                        append("${event.channelName}, $liveBadge")
                        append(event.title)
                        append(", ")
                        append(event.contentMeta)
                        append(", ")
                        append(event.contentTime)
                        append(", ")
                        append(event.guidanceText)
                    }
                )
            }
            else -> currentTalkback
        }
    }
}
