/*
 * Declares RxJava fetches for news clip tiles, and for a clip's playlist or the clip itself by
 * clip id.
 */
package com.valbelio.itvplayer.services

import com.valbelio.itvplayer.entities.shortform.Clip
import com.valbelio.itvplayer.entities.shortform.ClipPlaylist
import com.valbelio.itvplayer.entities.shortform.NewsClipTile

import io.reactivex.Single

interface ShortFormApiService {
    fun fetchNewsClipTiles(): Single<List<NewsClipTile>>
    fun fetchNewsClipPlaylist(clipCCId: String): Single<ClipPlaylist>
    fun fetchNewsClip(clipCCId: String): Single<Clip>
}
