/*
 * Fetches a programme by production id, then that programme's productions with their history, each
 * as a Single.
 */
package com.valbelio.itvplayer.ui.main.episodepage

import com.valbelio.itvplayer.entities.feed.Programme

import io.reactivex.Single

interface EpisodePageModel {

    fun fetchProgramme(productionId: String): Single<Programme>

    fun fetchProductions(programme: Programme): Single<List<ProductionAndHistory>>
}
