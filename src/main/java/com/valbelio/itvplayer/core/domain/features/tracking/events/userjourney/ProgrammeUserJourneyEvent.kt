/*
 * Defines a closed set of immutable tracking events for programme-page interactions, each carrying
 * the production, programme or recommendation item involved plus optional context such as tab,
 * module or screen variant. Because the hierarchy is sealed, a `when` over these events can be
 * exhaustive, so adding a subclass makes every such exhaustive `when` handle it.
 */
package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

import com.valbelio.itvplayer.core.model.feed.Production
import com.valbelio.itvplayer.core.model.feed.Programme
import com.valbelio.itvplayer.core.model.feed.RecommendationItem

sealed class ProgrammeUserJourneyEvent : UserJourneyEvent() {

    data class ProgrammeTitleClick(
        val production: Production,
        val index: Int,
        val tabName: String? = null,
        val moduleName: String? = null
    ) : ProgrammeUserJourneyEvent()

    data class ProgrammePlayClick(
        val production: Production,
        val buttonValue: String,
        val screenVariant: String? = null
    ) : ProgrammeUserJourneyEvent()

    data class AboutThisEpisodeButtonClick(
        val production: Production
    ) : ProgrammeUserJourneyEvent()

    /**
     * One event type covers both toggle directions, with added telling them apart.
     */
    data class MyListButtonClick(
        val production: Production,
        val added: Boolean
    ) : ProgrammeUserJourneyEvent()

    data class ProgrammeDownloadButtonClick(
        val production: Production,
        val buttonValue: String? = null,
        val screenVariant: String? = null
    ) : ProgrammeUserJourneyEvent()

    data class ProgrammeDownloadedButtonClick(
        val production: Production,
        val screenVariant: String? = null
    ) : ProgrammeUserJourneyEvent()

    data class ProgrammeDownloadRemovedButtonClick(
        val production: Production,
        val buttonValue: String? = null,
        val screenVariant: String? = null
    ) : ProgrammeUserJourneyEvent()

    data class ProgrammeUpsellButtonClick(
        val production: Production,
        val screenVariant: String? = null
    ) : ProgrammeUserJourneyEvent()

    /**
     * Unlike its siblings, this carries plain name and id strings plus isFilm rather than a
     * Production.
     */
    data class ProgrammeUpsellBannerClick(
        val programmeName: String,
        val programmeId: String,
        val isFilm: Boolean
    ) : ProgrammeUserJourneyEvent()

    data class SeriesTabClick(
        val programme: Programme,
        val tabName: String,
        val screenVariant: String? = null
    ) : ProgrammeUserJourneyEvent()

    /**
     * The parameter order puts index before production, the reverse of ProgrammeTitleClick, so
     * positional construction of the two differs.
     */
    data class ProgrammeTitleImpression(
        val index: Int,
        val production: Production,
        val tabName: String? = null,
        val moduleName: String? = null
    ) : ProgrammeUserJourneyEvent()

    /**
     * tabName is required here, unlike the nullable, defaulted tabName on the title events.
     */
    data class ProgrammeMoreLikeThisTileView(val index: Int, val item: RecommendationItem, val tabName: String) :
        ProgrammeUserJourneyEvent()

    data class ProgrammeMoreLikeThisTileClick(val index: Int, val item: RecommendationItem, val tabName: String) :
        ProgrammeUserJourneyEvent()

    data class ProgrammeShareTargetClick(val production: Production, val targetAppName: String) :
        ProgrammeUserJourneyEvent()

    /**
     * Carries only the tab name, with no production or programme attached.
     */
    data class ProgrammeTabClick(val tabName: String) : ProgrammeUserJourneyEvent()

}
