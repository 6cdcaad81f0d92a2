package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

/**
 * The My ITVX tab an item event comes from; [analyticsValue] is the tab's slug in analytics names
 * (as in its screen name, e.g. "hub.account.downloads").
 */
enum class MyItvxScreenType(val analyticsValue: String) {
    CONTINUE_WATCHING("continue-watching"),
    MY_LIST("my-list"),
    DOWNLOADS("downloads"),
}
