/*
 * Fetches programmes as a Single, using the core.model Programme type rather than entities.feed.
 */
package com.valbelio.itvplayer.repositories

import com.valbelio.itvplayer.core.model.feed.Programme
import io.reactivex.Single

interface FullSeriesSliderRepository {

    fun fetchProgrammes(): Single<List<Programme>>
}
