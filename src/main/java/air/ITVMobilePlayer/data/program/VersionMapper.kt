/*
 * Turns a backend Versions record into a VersionModel by flattening its title, brand, series and
 * first availability window into plain fields. The duration goes through
 * convertIsoDurationToMinutes. The variant feature list goes through getBestVersionVariant, and
 * the chosen strings are then lowercased with underscores turned into hyphens.
 */
package air.ITVMobilePlayer.data.program

import air.ITVMobilePlayer.repository.Variants
import air.ITVMobilePlayer.repository.Versions

/**
 * Reads only the hour, minute and second parts of an ISO 8601 duration, and drops leftover
 * seconds, so "PT1H5M59S" gives 60 + 5 + 0 = "65 mins".
 */
fun convertIsoDurationToMinutes(input: String?): String {
    if (input == null) return "0 mins"

    // Regex breakdown: PT(?:(\d+)H)?(?:(\d+)M)?(?:(\d+)S)?
    // This handles PT1H00M, PT20M, etc.
    val regex = "PT(?:(\\d+)H)?(?:(\\d+)M)?(?:(\\d+)S)?".toRegex()
    // The whole string must fit the pattern, so "PT20M" matches but "P1DT2H" falls back to "0
    // mins".
    val match = regex.matchEntire(input) ?: return "0 mins"

    // An optional group that did not match yields an empty string, which toIntOrNull turns into 0;
    // a digit run too large for Int also becomes 0.
    val hours = match.groupValues[1].toIntOrNull() ?: 0
    val minutes = match.groupValues[2].toIntOrNull() ?: 0
    val seconds = match.groupValues[3].toIntOrNull() ?: 0

    val totalMinutes = (hours * 60) + minutes + (seconds / 60)

    // Return as a formatted string (e.g., "60 mins")
    return "$totalMinutes mins"
}

/**
 * Missing nested objects turn into "", 0 or false for the non-null fields, and only the first
 * availability window is read. For an id "x/y", the encoded forms are "xay" and "x_y". The brand's
 * categories and genres take priority over the title's whenever the brand's list is non-null, even
 * if it is empty.
 */
fun Versions.toLastProductionVersionDomain(): VersionModel {
    val brand = title?.brand
    val series = title?.series
    val availability = availability.firstOrNull()
    return VersionModel(
        versionCcid = ccid ?: "",
        brandCcid = brand?.ccid,
        productionId = legacyId ?: "",
        duration = convertIsoDurationToMinutes(duration),
        guidance = compliance?.displayableGuidance,
        availabilityFrom = availability?.start,
        availabilityUntil = availability?.end,
        adRule = availability?.adRule,
        dateTime = broadcastDateTime,
        playlistUrl = playlistUrl,
        visuallySigned = visuallySigned ?: false,
        tier = tier,
        isPremium = tier.contains("PAID"),
        linearContent = linearContent ?: false,
        availabilityFeatures = getBestVersionVariant(variants).map { it.lowercase().replace("_", "-") },
        fullSeriesRange = emptyList(),
        title = brand?.title ?: title?.title ?: "",
        episodeTitle = title?.title,
        ccid = title?.ccid ?: "",
        programmeId = title?.brandLegacyId ?: "",
        episodeId = title?.legacyId ?: "",
        encodedEpisodeId = EncodedId(title?.legacyId?.replace("/","a") ?: "", title?.legacyId?.replace("/","_") ?: ""),
        encodedProgrammeId = EncodedId(title?.brandLegacyId?.replace("/","a") ?: "", title?.brandLegacyId?.replace("/","_") ?: ""),
        productionType = title?.titleType ?: "",
        episode = title?.episodeNumber ?: 0,
        series = title?.seriesNumber ?: 0,
        numberOfAvailableSeries = brand?.numberOfAvailableSeries ?: 0,
        numberOfAvailableEpisodes = series?.numberOfAvailableEpisodes ?: 0,
        description = title?.synopses?.ninety,
        longDescription = title?.synopses?.epg,
        isFullSeries = series?.fullSeries ?: false,
        image = title?.imageUrl,
        channel = title?.channel?.name,
        categories = brand?.categories ?: (title?.categories ?: emptyList()),
        genres = (brand?.genres ?: title?.genres)?.map { Genres(it.id, it.name) } ?: emptyList(),
        nextProductionId = title?.nextAvailableTitle?.latestAvailableVersion?.legacyId,
        nextProductionCcid = title?.nextAvailableTitle?.latestAvailableVersion?.legacyId,
        longRunning = series?.longRunning ?: false
    )
}

/**
 * Returns the features of the first usable variant that has exactly as many entries as the six
 * required names. Failing that, it returns the largest usable feature list. Otherwise it returns
 * the last variant's features whether usable or not, and an empty list for null or empty input.
 */
fun getBestVersionVariant(backendVariants: ArrayList<Variants>?): List<String> {
    val requiredFeatures =
        listOf("OUTBAND_WEBVTT", "INBAND_AUDIO_DESCRIPTION", "MPEG_DASH", "WIDEVINE", "HD", "SINGLE_TRACK")
    val candidates = mutableListOf<List<String>>()

    backendVariants?.forEach { variant ->
        // Only variants whose features are usable are considered
        if (featuresAreUsable(variant.features, requiredFeatures)) {
            // Keep track of this variant
            candidates.add(variant.features)
            // A usable variant with as many features as the list is the perfect match
            if (variant.features.size == requiredFeatures.size) {
                // Returning here means later variants are never examined once a full-size usable
                // one is found.
                return variant.features
            }
        }
    }

    // If no perfect match, return the candidate with the most features
    if (candidates.isNotEmpty()) {
        // When several candidates share the largest size, maxByOrNull keeps the earliest one.
        return candidates.maxByOrNull { it.size } ?: emptyList()
    }

    // Final fallback: if no variant is usable, return the last feature set in the list
    return backendVariants?.lastOrNull()?.features ?: emptyList()
}
