/*
 * Wraps a list of feed programmes and returns it unchanged from getProgrammes.
 */
package com.valbelio.itvplayer.hubservices.responses.promoted

import com.valbelio.itvplayer.entities.feed.Programme

data class HsvPromotedFeed(private val programmesParam: List<Programme>) {
    fun getProgrammes(): List<Programme> {
        return programmesParam
    }
}
