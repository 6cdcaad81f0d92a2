package com.valbelio.itvplayer.googleanalytics.events.screenevents

/** The kids collection page (a programme list, as the other collection pages). */
object GaKidsCollectionScreenEvent : GaScreenEvent("hub.programme-list.collection-kids", "programme-list")
