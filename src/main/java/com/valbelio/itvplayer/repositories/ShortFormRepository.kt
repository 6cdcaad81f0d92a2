/*
 * Fetches one clip by clipCCId, or the list of news clip tiles, each as a Single.
 */
package com.valbelio.itvplayer.repositories

import com.valbelio.itvplayer.entities.shortform.Clip
import com.valbelio.itvplayer.entities.shortform.NewsClipTile
import io.reactivex.Single

interface ShortFormRepository {
    fun getClip(clipCCId: String): Single<Clip>
    fun getNewsClipTiles(): Single<List<NewsClipTile>>
}
