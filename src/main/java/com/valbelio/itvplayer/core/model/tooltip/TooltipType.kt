package com.valbelio.itvplayer.core.model.tooltip

/**
 * The tooltips the home screen can show once; each has its own "shown" setting.
 */
enum class TooltipType {
    SEARCH,
    NEW_AND_NEXT,
    REMIND_ME,
    MORE_INFO,
    NEW_SEARCH,
    UPSELL,
}
