package com.valbelio.itvplayer.googleanalytics.events

/**
 * Parent class to represent any network form screen events
 */
sealed class GaNetworkFormEvent(
        val screenName: String,
        val formType: String,
        val buttonName: String,
        val response: String,
        val errorCode: String?
) : GaFormEvent()
