/*
 * Maps a graph Item to a PMRItem in which every field is non-null. Missing titles, images and
 * synopses become empty strings, a missing or unparsable broadcast date becomes the current year,
 * and a missing duration becomes zero. Films and specials use their own title and synopsis. Other
 * types use the brand title and put a series and episode prefix before the synopsis.
 */
package air.ITVMobilePlayer.data.pmr

import air.ITVMobilePlayer.data.graphpmr.Item
import air.ITVMobilePlayer.utils.preferences.StringUtils
import java.util.Date
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.Duration
import org.threeten.bp.Instant

fun Item.toPmrItem(): PMRItem {
    // A null ccid is encoded as an empty string.
    val contentId = StringUtils.itvEncodeContentId(titleItem?.ccid ?: "")
    return PMRItem(
        productionId = contentId,
        backgroundUrl = titleItem?.brand?.imageUrl ?: titleItem?.imageUrl.orEmpty(),
        year = this.titleItem?.broadcastDateTime.getYear(),
        title = recoverTitle(this),
        ninety = recoverDescription(this),
        runningTime = this.toRunningTime(),
        isPreTx = false
    )
}

private fun recoverTitle(item: Item): String {
    return if (isFilm(item.titleItem?.titleType) || isSpecial(item.titleItem?.titleType)) {
        item.titleItem?.title
    } else {
        item.titleItem?.brand?.title
    }.orEmpty()
}

private fun String?.getYear(): String {
    if (this.isNullOrEmpty()) {
        // Date.year counts from 1900, so 1900 is added back; the year is taken in the default time
        // zone.
        return (Date(System.currentTimeMillis()).year + 1900).toString()
    }
    try {
        // Expects an ISO-8601 instant string; any parse failure falls back to the current year.
        return DateTimeUtils.toDate(Instant.parse(this)).year.plus(1900).toString()
    } catch (exception: Exception) {
        return (Date(System.currentTimeMillis()).year + 1900).toString()
    }
}

private fun recoverDescription(item: Item): String {
    return if (isFilm(item.titleItem?.titleType) || isSpecial(item.titleItem?.titleType)) {
        item.titleItem?.synopses?.ninety
    } else {
        getSynopsisPrefix(item) + item.titleItem?.synopses?.ninety.orEmpty()
    }.orEmpty()
}

private fun getSynopsisPrefix(item: Item): String {
    val seriesNumber = item.titleItem?.seriesNumber ?: 0
    // For series 2, episode 3 this builds "Series  2, Episode  3 - ". A zero or null number leaves
    // its part out, so both missing gives an empty prefix.
    var formattedTitle = if (seriesNumber > 0) "Series  ${item.titleItem?.seriesNumber}, " else ""
    val episodeNumber = item.titleItem?.episodeNumber ?: 0
    if (episodeNumber > 0) {
        formattedTitle += "Episode  ${item.titleItem?.episodeNumber} - "
    }
    return formattedTitle
}

private fun titleFormat(item: Item): String {
    val titleType = item.titleItem?.titleType
    if (isSpecial(titleType) || isFilm(titleType)) {
        item.titleItem?.title?.let { return it }
    }
    return item.titleItem?.brand?.title.orEmpty()
}

private fun isFilm(type: String?): Boolean = type.equals("FILM", ignoreCase = true)

private fun isSpecial(type: String?): Boolean = type.equals("SPECIAL", ignoreCase = true)

private fun Item.toRunningTime(): Long {
    // Parses an ISO-8601 duration, so "PT1H30M" gives 5400 seconds; a null duration gives 0.
    return this.titleItem?.latestAvailableVersion?.duration?.let { Duration.parse(it) }?.seconds ?: 0L
}
