/*
 * Episode page opened, holding the Production passed in as its only field.
 */
package com.valbelio.itvplayer.features.tracking.events

import com.valbelio.itvplayer.entities.feed.Production

class EpisodePageScreenOpenedEvent(val production: Production) : ScreenOpenedEvent()
