/*
 * Turns a programme API response into a ProgrammeDomain: a list of series, each holding episode
 * records, plus one programme-level record. When the first brand carries a series list, each
 * series and its titles are mapped one to one. Otherwise a single "others" series is built from
 * the first top-level title. Programme fields take the brand value first and fall back to the
 * title value. The helpers below convert ISO durations, choose a variant's feature list and build
 * accessibility tag codes, and both episode paths call all three.
 */
package air.ITVMobilePlayer.data.program

import air.ITVMobilePlayer.repository.programmeapi.ProgrammeApiResponse
import air.ITVMobilePlayer.repository.programmeapi.Variants
import air.ITVMobilePlayer.repository.programmeapi.domain.EncodedEpisodeId
import air.ITVMobilePlayer.repository.programmeapi.domain.EncodedProgrammeId
import air.ITVMobilePlayer.repository.programmeapi.domain.Episode
import air.ITVMobilePlayer.repository.programmeapi.domain.Programme
import air.ITVMobilePlayer.repository.programmeapi.domain.ProgrammeDomain
import air.ITVMobilePlayer.repository.programmeapi.domain.Series

/**
 * The fallback runs only when the first brand, its series or the data block is null; a brand whose
 * series list is empty yields an empty series list, not the "others" entry. Image URLs are
 * templates whose placeholders are filled with fixed values, and the "&treatment={treatment}"
 * fragment is removed entirely.
 */
