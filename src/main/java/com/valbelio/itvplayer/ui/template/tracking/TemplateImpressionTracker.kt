/*
 * Adds abstract hooks to ImpressionTracker for counting featured sliders, mapping item ids to
 * positions and clearing viewed-item impressions; subclasses supply the storage.
 */
package com.valbelio.itvplayer.ui.template.tracking

import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier

abstract class TemplateImpressionTracker(schedulersApplier: SchedulersApplier) :
    ImpressionTracker(schedulersApplier) {

    abstract fun getFeaturedSliderCount(): Int
    abstract fun getPositionIfAvailable(id: String): Int?
    abstract fun recordPositionMap(id: String, position: Int)
    abstract fun clearFeaturedSliders()
    abstract fun foundFeaturedSlider(id: String)
    abstract fun clearItemsViewedImpressions()

}
