package com.valbelio.itvplayer.services.cpt.events

/**
 * The view is "hub-plus-manage", even though the class name says "subscribed".
 */
internal class CptHubPlusSubscribedScreenEvent : CptScreenEvent(
    service = "account",
    view = "hub-plus-manage"
)
