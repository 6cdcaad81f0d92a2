package com.valbelio.itv.core.player.bottombar.state

/**
 * The state of the player controls.
 */
data class BottomBarState(
    val seekBarState: SeekBarState = SeekBarState(),
    val skipIntroState: SkipButtonState = SkipButtonState(),
    val skipRecapState: SkipButtonState = SkipButtonState(),
    val skipTrailerState: SkipButtonState = SkipButtonState(),
    val subscribeState: SubscribeState = SubscribeState(),
    val restartState: RestartState = RestartState(),
    val subtitlesState: SubtitlesState = SubtitlesState(),
    val audioDescriptionState: AudioDescriptionState = AudioDescriptionState(),
    val liveProgressState: LiveProgressState = LiveProgressState(),
)
