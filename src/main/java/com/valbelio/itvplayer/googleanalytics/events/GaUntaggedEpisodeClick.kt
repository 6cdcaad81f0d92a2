/*
 * Like the new-episode click but labelled UntaggedClicked, e.g. "Click: Position 0".
 */
package com.valbelio.itvplayer.googleanalytics.events

class GaUntaggedEpisodeClick(position: Int) : GaUserJourneyEvent(
    category = "UIAction",
    action = "Click: Position $position",
    label = "UntaggedClicked"
)
