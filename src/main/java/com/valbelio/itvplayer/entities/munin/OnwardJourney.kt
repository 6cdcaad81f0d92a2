/*
 * Journey variant carrying a title and a destination URL to follow.
 */
package com.valbelio.itvplayer.entities.munin

data class OnwardJourney(val title: String, val destinationUrl: String) : SubsequentJourney()
