package com.valbelio.itvplayer.features.tracking.events

import com.valbelio.itvplayer.entities.feed.Production

/**
 * This event is sent when a hero image is clicked in one of the main feed screens (Home,
 * Category, etc.).
 *
 * An event regarding the actual content that the user will watch is sent as well (e.g.
 * [ShortFormPlay] or [ContentPlay] depending on the content type), which will provide the ID of
 * the content.
 *
 * @property production The production that is played.
 */
class HeroClick(val production: Production) : UserJourneyEvent()
