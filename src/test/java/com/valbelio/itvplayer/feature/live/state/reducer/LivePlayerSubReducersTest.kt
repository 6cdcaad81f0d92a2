/*
 * Tests three reducers that each take the whole LivePlayerState and a LivePlayerEvent and return
 * only one part of the state: the message, the loading state or the guidance banner. Each reducer
 * is called as a function. To chain events, the tests copy the returned part back into the state,
 * so every later event sees the earlier results. The message cases are checked one at a time
 * against a default state. The loading and banner cases run as sequences of events.
 */
package com.valbelio.itvplayer.feature.live.state.reducer

import com.valbelio.itv.core.player.banner.guidance.state.GuidanceBannerState
import com.valbelio.itv.core.player.message.state.MessageState
import com.valbelio.itvplayer.core.domain.playback.error.PlaybackError
import com.valbelio.itvplayer.core.domain.playback.error.PlayerError
import com.valbelio.itvplayer.feature.live.player.LivePlayerEvent
import com.valbelio.itvplayer.feature.live.state.LivePlayerState
import org.junit.Assert.assertEquals
import org.junit.Test

/** The live player's message, loading and guidance banner parts, each from the events. */
class LivePlayerSubReducersTest {

    /**
     * Builds a player-error event of the given type; the other PlayerError arguments are a zero
     * and empty strings, so only the type differs between cases.
     */
    private fun playerError(type: PlayerError.Type) =
        LivePlayerEvent.PlayerError(PlayerError(type, 0, "", "", "", "", ""))

    @Test
    fun `errors and failed checks show their messages, the user's answer clears them, other events keep them`() {
        val reducer = LiveMessageStateReducer()
        val state = LivePlayerState()

        // A forbidden error keeps its playback error in the custom-error message, whose flag is
        // false here; a playlist check failing with an expired token instead gives the
        // stream-expired message with its flag true.
        assertEquals(
            MessageState.CustomPlaybackError(PlaybackError.GEOBLOCK, false),
            reducer(state, playerError(PlayerError.Type.Forbidden(PlaybackError.GEOBLOCK))),
        )
        assertEquals(
            MessageState.StreamExpiredPlaybackError(true),
            reducer(state, LivePlayerEvent.PlaybackChecksError.Playlist(PlaybackError.TOKEN_EXPIRED)),
        )
        assertEquals(MessageState.Error.BehindLiveWindow, reducer(state, playerError(PlayerError.Type.BehindLiveWindow)))
        assertEquals(
            MessageState.CheckFailure.EmailVerificationFailure(true),
            reducer(state, LivePlayerEvent.PlaybackChecksError.EmailVerification(true)),
        )

        // Starts from a state already showing a message: an unrelated event such as buffering
        // returns that same message, while only the user's dismissal empties it.
        val showing = state.copy(messageState = MessageState.Error.MaximumTimeWatchingReached)
        assertEquals(MessageState.Error.MaximumTimeWatchingReached, reducer(showing, LivePlayerEvent.BufferingStarted))
        assertEquals(MessageState.Empty, reducer(showing, LivePlayerEvent.UserDismissedError))
    }

    @Test
    fun `buffering shows loading, the buffer dialog is marked shown and buffering's end clears both`() {
        val reducer = LiveLoadingStateReducer()
        var state = LivePlayerState()

        // Each step writes the new loading part back before the next event, so ShowBufferDialog is
        // applied to a state where loading is already on.
        state = state.copy(loadingState = reducer(state, LivePlayerEvent.BufferingStarted))
        state = state.copy(loadingState = reducer(state, LivePlayerEvent.ShowBufferDialog))
        assertEquals(true to true, state.loadingState.isLoading to state.loadingState.hasShownDialog)

        // Ending buffering resets both flags, not only isLoading, so the dialog can be marked
        // shown again on the next buffering.
        state = state.copy(loadingState = reducer(state, LivePlayerEvent.BufferingEnded))
        assertEquals(false to false, state.loadingState.isLoading to state.loadingState.hasShownDialog)
    }

    @Test
    fun `the guidance banner shows from the second programme on, not without guidance text nor once the prompt was accepted`() {
        val reducer = LiveGuidanceBannerReducer()
        // A content update for channel ITV1 in which only the guidance text varies; every other
        // argument stays fixed across the calls.
        fun update(guidance: String?) = LivePlayerEvent.ContentUpdate("ITV1", "News", null, null, "", guidance, false, true, 0L, 0L)
        // Applies the reducer and stores its result as the new banner part, returning the new
        // state so calls can chain.
        fun LivePlayerState.after(event: LivePlayerEvent) = copy(guidanceBannerState = reducer(this, event))

        // The first programme carries guidance text, yet the banner may not show.
        val first = LivePlayerState().after(update("Strong language"))
        assertEquals(false, first.guidanceBannerState.canShow)

        // The second update's own text becomes the banner text, and from here on the banner may
        // show.
        val second = first.after(update("Violence"))
        assertEquals(GuidanceBannerState.Type.Text("Violence"), second.guidanceBannerState.type)
        assertEquals(true, second.guidanceBannerState.canShow)

        // From the showing state: null guidance hides it, a confirmed guidance check keeps it
        // hidden even for a later update with text, and a reset also hides it.
        assertEquals(false, second.after(update(null)).guidanceBannerState.canShow)
        assertEquals(false, second.after(LivePlayerEvent.GuidanceCheckConfirmed).after(update("Violence")).guidanceBannerState.canShow)
        assertEquals(false, second.after(LivePlayerEvent.ResetGuidance).guidanceBannerState.canShow)
    }
}
