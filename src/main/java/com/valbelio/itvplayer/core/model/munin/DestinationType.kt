/*
 * A closed set of destinations: a titled collection reached by its URL, the news page, or the
 * region selector.
 */
package com.valbelio.itvplayer.core.model.munin

sealed class DestinationType {

    data class Collection(val title: String, val destinationUrl: String) : DestinationType()

    data object News : DestinationType()
    data object RegionSelector : DestinationType()
}
