package com.valbelio.itvplayer.ui.common.legacy.cast.data

data class BreakInfo(
        /**
         * The time at which the ad break would occur
         */
        val timeCodeInSecs: Long,
        /**
         * Ad has been watched
         */
        val isWatched: Boolean,
)
