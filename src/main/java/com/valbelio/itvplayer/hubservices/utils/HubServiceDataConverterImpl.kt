/*
 * Turns hub service responses into app entities by combining response fields with channel data
 * from ChannelConfigProvider and by converting ISO 8601 times and durations through TimeUtils.
 * Channel conversion gates the rest: a production or merchandising whose channel the config
 * provider does not resolve becomes null. Programmes and productions refer to each other, so
 * convertToProgramme first builds a programme with no latest production, converts the latest
 * production around it, and then builds the final programme holding that production and its
 * merchandising.
 */
package com.valbelio.itvplayer.hubservices.utils

import com.valbelio.itvplayer.channels.ChannelConfigProvider
import com.valbelio.itvplayer.entities.channel.Channel
import com.valbelio.itvplayer.entities.feed.Boxset
import com.valbelio.itvplayer.entities.feed.Category
import com.valbelio.itvplayer.entities.feed.ChannelSchedule
import com.valbelio.itvplayer.entities.feed.Merchandising
import com.valbelio.itvplayer.entities.feed.Production
import com.valbelio.itvplayer.entities.feed.Programme
import com.valbelio.itvplayer.entities.feed.PromotedFeed
import com.valbelio.itvplayer.entities.feed.Slot
import com.valbelio.itvplayer.entities.feed.Variant
import com.valbelio.itvplayer.entities.feed.VariantFeature
import com.valbelio.itvplayer.entities.feed.VariantFeatureSet
import com.valbelio.itvplayer.hubservices.responses.HsvChannel
import com.valbelio.itvplayer.hubservices.responses.productions.HsvBoxset
import com.valbelio.itvplayer.hubservices.responses.productions.HsvMerchandising
import com.valbelio.itvplayer.hubservices.responses.productions.HsvProduction
import com.valbelio.itvplayer.hubservices.responses.programmes.HsvCategory
import com.valbelio.itvplayer.hubservices.responses.programmes.HsvProgramme
import com.valbelio.itvplayer.hubservices.responses.programmes.HsvVariantAvailability
import com.valbelio.itvplayer.hubservices.responses.promoted.HsvPromotedResponse
import com.valbelio.itvplayer.hubservices.responses.schedule.HsvSchedule
import com.valbelio.itvplayer.hubservices.responses.schedule.HsvSlot
import com.valbelio.itvplayer.utils.time.TimeUtils

/**
 * Converts the hub service responses into app entities.
 */
