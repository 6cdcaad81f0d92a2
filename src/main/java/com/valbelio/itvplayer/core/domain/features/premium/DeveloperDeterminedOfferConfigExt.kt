/*
 * Maps an offer read from config into the domain offer info. It returns null when the type, id or
 * end date is missing or cannot be parsed. Dates go through a private helper that turns parse
 * failures into null. The offer is flagged as a free trial unless its id matches the supported
 * offer id for its billing type.
 */
package com.valbelio.itvplayer.core.domain.features.premium

import com.valbelio.itvplayer.core.domain.subscription.SupportedDeveloperDeterminedOffers
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.core.model.premium.DeveloperDeterminedOfferConfig
import com.valbelio.itvplayer.core.model.subscription.DeveloperDeterminedOfferInfo

/**
 * Converts a [DeveloperDeterminedOfferConfig] to the internal [DeveloperDeterminedOfferInfo].
 *
 * @param supportedDeveloperDeterminedOffers the current supported developer determined offers to be
 * used for validation/checking.
 * @param timeUtils utility provide to help with DateTime conversions.
 * @return A non-null [DeveloperDeterminedOfferInfo] if the [DeveloperDeterminedOfferConfig]
 * contains valid data.
 */
fun DeveloperDeterminedOfferConfig.toOfferInfo(
    supportedDeveloperDeterminedOffers: SupportedDeveloperDeterminedOffers,
    timeUtils: TimeUtils
): DeveloperDeterminedOfferInfo? {
    // A null type stops the mapping, and uppercasing lets a value such as "monthly" match MONTHLY.
    val typeUppercase = type?.uppercase() ?: return null
    val type = try {
        DeveloperDeterminedOfferInfo.Type.valueOf(typeUppercase)
    } catch (ex: IllegalArgumentException) {
        return null
    }

    val id = id ?: return null
    val endDateMillis =
        endDate?.let { convertOrNull(timeUtils, it) } ?: return null
    // Unlike the end date, a missing or unparseable start date leaves startDate null and does not
    // reject the offer.
    val startDateMillis = startDate?.let { convertOrNull(timeUtils, it) }
    val supportedOfferInfo = when (type) {
        DeveloperDeterminedOfferInfo.Type.MONTHLY ->
            supportedDeveloperDeterminedOffers.monthlyDeveloperDeterminedOfferIds
        DeveloperDeterminedOfferInfo.Type.YEARLY ->
            supportedDeveloperDeterminedOffers.annualDeveloperDeterminedOfferIds
    }
    // For example, a YEARLY offer with id "a" checked against an annual id "b" is a trial. If the
    // supported ids for the type are null, every id counts as a trial.
    val isFreeTrial = id != supportedOfferInfo?.offerId
    return DeveloperDeterminedOfferInfo(
        type = type,
        id = id,
        startDate = startDateMillis,
        endDate = endDateMillis,
        briefLegalCopy = briefLegalCopy,
        freeTrial = isFreeTrial
    )
}

/**
 * Only IllegalArgumentException from the conversion becomes null, and any other exception
 * propagates.
 */
private fun convertOrNull(timeUtils: TimeUtils, date: String?) = try {
    timeUtils.convert(date, "yyyy-MM-dd'T'HH:mm:ss'Z'")
} catch (ex: IllegalArgumentException) {
    null
}