fun ProgrammeApiResponse.toProgrammeDomain(): ProgrammeDomain {
    // Get episodes from the "series" in "brands", or create a single episode for "others"
    val series = data?.brands?.firstOrNull()?.series?.map { series ->
        Series(
            seriesNumber = series.seriesNumber.toString(),
            seriesLabel = "Series ${series.seriesNumber}",
            legacyId = series.legacyId,
            fullSeries = series.fullSeries,
            seriesType = series.seriesType,
            longRunning = series.longRunning,
            numberOfAvailableEpisodes = series.numberOfAvailableEpisodes,
            titles = series.titles.map { title ->
                val latestVersion = title.latestAvailableVersion
                // Only the first availability window is read, so its start, end and adRule
                // describe the episode; a null or empty list leaves all three null.
                val availability = latestVersion?.availability?.firstOrNull()
                // Legacy ids are encoded by swapping every slash, so "1/2" gives letterA "1a2" and
                // underscore "1_2". Feature names are lowercased with dashes, so
                // "INBAND_AUDIO_DESCRIPTION" becomes "inband-audio-description". Premium is true
                // when the tier string contains "PAID", and null when there is no latest version.
                Episode(
                    ccid = title.ccid,
                    accessibilityTags = getAccessibilityTags(
                        latestVersion?.audioDescribed,
                        latestVersion?.visuallySigned,
                        latestVersion?.subtitled,
                        latestVersion?.compliance?.displayableGuidance
                    ),
                    audioDescribed = latestVersion?.audioDescribed,
                    availabilityFeatures = getBestVariant(latestVersion?.variants)
                        .map { it.lowercase().replace("_", "-") },
                    availabilityFrom = availability?.start,
                    availabilityUntil = availability?.end,
                    genres = title.brand?.genres,
                    channel = title.channel?.name,
                    fullSeriesRange = emptyList(),
                    heroCtaLabel = "Series ${title.series?.seriesNumber}, Episode ${title.episodeNumber}",
                    contentInfo = title.contentInfo,
                    contentOwner = null,
                    dateTime = title.broadcastDateTime,
                    description = title.synopses?.ninety,
                    duration = isoDurationToReadable(latestVersion?.duration),
                    episode = title.episodeNumber,
                    episodeId = title.legacyId,
                    encodedEpisodeId = EncodedEpisodeId(
                        letterA = title.legacyId?.replace("/", "a"),
                        underscore = title.legacyId?.replace("/", "_")
                    ),
                    episodeTitle = title.title,
                    guidance = latestVersion?.compliance?.displayableGuidance,
                    image = title.imageUrl?.replace("{class}", "08_Episodic")
                        ?.replace("{aspect_ratio}", "16x9")
                        ?.replace("{distributionPartner}", "itv_hub")
                        ?.replace("{fallback}", "standard")
                        ?.replace("&treatment={treatment}", ""),
                    isFullSeries = title.series?.fullSeries,
                    linearContent = latestVersion?.linearContent,
                    longDescription = title.synopses?.epg,
                    longRunning = title.series?.longRunning,
                    nextProductionId = title.nextAvailableTitle
                        ?.legacyId,
                    notFormattedDuration = latestVersion?.duration,
                    partnership = title.partnership,
                    playlistUrl = latestVersion?.playlistUrl,
                    premium = latestVersion?.tier?.contains("PAID"),
                    productionId = latestVersion?.legacyId,
                    productionType = "EPISODE",
                    contentType = "episode",
                    productionYear = null,
                    programmeId = title.brandLegacyId,
                    series = title.series?.seriesNumber,
                    subtitled = latestVersion?.subtitled,
                    tier = latestVersion?.tier,
                    visuallySigned = latestVersion?.visuallySigned,
                    regionalisation = title.regionalisation,
                    broadcastDateTime = title.broadcastDateTime,
                    adRule = availability?.adRule
                )
            }
        )
    } ?: run {
        // With a null data block, or no titles, this still returns one series holding one episode
        // whose fields are mostly null. The episode id encoding prefers the first brand's legacy
        // id over the title's, and the image uses the hero class rather than the episodic class
        // used above.
        val title = this.data?.titles?.firstOrNull()
        listOf(
            Series(
                seriesNumber = "others",
                seriesLabel = "Other Episodes",
                legacyId = null,
                fullSeries = false,
                seriesType = "FILM",
                longRunning = false,
                numberOfAvailableEpisodes = 1,
                titles = listOf(
                    Episode(
                        ccid = title?.ccid,
                        accessibilityTags = getAccessibilityTags(
                            title?.latestAvailableVersion?.audioDescribed,
                            title?.latestAvailableVersion?.visuallySigned,
                            title?.latestAvailableVersion?.subtitled,
                            title?.latestAvailableVersion?.compliance?.displayableGuidance
                        ),
                        audioDescribed = title?.latestAvailableVersion?.audioDescribed,
                        availabilityFeatures = getBestVariant(title?.latestAvailableVersion?.variants)
                            .map { it.lowercase().replace("_", "-") },
                        availabilityFrom = title?.latestAvailableVersion?.availability?.firstOrNull()?.start,
                        availabilityUntil = title?.latestAvailableVersion?.availability?.firstOrNull()?.end,
                        genres = title?.genres,
                        channel = title?.channel?.name,
                        fullSeriesRange = null,
                        heroCtaLabel = "Watch Film",
                        contentInfo = title?.contentInfo,
                        contentOwner = title?.contentOwner,
                        dateTime = title?.broadcastDateTime,
                        description = title?.synopses?.ninety,
                        duration = isoDurationToReadable(title?.latestAvailableVersion?.duration),
                        episode = null,
                        episodeId = title?.legacyId,
                        encodedEpisodeId = EncodedEpisodeId(
                            letterA = this.data?.brands?.firstOrNull()?.legacyId?.replace("/", "a") ?: title?.legacyId?.replace("/", "a"),
                            underscore = this.data?.brands?.firstOrNull()?.legacyId?.replace("/", "_") ?: title?.legacyId?.replace("/", "_")
                        ),
                        episodeTitle = title?.title,
                        guidance = title?.latestAvailableVersion?.compliance?.displayableGuidance,
                        image = title?.imageUrl?.replace("{class}", "01_Hero_DesktopCTV")
                            ?.replace("{aspect_ratio}", "16x9")
                            ?.replace("{distributionPartner}", "itv_hub")
                            ?.replace("{fallback}", "standard")
                            ?.replace("&treatment={treatment}", ""),
                        isFullSeries = null,
                        linearContent = title?.latestAvailableVersion?.linearContent,
                        longDescription = title?.synopses?.epg,
                        longRunning = false,
                        nextProductionId = null,
                        notFormattedDuration = title?.latestAvailableVersion?.duration,
                        partnership = title?.partnership,
                        playlistUrl = title?.latestAvailableVersion?.playlistUrl,
                        premium = title?.latestAvailableVersion?.tier?.contains("PAID"),
                        productionId = title?.latestAvailableVersion?.legacyId,
                        productionType = title?.titleType,
                        contentType = title?.titleType?.lowercase(),
                        productionYear = title?.productionYear,
                        programmeId = title?.brandLegacyId,
                        series = null,
                        subtitled = title?.latestAvailableVersion?.subtitled,
                        tier = title?.latestAvailableVersion?.tier,
                        visuallySigned = title?.visuallySigned,
                        regionalisation = title?.regionalisation,
                        broadcastDateTime = title?.broadcastDateTime,
                        adRule = title?.latestAvailableVersion?.availability?.firstOrNull()?.adRule,
                    )
                )
            )
        )
    }

    // Get programme-level data from the top-level brand or title
    val brand = this.data?.brands?.firstOrNull()
    // Each programme field takes the brand value when it is non-null and the title value
    // otherwise, except numberOfAvailableSeries, which comes only from the brand. The slug
    // lowercases the title and swaps spaces for dashes, so "Big Night Out" becomes
    // "big-night-out". The programme id falls back to the title's brandLegacyId rather than the
    // title's own legacyId.
    val title = this.data?.titles?.firstOrNull()
    val programme = Programme(
        ccid = brand?.ccid ?: title?.ccid,
        channel = brand?.channel?.name ?: title?.channel?.name,
        contentOwner = brand?.contentOwner ?: title?.contentOwner,
        description = brand?.synopses?.ninety ?: title?.synopses?.ninety,
        encodedProgrammeId = EncodedProgrammeId(
            letterA = brand?.legacyId?.replace("/", "a") ?: title?.brandLegacyId?.replace("/", "a"),
            underscore = brand?.legacyId?.replace("/", "_") ?: title?.brandLegacyId?.replace("/", "_")
        ),
        genres = brand?.genres ?: title?.genres,
        image = (brand?.imageUrl?.replace("{class}", "01_Hero_DesktopCTV")
            ?.replace("{aspect_ratio}", "16x9")
            ?.replace("{distributionPartner}", "itv_hub")
            ?.replace("{fallback}", "standard")
            ?.replace("&treatment={treatment}", ""))
            ?: (title?.imageUrl?.replace("{class}", "01_Hero_DesktopCTV")
                ?.replace("{aspect_ratio}", "16x9")
                ?.replace("{distributionPartner}", "itv_hub")
                ?.replace("{fallback}", "standard")
                ?.replace("&treatment={treatment}", "")),
        longDescription = brand?.synopses?.epg ?: title?.synopses?.epg,
        numberOfAvailableSeries = brand?.numberOfAvailableSeries,
        partnership = brand?.partnership ?: title?.partnership,
        programmeId = brand?.legacyId ?: title?.brandLegacyId,
        tier = brand?.tier ?: title?.tier,
        title = brand?.title ?: title?.title,
        titleSlug = brand?.title?.lowercase()?.replace(" ", "-")
            ?: title?.title?.lowercase()?.replace(" ", "-"),
        visuallySigned = brand?.visuallySigned ?: title?.visuallySigned,
        attribution = brand?.attribution ?: title?.attribution,
        imageUrl = brand?.imageUrl ?: title?.imageUrl
    )

    // The first series is preselected, so its number is "others" on the fallback path and null
    // when the brand's series list was empty; no redirect titles are produced here.
    return ProgrammeDomain(
        seriesList = series,
        programme = programme,
        titlesToRedirect = listOf(),
        initialSelectedSeries = series.firstOrNull()?.seriesNumber
    )
}

