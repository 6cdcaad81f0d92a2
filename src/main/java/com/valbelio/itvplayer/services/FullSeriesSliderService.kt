/*
 * Declares an RxJava source that emits one list of feed programmes per subscription.
 */
package com.valbelio.itvplayer.services

import com.valbelio.itvplayer.core.model.feed.Programme

import io.reactivex.Single

interface FullSeriesSliderService {
    fun fetchProgrammes(): Single<List<Programme>>
}
