/*
 * Turns user actions on the programme page into analytics events and hands each one to
 * UserJourneyTracker. Most methods wrap their arguments unchanged in a ProgrammeUserJourneyEvent
 * subtype and send it at once. The banner click first derives a slug from the title. The download
 * click also reads the current user from UserRepository. Screen opens go through a separate
 * tracker method. The class keeps no state between calls, so its methods can be called in any
 * order.
 */
package com.valbelio.itvplayer.feature.programme

import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.ScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.HeroDownloadButtonToUpsellClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ProgrammeUserJourneyEvent
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.model.feed.Production
import com.valbelio.itvplayer.core.model.feed.Programme
import com.valbelio.itvplayer.core.model.feed.RecommendationItem
import com.valbelio.itvplayer.core.model.feed.TitleType
import javax.inject.Inject
import javax.inject.Singleton

/**
 * A single injected instance is shared; its only fields are the two injected dependencies.
 */
@Singleton
class ProgrammePageImpressionTracker @Inject constructor(
    private val userJourneyTracker: UserJourneyTracker,
    private val userRepository: UserRepository,
) {
    /**
     * Sends the upsell banner event; isFilm is true only when the production's title type is Film.
     */
    fun trackBannerClicked(production: Production) {
        // Slug of the programme title: lower case, spaces as dashes, "&" as "and"
        val programme =
            production.programmeTitle
                .lowercase()
                .replace(" ", "-")
                .replace("&", "and")

        val userJourneyEvent =
            ProgrammeUserJourneyEvent.ProgrammeUpsellBannerClick(
                programmeName = programme,
                programmeId = production.programmeId,
                isFilm = production.titleType == TitleType.Film,
            )
        userJourneyTracker.sendUserJourneyEvent(userJourneyEvent)
    }

    /**
     * The index is the tile's position and is forwarded untouched, together with the tab the tile
     * sits in.
     */
    fun trackMoreLikeThisTileClick(index: Int, moreLikeThisItem: RecommendationItem, tabName: String) {
        val userJourneyEvent = ProgrammeUserJourneyEvent.ProgrammeMoreLikeThisTileClick(
            index = index,
            item = moreLikeThisItem,
            tabName = tabName,
        )
        userJourneyTracker.sendUserJourneyEvent(userJourneyEvent)
    }

    /**
     * Takes the same arguments as the click method but reports a view rather than a tap.
     */
    fun trackMoreLikeThisTileView(index: Int, moreLikeThisItem: RecommendationItem, tabName: String) {
        val userJourneyEvent = ProgrammeUserJourneyEvent.ProgrammeMoreLikeThisTileView(
            index = index,
            item = moreLikeThisItem,
            tabName = tabName,
        )
        userJourneyTracker.sendUserJourneyEvent(userJourneyEvent)
    }

    /**
     * Sends one or two events: the hero upsell event comes first when it applies, and the download
     * click event is always sent last.
     */
    fun trackOnDownloadClick(
        production: Production,
        isHero: Boolean,
        buttonValue: String? = null,
        screenVariant: String? = null,
    ) {
        // A null user skips the upsell check entirely, so only the download click event goes out.
        userRepository.user?.apply {
            // Both conditions are needed: a paid subscriber tapping a download button outside the
            // hero sends no upsell event.
            if (hasPaidSubscription && isHero) {
                userJourneyTracker.sendUserJourneyEvent(HeroDownloadButtonToUpsellClick)
            }
        }
        userJourneyTracker.sendUserJourneyEvent(
            ProgrammeUserJourneyEvent.ProgrammeDownloadButtonClick(
                production = production,
                buttonValue = buttonValue,
                screenVariant = screenVariant,
            ),
        )
    }

    /**
     * Mirrors the download click but reports removal, and it never consults the user.
     */
    fun trackOnDownloadRemovedClick(production: Production, buttonValue: String? = null, screenVariant: String? = null) {
        userJourneyTracker.sendUserJourneyEvent(
            ProgrammeUserJourneyEvent.ProgrammeDownloadRemovedButtonClick(
                production = production,
                buttonValue = buttonValue,
                screenVariant = screenVariant,
            ),
        )
    }

    /**
     * Unlike the other download events, this one carries no buttonValue.
     */
    fun trackOnDownloadedClick(production: Production, screenVariant: String? = null) {
        userJourneyTracker.sendUserJourneyEvent(
            ProgrammeUserJourneyEvent.ProgrammeDownloadedButtonClick(
                production = production,
                screenVariant = screenVariant,
            ),
        )
    }

    /**
     * The chosen app name is reported as targetAppName.
     */
    fun trackOnShareTargetClick(
        production: Production,
        targetAppName: String,
    ) {
        userJourneyTracker.sendUserJourneyEvent(
            ProgrammeUserJourneyEvent.ProgrammeShareTargetClick(
                production = production,
                targetAppName = targetAppName,
            ),
        )
    }

    /**
     * Here buttonValue is required, while the download methods let it default to null.
     */
    fun trackPlayClick(production: Production, buttonValue: String, screenVariant: String? = null) {
        userJourneyTracker.sendUserJourneyEvent(
            ProgrammeUserJourneyEvent.ProgrammePlayClick(
                production = production,
                buttonValue = buttonValue,
                screenVariant = screenVariant,
            ),
        )
    }

    fun trackProgrammeTabClick(tabName: String) {
        val userJourneyEvent = ProgrammeUserJourneyEvent.ProgrammeTabClick(
            tabName = tabName,
        )
        userJourneyTracker.sendUserJourneyEvent(userJourneyEvent)
    }

    fun trackProgrammeUpsellButtonClick(production: Production, screenVariant: String? = null) {
        val userJourneyEvent =
            ProgrammeUserJourneyEvent.ProgrammeUpsellButtonClick(
                production = production,
                screenVariant = screenVariant,
            )
        userJourneyTracker.sendUserJourneyEvent(userJourneyEvent)
    }

    /**
     * Goes through sendScreenOpenedEvent rather than sendUserJourneyEvent, so screen opens take
     * their own path in the tracker.
     */
    fun trackScreenOpenedEvent(screenOpenedEvent: ScreenOpenedEvent) {
        userJourneyTracker.sendScreenOpenedEvent(
            screenOpenedEvent = screenOpenedEvent,
        )
    }

    /**
     * Takes a Programme instead of a Production. The arguments are passed by position, so their
     * order must match the SeriesTabClick constructor.
     */
    fun trackSeriesTabClick(production: Programme, tabName: String, screenVariant: String? = null) {
        val userJourneyEvent = ProgrammeUserJourneyEvent.SeriesTabClick(
            production,
            tabName,
            screenVariant,
        )
        userJourneyTracker.sendUserJourneyEvent(userJourneyEvent)
    }

    /**
     * Omitted tabName or moduleName are sent as null; the impression method below builds the same
     * fields for views.
     */
    fun trackTitleClick(index: Int, production: Production, tabName: String? = null, moduleName: String? = null) {
        val userJourneyEvent = ProgrammeUserJourneyEvent.ProgrammeTitleClick(
            production = production,
            index = index,
            tabName = tabName,
            moduleName = moduleName,
        )
        userJourneyTracker.sendUserJourneyEvent(userJourneyEvent)
    }

    fun trackTitleView(index: Int, production: Production, tabName: String? = null, moduleName: String? = null) {
        val userJourneyEvent = ProgrammeUserJourneyEvent.ProgrammeTitleImpression(
            index = index,
            production = production,
            tabName = tabName,
            moduleName = moduleName,
        )
        userJourneyTracker.sendUserJourneyEvent(userJourneyEvent)
    }

    fun trackAboutThisEpisodeClick(production: Production) {
        userJourneyTracker.sendUserJourneyEvent(
            ProgrammeUserJourneyEvent.AboutThisEpisodeButtonClick(production = production),
        )
    }

    /**
     * The flag is forwarded as added, so a single event type covers both adding to and removing
     * from My List.
     */
    fun trackAttemptToAddToMyList(production: Production, isAddedToMyList: Boolean) {
        userJourneyTracker.sendUserJourneyEvent(ProgrammeUserJourneyEvent.MyListButtonClick(production = production, added = isAddedToMyList))
    }
}
