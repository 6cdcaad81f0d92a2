/*
 * UI action event whose action embeds the position, e.g. "Click: Position 3".
 */
package com.valbelio.itvplayer.googleanalytics.events

class GaNewEpisodeClick(position: Int) : GaUserJourneyEvent(
    category = "UIAction",
    action = "Click: Position $position",
    label = "NewTagClicked"
)
