/*
 * Works out the ad break lozenge for the ad that is playing: its type, its place among the break's
 * adverts, and the time left and total. It collects the player's items that are ads of the current
 * item's content break, then drops the ones that are not counted. The time left is summed from the
 * current ad onward. Any item that is not a counted ad of the break gives the empty default state.
 */
package com.valbelio.itv.core.player.advert

import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import com.valbelio.itv.core.player.MediaType
import com.valbelio.itv.core.player.utils.getMediaItems
import com.valbelio.itv.core.player.utils.getTagAsAd
import com.valbelio.itvplayer.core.model.ad.AdType
import com.valbelio.itvplayer.core.model.content.ContentBreakType
import javax.inject.Inject
import unnamed.BreakAdEntry

/**
 * The ad break lozenge for the ad playing at [Player.getCurrentMediaItem], given how far into it
 * playback is.
 */
class AdBreakLozengeStateCalculator @Inject constructor() {

    operator fun invoke(player: Player, currentAdPositionMs: Long): AdBreakLozengeState =
        calculateAdBreakLozengeState(player, currentAdPositionMs)
}

fun calculateAdBreakLozengeState(player: Player, currentAdPositionMs: Long): AdBreakLozengeState {
    val currentMediaItem: MediaItem = player.currentMediaItem ?: return AdBreakLozengeState()
    val currentAd: MediaType.Ad = currentMediaItem.getTagAsAd() ?: return AdBreakLozengeState()

    // Each entry keeps its playlist index, so later steps compare entries with
    // currentMediaItemIndex rather than with positions in this list.
    val breakAds = player.getMediaItems().mapIndexedNotNull { index, mediaItem ->
        val ad = mediaItem.getTagAsAd()
        if (ad != null && ad.contentBreakIdx == currentAd.contentBreakIdx) {
            BreakAdEntry(index, ad.adItem, ad.contentBreak.type)
        } else {
            null
        }
    }
    if (breakAds.isEmpty()) return AdBreakLozengeState()

    // The entry is found by the player's current index; if that index is not in the break, the
    // empty state is returned.
    val currentEntryIndex = breakAds.indexOfFirst { it.index == player.currentMediaItemIndex }
    if (currentEntryIndex == -1) return AdBreakLozengeState()
    val currentEntry = breakAds[currentEntryIndex]
    val breakType = currentEntry.breakType
    val currentMediaIndex = currentEntry.index

    // Skip ads, idents and a pre-roll sponsor that opens the break are not counted
    val countedAds = breakAds.filter { entry ->
        val adItem = entry.adItem
        if (adItem.isSkipAd || adItem.type == AdType.IDENT) return@filter false
        // In a pre-roll, only the break's first sponsor is dropped, and only when no advert or
        // promo comes before it. For example, with [sponsor, advert, sponsor], the first sponsor
        // is at 0 and the first advert at 1, so only the item at 0 is dropped.
        if (breakType == ContentBreakType.PREROLL && adItem.type == AdType.SPONSOR) {
            val firstSponsorIndex = breakAds.indexOfFirst { it.adItem.type == AdType.SPONSOR }
            if (firstSponsorIndex != -1 && breakAds[firstSponsorIndex].index == entry.index) {
                val firstContentIndex = breakAds.indexOfFirst {
                    it.adItem.type == AdType.ADVERT || it.adItem.type == AdType.PROMO
                }
                if (firstContentIndex == -1 || firstSponsorIndex < firstContentIndex) return@filter false
            }
        }
        true
    }
    if (!countedAds.any { it.index == currentMediaIndex }) return AdBreakLozengeState()

    // countedAds is in playlist order, so this keeps the current ad and every counted ad after it.
    val upcomingAds = countedAds.dropWhile { it.index < currentMediaIndex }
    if (upcomingAds.isEmpty()) return AdBreakLozengeState()

    val playedMs = currentAdPositionMs.coerceAtLeast(0L)
    // For example, with counted durations 30000, 20000 and 10000 and the second ad 5000 ms in,
    // remainingMs is 15000 + 10000 = 25000 and totalMs is 60000. A position past the ad's end
    // counts as 0 ms left.
    val currentAdRemainingMs = (upcomingAds.first().adItem.duration - playedMs).coerceAtLeast(0L)
    val remainingMs = currentAdRemainingMs + upcomingAds.drop(1).sumOf { it.adItem.duration }
    val totalMs = countedAds.sumOf { it.adItem.duration }

    val lozengeType = when (currentEntry.adItem.type) {
        AdType.ADVERT -> AdBreakLozengeType.AD
        AdType.SPONSOR -> AdBreakLozengeType.SPONSORSHIP
        AdType.PROMO -> AdBreakLozengeType.PROMO
        AdType.IDENT -> null
    } ?: return AdBreakLozengeState()

    // Only adverts get a 1-based place among the counted adverts; sponsorships and promos report 0
    // of 0.
    val (adPosition, adTotal) = if (lozengeType == AdBreakLozengeType.AD) {
        val adverts = countedAds.filter { it.adItem.type == AdType.ADVERT }
        val position = adverts.indexOfFirst { it.index == currentMediaIndex }
        (if (position >= 0) position + 1 else 0) to adverts.size
    } else {
        0 to 0
    }
    return AdBreakLozengeState(true, lozengeType, adPosition, adTotal, remainingMs, totalMs)
}
