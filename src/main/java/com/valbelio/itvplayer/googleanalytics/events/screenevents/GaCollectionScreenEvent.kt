/*
 * Names the collection programme-list screen by appending the collection name to a fixed prefix as
 * given, with no case or hyphen changes.
 */
package com.valbelio.itvplayer.googleanalytics.events.screenevents

sealed class GaCollectionScreenEvent(
    screenName: String,
    screenType: String,
) : GaScreenEvent(screenName, screenType) {

    data class GaCollectionPageScreenOpenedEvent(
        val collectionName: String,
    ) : GaCollectionScreenEvent(
        screenName = "hub.programme-list.collection-$collectionName",
        screenType = "programme-list"
    )
}
