/*
 * Turns a PreTxItem and the current reminder state into PreTxData, which holds a HeroData built
 * from the item's fields and an optional list of rails. The hero's call-to-action list comes from
 * createCtaData, which adds a reminder button, a trailer button and a genre button in that order
 * and keeps at most two. shortenGenre supplies the genre label for both the hero and that genre
 * button. RailCreator builds the rails from the item's containers.
 */
package com.valbelio.itvplayer.feature.pretx

import com.valbelio.itvplayer.core.domain.pretx.PreTxItem
import com.valbelio.itvplayer.core.domain.resources.ResourceProvider
import com.valbelio.itvplayer.core.model.munin.ContainerType
import com.valbelio.itvplayer.core.model.pretx.ReminderCtaState
import com.valbelio.itvplayer.core.model.tag.TagType
import com.valbelio.itvplayer.core.ui.hero.entity.CtaData
import com.valbelio.itvplayer.core.ui.hero.entity.CtaType
import com.valbelio.itvplayer.core.ui.hero.entity.HeroData
import com.valbelio.itvplayer.feature.pretx.entity.PreTxData
import com.valbelio.itvplayer.tilefactory.RailType
import com.valbelio.itvplayer.tilefactory.tile.creator.RailCreator

import javax.inject.Inject

class PreTxDataCreator @Inject constructor(
    private val railCreator: RailCreator,
    private val resourceProvider: ResourceProvider,
) {

    /**
     * The lookup lowercases the input, so 'Entertainment & Reality' matches a key and returns the
     * shortened resource string. Any other genre, such as 'Drama', comes back unchanged with its
     * original casing.
     */
    fun shortenGenre(genre: String): String {
        val shortenedGenreMap = mapOf(
            "entertainment & reality" to resourceProvider.getString(R.string.pretx_shortened_entertainment),
            "documentaries & lifestyle" to resourceProvider.getString(R.string.pretx_shortened_documentary),
        )

        return shortenedGenreMap[genre.lowercase()] ?: genre
    }

    /**
     * Live events get no ComingSoon tag, and a catch-up label appears only when earlier series
     * exist. The hero genre is the first listed genre after shortenGenre.
     */
    fun convertToDisplayableData(
        preTxItem: PreTxItem,
        reminderCtaState: ReminderCtaState,
    ): PreTxData {
        // The item's image is used both as the hero image and as the title image
        val heroData = HeroData(
            preTxItem.imageUrl,
            preTxItem.imageUrl,
            preTxItem.title,
            false,
            null,
            contentInfo = preTxItem.metaData?.map { it.uppercase() },
            strapline = preTxItem.strapline,
            brandTitle = preTxItem.brandTitle,
            tags = if (!preTxItem.isLiveEvent) listOf(TagType.ComingSoon) else emptyList(),
            contentOwner = preTxItem.contentOwner,
            ctaList = createCtaData(preTxItem, reminderCtaState),
            synopsis = preTxItem.synopses,
            isChildProfile = false,
            catchUpLabel = if (preTxItem.hasPreviousSeries) resourceProvider.getString(R.string.pretx_action_catchup) else null,
            isLive = preTxItem.isLiveEvent,
            isLiveWorldCup = preTxItem.isLiveWorldCup,
            genre = preTxItem.genres?.firstOrNull()?.let { shortenGenre(it) },
            exposedPromoEndDate = preTxItem.exposedPromoEndDate,
        )
        // Containers with no content items are dropped and only Rail containers are converted. An
        // empty result becomes null rather than an empty list.
        val rails = preTxItem.items
            ?.filter { it.content.items.isNotEmpty() }
            ?.mapNotNull { containerItem ->
                when (containerItem.containerType) {
                    ContainerType.Rail -> {
                        // RailType.mapToRailType picks the rail layout from the container's
                        // display type.
                        railCreator.convertToRail(
                            containerItem,
                            RailType.mapToRailType(containerItem.displayType),
                            false,
                        )
                    }

                    else -> null
                }
            }
            ?.takeIf { it.isNotEmpty() }

        return PreTxData(
            heroData,
            rails,
        )
    }

    /**
     * Buttons are appended by priority: reminder, then trailer, then genre. With a reminder shown
     * and a trailer present, the genre button is cut by the final take(2).
     */
    fun createCtaData(preTxData: PreTxItem, reminderCtaState: ReminderCtaState): List<CtaData> {
        val results = mutableListOf<CtaData>()

        when (reminderCtaState) {
            // Hidden and loading states add no reminder button, so the trailer and genre buttons
            // can fill both slots.
            ReminderCtaState.HIDE_REMIND_ME, ReminderCtaState.LOADING -> {}

            // The World Cup flag switches both the label and the footnote.
            ReminderCtaState.SHOW_REMIND_ME -> {
                results.add(
                    CtaData(
                        CtaType.REMIND_ME,
                        resourceProvider.getString(
                            if (preTxData.isLiveWorldCup) {
                                R.string.button_label_pretx_keep_me_updated
                            } else {
                                R.string.button_label_remind_me
                            },
                        ).uppercase(),
                        R.drawable.ic_bell,
                        if (preTxData.isLiveWorldCup) {
                            resourceProvider.getString(R.string.pretx_world_cup_cta_remind_me_footnote)
                        } else {
                            resourceProvider.getString(R.string.pretx_cta_remind_me_footnote)
                        },
                    ),
                )
            }

            // Only the label depends on the World Cup flag here; the footnote is the same either
            // way.
            ReminderCtaState.SHOW_REMINDER_SET -> {
                results.add(
                    CtaData(
                        CtaType.REMINDER_SET,
                        resourceProvider.getString(
                            if (preTxData.isLiveWorldCup) {
                                R.string.button_label_pretx_update_set
                            } else {
                                R.string.pretx_reminder_set
                            },
                        ).uppercase(),
                        R.drawable.ic_itvx_tick,
                        resourceProvider.getString(R.string.pretx_cta_reminder_set_footnote),
                    ),
                )
            }
        }

        // Only the presence of a trailer URL is checked; the URL itself is not put into the CTA.
        if (preTxData.trailerUrl != null) {
            results.add(
                CtaData(
                    CtaType.TRAILER,
                    resourceProvider.getString(R.string.pretx_cta_watch_trailer),
                    R.drawable.ic_itvx_play,
                ),
            )
        }

        // The genre is shortened before it is uppercased and inserted into the view-more format
        // string.
        val genre = preTxData.genres?.firstOrNull()?.let { shortenGenre(it).uppercase() }
        if (genre != null) {
            resourceProvider.getString(R.string.pretx_cta_view_more_genre, genre)?.let { genre ->
                CtaData(
                    CtaType.VIEW_MORE,
                    genre,
                    null,
                )
            }?.also {
                results.add(it)
            }
        }
        // When fewer than two buttons were added, take(2) returns all of them, including an empty
        // list.
        return results.take(2)
    }
}
