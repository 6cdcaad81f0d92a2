/*
 * Sealed root of the user-journey click events; Kotlin requires every direct subclass to live in
 * this package and module.
 */
package com.valbelio.itvplayer.googleanalytics.events

sealed class GaUserJourneyEvent
