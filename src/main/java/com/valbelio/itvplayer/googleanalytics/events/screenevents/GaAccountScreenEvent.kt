package com.valbelio.itvplayer.googleanalytics.events.screenevents

/** The account screens. */
sealed class GaAccountScreenEvent(screenName: String) : GaScreenEvent(screenName, "account") {
    /** The account screen (the name the older mapper reports it under, `GaMyAccountScreenEvent`). */
    object GaAccountScreenOpenedEvent : GaAccountScreenEvent("hub.account.my-itv-account")

    /** The delete account screen (named as its "remove-account" clicks are). */
    object GaDeleteAccountScreenOpenedEvent : GaAccountScreenEvent("hub.account.remove-account")
}
