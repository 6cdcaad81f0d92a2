package com.valbelio.itvplayer.core.domain.tracking.openmeasurement

import com.valbelio.itvplayer.core.model.content.ContentBreakType

/**
 * Ad loaded viewability event.
 *
 * @param adBreakType the type of the break the ad plays in.
 */
class Load(val adBreakType: ContentBreakType) : ViewabilityEvent()
