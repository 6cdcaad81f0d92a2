/*
 * Journey event recording a programme id and title, plus an added flag.
 */
package com.valbelio.itvplayer.features.tracking.events

class MyListButtonClick(
    val programmeId: String,
    val programmeTitle: String,
    val added: Boolean
) : UserJourneyEvent()