/**
 * Returns null for null input and the input unchanged when it is not a bare hours-and-minutes ISO
 * duration. "PT1H30M" gives "1h 30m", "PT2H" gives "2h" and "PT45M" gives "45m"; "PT0M" or "PT"
 * match but give an empty string.
 */
fun isoDurationToReadable(duration: String?): String? {
    if (duration == null) return null
    // matchEntire needs the whole string to match, so values carrying seconds or days, such as
    // "PT1H30M15S", fall through to the unchanged return.
    val regex = """PT(?:(\d+)H)?(?:(\d+)M)?""".toRegex()
    val match = regex.matchEntire(duration) ?: return duration // Return original if format is unexpected

    // A missing group counts as zero, so "PT45M" has hours 0 and emits no hours part.
    val hours = match.groups[1]?.value?.toIntOrNull() ?: 0
    val minutes = match.groups[2]?.value?.toIntOrNull() ?: 0

    val result = StringBuilder()
    if (hours > 0) {
        result.append("${hours}h ")
    }
    if (minutes > 0) {
        result.append("${minutes}m")
    }
    // Trimming drops the trailing space left after the hours part when minutes are zero, so "2h "
    // becomes "2h".
    return result.toString().trim()
}

/**
 * True only when every feature appears in the allow list; an empty features list passes because
 * all() holds on no elements.
 */
