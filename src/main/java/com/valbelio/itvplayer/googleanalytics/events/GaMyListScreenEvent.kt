package com.valbelio.itvplayer.googleanalytics.events

/**
 * Custom Event class to represent an appear screen for my list screen for a user.
 */
object GaMyListScreenEvent : GaScreenEvent("hub.account.my-list", "my_list")
