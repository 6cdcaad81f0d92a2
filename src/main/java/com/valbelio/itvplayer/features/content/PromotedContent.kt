/*
 * Declares a single asynchronous fetch of the list of promoted programmes.
 */
package com.valbelio.itvplayer.features.content

import com.valbelio.itvplayer.entities.feed.Programme

import io.reactivex.Single

interface PromotedContent {
    fun getAllPromotedProgrammes(): Single<List<Programme>>
}
