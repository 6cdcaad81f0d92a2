package com.valbelio.itvplayer.feature.worldcup.entity

/**
 * The button a match card shows: a reminder to set or unset (LOADING while the request runs), or
 * watch live.
 */
enum class WorldCupMatchActionType {
    REMIND_ME,
    REMIND_ME_SET,
    LOADING,
    WATCH_LIVE,
}
