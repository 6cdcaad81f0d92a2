/*
 * Turns hub service response models into the app's core feed models: categories, most popular
 * feeds, programmes, productions, schedules, slots and variants. Timestamp and duration strings
 * are parsed through TimeUtils. A programme and its latest production refer to each other, so
 * convertToProgramme first builds a bare programme with no latest production and no image. It
 * converts the latest production against that bare programme, then builds the full programme
 * around the result. Variant features are kept only when their text matches a known VariantFeature
 * representation.
 */
package com.valbelio.itvplayer.shared.hsvmodel.convert

import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.core.model.channel.ChannelId
import com.valbelio.itvplayer.core.model.feed.Category
import com.valbelio.itvplayer.core.model.feed.ChannelSchedule
import com.valbelio.itvplayer.core.model.feed.ContentOwner
import com.valbelio.itvplayer.core.model.feed.ContentPartnership
import com.valbelio.itvplayer.core.model.feed.MostPopularFeed
import com.valbelio.itvplayer.core.model.feed.Production
import com.valbelio.itvplayer.core.model.feed.Programme
import com.valbelio.itvplayer.core.model.feed.Slot
import com.valbelio.itvplayer.core.model.feed.Tier
import com.valbelio.itvplayer.core.model.feed.Variant
import com.valbelio.itvplayer.core.model.feed.VariantFeature
import com.valbelio.itvplayer.core.model.feed.VariantFeatureSet
import com.valbelio.itvplayer.shared.hsvmodel.model.mostpopular.HsvMostPopularResponse
import com.valbelio.itvplayer.shared.hsvmodel.model.productions.HsvCollectionsProduction
import com.valbelio.itvplayer.shared.hsvmodel.model.programmes.HsvCategory
import com.valbelio.itvplayer.shared.hsvmodel.model.programmes.HsvCollectionsProgramme
import com.valbelio.itvplayer.shared.hsvmodel.model.programmes.HsvVariantAvailability
import com.valbelio.itvplayer.shared.hsvmodel.model.schedule.HsvSchedule
import com.valbelio.itvplayer.shared.hsvmodel.model.schedule.HsvSlot

/**
 * Keeps no state of its own beyond timeUtils.
 */
