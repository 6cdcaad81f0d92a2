/*
 * Holds immutable UI state for one channel: a required Channel plus flags and nested now/next
 * programme state. Every other field has a default, so ChannelState(channel) alone gives a
 * complete, empty view, and changes are made with the data-class copy function.
 */
package com.valbelio.itvplayer.feature.live.state

import com.valbelio.itvplayer.core.model.channel.Channel

/**
 * UI state describing a channel and its current and next programmes.
 */
data class ChannelState(
    val channel: Channel,
    val canWatch: Boolean = false,
    val isFast: Boolean = false,
    val shouldShowProgress: Boolean = false,
    val nowProgramme: NowProgrammeState = NowProgrammeState(),
    val nextProgramme: NextProgrammeState = NextProgrammeState(),
) {
    /**
     * Each field defaults to empty text, false, zero or null, so a channel with no schedule data
     * still builds a full state.
     */
    data class NowProgrammeState(
        val ccid: String = "",
        val title: String = "",
        val timesAndTags: TimesAndTagsState = TimesAndTagsState(),
        val contentInfo: ContentInfoState = ContentInfoState(),
        val guidance: String? = null,
        val isRestartable: Boolean = false,
        val isLive: Boolean = false,
        val progress: ProgressAndTimeState = ProgressAndTimeState(),
    ) {
        data class TimesAndTagsState(
            val timeStamp: String = "",
            val timeLeft: Int = 0,
            val hasSubtitles: Boolean = false,
            val hasBSL: Boolean = false,
        )

        data class ContentInfoState(
            val contentInfo: String? = null,
            val description: String = "",
        )

        /**
         * Progress and remaining time are stored separately, and nothing here keeps them
         * consistent with each other.
         */
        data class ProgressAndTimeState(
            val progress: Float = 0f,
            val remainingTime: Int = 0,
        )
    }

    /**
     * hasNext is held apart from title, whose default is an empty string rather than null.
     */
    data class NextProgrammeState(
        val hasNext: Boolean = false,
        val title: String? = "",
        val description: String? = null,
        val timeRange: String? = null,
        val isLiveEvent: Boolean = false,
    )
}
