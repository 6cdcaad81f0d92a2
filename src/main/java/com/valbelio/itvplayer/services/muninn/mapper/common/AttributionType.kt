package com.valbelio.itvplayer.services.muninn.mapper.common

import com.valbelio.itvplayer.core.model.feed.ContentOwner
import com.valbelio.itvplayer.core.model.feed.ContentPartnership

/**
 * The content owner and partnership shown with a programme; either may be missing.
 */
data class AttributionType(
    val contentOwner: ContentOwner?,
    val partnership: ContentPartnership?,
)