internal class HubServiceDataConverterImpl
constructor(private val timeUtils: TimeUtils) : HubServiceDataConverter {

    // Yields null when the category has no docProgrammes link; otherwise pairs the category name
    // with that link's href.
    override fun convertToCategory(hsvCategory: HsvCategory): Category? {
        return hsvCategory.links.docProgrammes?.let { docProgrammes ->
            Category(hsvCategory.name, docProgrammes.href)
        }
    }

    override fun convertToMostPopularFeed(response: HsvMostPopularResponse): MostPopularFeed {
        // Programmes keep the response order, and each one carries its own converted latest
        // production.
        val programmes =
            response.embedded.programmes.map { programme -> convertToProgramme(programme) }
        return MostPopularFeed(programmes)
    }

    override fun convertToProduction(
        hsvCollectionsProduction: HsvCollectionsProduction,
        programme: Programme
    ): com.valbelio.itvplayer.core.model.feed.Production {
        // Only the first availability entry sets availabilityEnd and requiresAds, while variants
        // takes every entry. An empty list gives an empty variants list, a null availabilityEnd
        // and a false requiresAds.
        val hsvVariant = hsvCollectionsProduction.variantAvailability.firstOrNull()
        return Production(
            productionId = hsvCollectionsProduction.productionId,
            nextProductionId = hsvCollectionsProduction.nextProductionId,
            episodeId = hsvCollectionsProduction.episodeId,
            episodeTitle = hsvCollectionsProduction.episodeTitle,
            episode = hsvCollectionsProduction.episode,
            series = hsvCollectionsProduction.series,
            playlistUrl = hsvCollectionsProduction.playlistUrl,
            imageUrl = hsvCollectionsProduction.itvxImageUrl,
            channel =
                ChannelId(
                    hsvCollectionsProduction.embedded.channel.name,
                ),
            synopsesShort = hsvCollectionsProduction.synopsesShort,
            synopsesLong = hsvCollectionsProduction.synopsesLong,
            guidance = hsvCollectionsProduction.guidance,
            lastBroadcastDate =
                timeUtils.convertIso8601(hsvCollectionsProduction.lastBroadcastDate),
            duration = timeUtils.convertDuration(hsvCollectionsProduction.duration.iso8601),
            variants =
                hsvCollectionsProduction.variantAvailability.map { hsvVariant ->
                    convertVariant(hsvVariant)
                },
            programme = programme,
            categories = hsvCollectionsProduction.embedded.categories.map { it.name },
            availabilityEnd = hsvVariant?.let { timeUtils.convertIso8601(hsvVariant.until) },
            requiresAds = hsvVariant?.isRequiresAds ?: false,
        )
    }

    override fun convertToProgramme(
        hsvProgramme: HsvCollectionsProgramme
    ): com.valbelio.itvplayer.core.model.feed.Programme {
        // The returned programme takes the latest production's image URL, while the bare programme
        // held inside that production has no image.
        return createProgramme(
            hsvProgramme,
            createLatestProduction(hsvProgramme),
            hsvProgramme.latestProduction.itvxImageUrl
        )
    }

    override fun convertToSchedule(
        hsvSchedule: HsvSchedule
    ): com.valbelio.itvplayer.core.model.feed.ChannelSchedule {
        return ChannelSchedule(
            hsvSchedule.embedded.slots.map { hsvSlot -> convertToSlot(hsvSlot) }.sortedBy {
                it.startTime
            },
            hsvSchedule.embedded.getChannelName()
        )
    }

    // startTime and onAirTimeUtc are both parsed from ISO 8601 strings by the same TimeUtils call.
    override fun convertToSlot(hsvSlot: HsvSlot): com.valbelio.itvplayer.core.model.feed.Slot {
        return Slot(
            programmeTitle = hsvSlot.programmeTitle,
            productionId = hsvSlot.productionId,
            startTime = timeUtils.convertIso8601(hsvSlot.startTime),
            startAgainVod = hsvSlot.startAgainVod,
            startAgainSimulcast = hsvSlot.startAgainSimulcast,
            onAirTimeUtc = timeUtils.convertIso8601(hsvSlot.onAirTimeUtc)
        )
    }

    override fun convertVariant(hsvVariantAvailability: HsvVariantAvailability): Variant {
        return Variant(featureSet = getFeatureSet(hsvVariantAvailability))
    }

    // The programme handed to the production has a null latestProduction and a null imageUrl,
    // which breaks the cycle. Reading production.programme.latestProduction therefore gives null.
    private fun createLatestProduction(hsvProgramme: HsvCollectionsProgramme): Production {
        val programme = createProgramme(hsvProgramme, latestProduction = null, itvxImageUrl = null)
        return convertToProduction(hsvProgramme.latestProduction, programme)
    }

    private fun createProgramme(
        hsvProgramme: HsvCollectionsProgramme,
        latestProduction: Production?,
        itvxImageUrl: String?
    ): Programme {
        // The check is a case-sensitive substring match. A tier such as "PAID_PLUS" gives Paid,
        // while null, "FREE" or a lowercase "paid" gives Free.
        val tier: Tier =
            if (hsvProgramme.tier?.contains("PAID") == true) Tier.Paid else Tier.Free
        return Programme(
            programmeId = hsvProgramme.id,
            productionsUrl = hsvProgramme.productionsUrl,
            title = hsvProgramme.programmeTitle,
            synopsesShort = hsvProgramme.synopsesShort,
            synopsesLong = hsvProgramme.synopsesLong,
            latestProduction = latestProduction,
            productionCount = hsvProgramme.embedded.productions.count,
            tier = tier,
            contentOwner = hsvProgramme.embedded.contentOwner?.let { ContentOwner(it, imageUrl = null) },
            partnership = hsvProgramme.embedded.partnership?.let { ContentPartnership(it, imageUrl = null) },
            imageUrl = itvxImageUrl,
        )
    }

    // Unknown feature strings are dropped rather than failing. For example, three features with
    // one unmatched string yield a set of two.
    private fun getFeatureSet(hsvVariantAvailability: HsvVariantAvailability): VariantFeatureSet {
        return VariantFeatureSet(
            hsvVariantAvailability.features.mapNotNull { featureString ->
                mapToFeature(featureString)
            }
        )
    }

    private fun mapToFeature(representation: String): VariantFeature? {
        // Scans the entries in declaration order and returns the first one whose representation
        // equals the string exactly, or null if none does.
        return VariantFeature.entries.firstOrNull { it.representation == representation }
    }
}
