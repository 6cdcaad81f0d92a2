/*
 * Gives a closed set of five singleton identifiers, one per tracker service, so a when can cover
 * every case.
 */
package com.valbelio.itvplayer.core.domain.features.tracking

/**
 * Identifies the user tracker services.
 */
sealed class UserTrackerServiceIdentifier {
    object Ace : UserTrackerServiceIdentifier()
    object Adserved : UserTrackerServiceIdentifier()
    object AppsFlyer : UserTrackerServiceIdentifier()
    object Cpt : UserTrackerServiceIdentifier()
    object Ga4 : UserTrackerServiceIdentifier()
}
