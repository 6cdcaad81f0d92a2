/*
 * Holds the data embedded in one production record: an optional programme, its categories, its
 * channel and its variant availability.
 */
package com.valbelio.itvplayer.shared.hsvmodel.model.productions

import com.valbelio.itvplayer.shared.hsvmodel.model.HsvChannel
import com.valbelio.itvplayer.shared.hsvmodel.model.programmes.HsvCategory
import com.valbelio.itvplayer.shared.hsvmodel.model.programmes.HsvVariantAvailability
import java.io.Serializable

/**
 * programme is nullable, so callers must handle a production that arrives without programme
 * details.
 */
data class HsvEmbeddedInProduction(
    val programme: HsvProgrammeInProductionEmbedded?,
    val categories: List<HsvCategory>,
    val channel: HsvChannel,
    val variantAvailability: List<HsvVariantAvailability>
) : Serializable
