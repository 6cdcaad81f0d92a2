/*
 * Click event with a Play button source and an episode page target.
 */
package com.valbelio.itvplayer.googleanalytics.events

class GaPlayButtonFromEpisodePageClick : GaUserJourneyClickEvent(
    source = "Play button",
    target = "From episode page"
)
