/*
 * Answers each slider's title, items, image aspect ratio and subsequent journey from a SliderType
 * plus an optional id, all returned as Singles.
 */
package com.valbelio.itvplayer.repositories

import com.valbelio.itvplayer.entities.collections.SliderType
import com.valbelio.itvplayer.entities.feed.FeedResult
import com.valbelio.itvplayer.entities.munin.ImageAspectRatio
import com.valbelio.itvplayer.entities.munin.SubsequentJourney
import io.reactivex.Single

interface SliderRepository {

    /**
     * defaultTitle is required, yet the emitted title can still be null.
     */
    fun getTitle(sliderType: SliderType, id: String? = null, defaultTitle: String): Single<String?>

    fun getItems(sliderType: SliderType, id: String? = null): Single<List<FeedResult>>

    fun getImageAspect(sliderType: SliderType, id: String? = null): Single<ImageAspectRatio>

    fun getSubsequentJourney(sliderType: SliderType, id: String? = null): Single<SubsequentJourney?>
}
