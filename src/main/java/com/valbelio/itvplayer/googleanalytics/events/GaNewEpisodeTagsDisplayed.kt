/*
 * UI action event for new episode tags, using the caller's label unchanged.
 */
package com.valbelio.itvplayer.googleanalytics.events

class GaNewEpisodeTagsDisplayed(label: String) : GaUserJourneyEvent(
    category = "UIAction",
    action = "NewEpisodeTag",
    label = label
)