fun featuresAreUsable(features: List<String>, allowList: List<String>): Boolean {
    return features.all { feature ->
        allowList.contains(feature)
    }
}

/**
 * Walks the variants in order and keeps each one whose features all lie in the allow list. A
 * candidate with exactly six entries returns at once. Otherwise the largest candidate wins, and
 * maxByOrNull keeps the earliest on ties. For [[MPEG_DASH, WIDEVINE], [MPEG_DASH, WIDEVINE, HD]]
 * the second list is returned. With no candidate, the last variant's features are returned
 * unfiltered, and a null or empty input gives an empty list.
 */
fun getBestVariant(backendVariants: ArrayList<Variants>?): List<String> {
    val allowedBestVariants = listOf("OUTBAND_WEBVTT", "INBAND_AUDIO_DESCRIPTION", "MPEG_DASH", "WIDEVINE", "HD", "SINGLE_TRACK")
    val features = arrayListOf<List<String>>()

    backendVariants?.forEach { variants ->
        val variantsList = variants.features

        if (featuresAreUsable(variantsList, allowedBestVariants)) {
            // The size check compares counts only, so a candidate list of six with a repeated name
            // also takes the early return.
            if (variantsList.size == allowedBestVariants.size) {
                return variantsList // Perfect match, return immediately
            }
            features.add(variantsList)
        }
    }

    return if (features.isNotEmpty()) {
        features.maxByOrNull { it.size } ?: listOf()
    } else {
        // This fallback applies no allow-list filtering, so names outside the list, such as those
        // of [MPEG_DASH, PLAYREADY], pass through to the caller.
        backendVariants?.lastOrNull()?.features ?: listOf() // Fallback
    }
}

/**
 * Builds short tag codes in a fixed order: guidance, audio description, sign language, subtitles.
 * Null flags count as false, and an empty guidance string adds no tag. With audioDescribed and
 * subtitled true and some guidance text, the result is ["g", "ad", "s"]. With no guidance and
 * every flag false or null, the result is an empty list.
 */
fun getAccessibilityTags(
    audioDescribed: Boolean?,
    visuallySigned: Boolean?,
    subtitled: Boolean?,
    guidance: String?
): List<String> {
    val tags = mutableListOf<String>()

    if (!guidance.isNullOrEmpty()) {
        tags.add("g")
    }
    if (audioDescribed == true) {
        tags.add("ad")
    }
    if (visuallySigned == true) {
        tags.add("bsl")
    }
    if (subtitled == true) {
        tags.add("s")
    }

    return tags
}
