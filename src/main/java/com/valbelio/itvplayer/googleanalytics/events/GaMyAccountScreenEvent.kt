package com.valbelio.itvplayer.googleanalytics.events

/**
 * Custom Event class to represent an appear screen for my account screen for a user.
 */
object GaMyAccountScreenEvent : GaScreenEvent("hub.account.my-itv-account", "my_account")