class HubServiceDataConverterImpl(
    private val timeUtils: TimeUtils,
    private val channelConfigProvider: ChannelConfigProvider
) : HubServiceDataConverter {

    /**
     * Registration, logos, theme, air times, broadcaster, rating and advertising flags come from
     * the config entry. Name, strapline, URLs and background image come from the response.
     */
    override fun convertToChannel(hsvChannel: HsvChannel): Channel? {
        // A null result from missingChannelData makes the whole channel null.
        val channelFromTheConfig = channelConfigProvider.missingChannelData(hsvChannel.name)
        return channelFromTheConfig?.let {
            Channel(
                    channelName = hsvChannel.name,
                    channelId = mapHsvChannelNameToChannelId(hsvChannel.name),
                    strapline = hsvChannel.strapline,
                    registrationRequired = channelFromTheConfig.registrationRequired,
                    playlistUrl = hsvChannel.playlistUrl,
                    accessibilityName = channelFromTheConfig.accessibilityName,
                    primaryLogoUrl = channelFromTheConfig.primaryLogoUrl,
                    identLogoUrl = channelFromTheConfig.identLogoUrl,
                    backgroundImage = hsvChannel.backgroundImage,
                    theme = channelFromTheConfig.theme,
                    programmesUrl = hsvChannel.programmesUrl,
                    airTimeStart = channelFromTheConfig.airTimeStart,
                    airTimeEnd = channelFromTheConfig.airTimeEnd,
                    requiredBroadcaster = channelFromTheConfig.requiredBroadcaster,
                    canContentBeRated = channelFromTheConfig.canContentBeRated,
                    isAdvertisingAllowed = channelFromTheConfig.isAdvertisingAllowed
            )
        }
    }

    override fun convertToProduction(hsvProduction: HsvProduction, programme: Programme): Production? {
        // Merchandising is read from the production's embedded programme, not from the programme
        // argument. It is null when that embedded programme or its merchandising is absent.
        val merchandisingProduction = hsvProduction.embedded.programme?.merchandising
        val merchandising = convertToMerchandising(merchandisingProduction)
        // The production is null when its embedded channel cannot be resolved.
        return convertToChannel(hsvProduction.embedded.channel)?.let {
            // The programme is copied with merchandising replaced by the value computed above, so
            // any merchandising the argument already held is overwritten, even with null.
            Production(
                    productionId = hsvProduction.productionId,
                    episodeId = hsvProduction.episodeId,
                    episodeTitle = hsvProduction.episodeTitle,
                    episode = hsvProduction.episode,
                    series = hsvProduction.series,
                    playlistUrl = hsvProduction.playlistUrl,
                    imageUrl = hsvProduction.imageUrl,
                    channel = it,
                    synopsesShort = hsvProduction.synopsesShort,
                    synopsesLong = hsvProduction.synopsesLong,
                    guidance = hsvProduction.guidance,
                    lastBroadcastDate = timeUtils.convertIso8601(hsvProduction.lastBroadcastDate),
                    duration = timeUtils.convertDuration(hsvProduction.duration.iso8601),
                    availableVariants = hsvProduction.variantAvailability.map { convertVariant(it) },
                    programme = programme.copy(merchandising = merchandising)
            )
        }
    }

    override fun convertToProduction(hsvProduction: HsvProduction): Production? {
        // Expects the production's embedded programme to be present, because
        // createProgrammeFromProduction dereferences it with !!.
        return convertToProduction(hsvProduction, createProgrammeFromProduction(hsvProduction))
    }

    override fun convertVariant(hsvVariantAvailability: HsvVariantAvailability): Variant {
        // Feature strings that match no VariantFeature are dropped, not kept as nulls.
        val featureSet = getFeatureSet(hsvVariantAvailability)

        return Variant(
                featureSet,
                hsvVariantAvailability.platformTag,
                timeUtils.convertIso8601(hsvVariantAvailability.until)
        )
    }

    /**
     * Steps: createLatestProduction builds a programme with no latest production, wraps the latest
     * production around it, and createProgramme then builds the returned programme holding that
     * production.
     */
    override fun convertToProgramme(hsvProgramme: HsvProgramme): Programme {
        return createProgramme(hsvProgramme, createLatestProduction(hsvProgramme))
    }

    override fun convertToSchedule(hsvSchedule: HsvSchedule): ChannelSchedule {
        // Slots are ordered by converted start time, earliest first. sortedBy is stable, so slots
        // with equal times keep their response order.
        val listOfSlots = hsvSchedule.embedded.slots.map { convertToSlot(it) }.sortedBy { it.startTime }
        return ChannelSchedule(listOfSlots, hsvSchedule.embedded.channelName)
    }

    override fun convertToSlot(hsvSlot: HsvSlot): Slot {
        return Slot(hsvSlot.programmeTitle, timeUtils.convertIso8601(hsvSlot.startTime))
    }

    override fun convertToPromotedFeed(response: HsvPromotedResponse): PromotedFeed {
        // Programmes keep the response's order.
        return PromotedFeed(programmes = response.embedded.programmes.map {
            convertToProgramme(it)
        })
    }


    override fun convertToBoxset(hsvBoxset: HsvBoxset?): Boxset? {
        // The boxset's range comes from the response's seriesRange bounds.
        return hsvBoxset?.let { Boxset(it.seriesRange.from, it.seriesRange.to) }
    }

    override fun convertToMerchandising(hsvMerchandising: HsvMerchandising?): Merchandising? {
        // The result is null when the input is null or its branded channel is not resolved by the
        // config provider. The boxset can still be null on its own.
        return hsvMerchandising?.let {
            convertToChannel(it.brandedChannel)?.let { channel ->
                Merchandising(
                        boxset = convertToBoxset(it.boxset),
                        brandedChannel = channel
                )
            }
        }
    }

    override fun convertToCategory(hsvCategory: HsvCategory): Category? {
        // A category is produced only when it links to its programmes. Its URL is that link's
        // href.
        return if (hsvCategory.links.docProgrammes == null) {
            null
        } else {
            Category(hsvCategory.name, hsvCategory.links.docProgrammes.href)
        }
    }

    private fun mapToFeature(representation: String): VariantFeature? {
        // Returns the first enum constant whose representation equals the string, or null when
        // none matches.
        return VariantFeature.values().firstOrNull { it.representation == representation }
    }

    private fun getFeatureSet(hsvVariantAvailability: HsvVariantAvailability) =
        VariantFeatureSet(hsvVariantAvailability.features.mapNotNull { mapToFeature(it) })

    /**
     * Converts the programme's latest production, attached to a programme that has no
     * latest production of its own.
     */
    private fun createLatestProduction(hsvProgramme: HsvProgramme): Production? {
        // This placeholder has no latest production, which keeps the production's programme from
        // nesting another production.
        val programme = createProgramme(hsvProgramme, null)
        // Null when the latest production's channel is unresolved. The outer programme then gets
        // neither a latest production nor merchandising.
        return convertToProduction(hsvProgramme.latestProduction, programme)
    }

    /**
     * Merchandising comes from the latest production's programme, so it is null whenever
     * latestProduction is null. The production count is read from the embedded productions.
     */
    private fun createProgramme(hsvProgramme: HsvProgramme, latestProduction: Production?) = Programme(
            programmeId = hsvProgramme.id,
            programmesUrl = hsvProgramme.productionsUrl,
            programmeTitle = hsvProgramme.programmeTitle,
            synopsesShort = hsvProgramme.synopsesShort,
            latestProduction = latestProduction,
            productionCount = hsvProgramme.embedded.productions.count,
            merchandising = latestProduction?.programme?.merchandising
    )

    /**
     * The count is fixed at 1 and the latest production at null. The synopsis uses the embedded
     * programme's ninety field.
     */
    private fun createProgrammeFromProduction(hsvProduction: HsvProduction) = Programme(
            programmeId = hsvProduction.embedded.programme!!.id,
            programmesUrl = hsvProduction.embedded.programme.links.docProductions.href,
            programmeTitle = hsvProduction.embedded.programme.title,
            synopsesShort = hsvProduction.embedded.programme.synopses.ninety,
            latestProduction = null,
            productionCount = 1,
            merchandising = convertToMerchandising(hsvProduction.embedded.programme.merchandising)
    )
}
