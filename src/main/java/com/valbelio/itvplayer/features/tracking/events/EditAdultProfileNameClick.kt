/*
 * UserJourneyEvent object with no fields, used for the adult profile name edit click.
 */
package com.valbelio.itvplayer.features.tracking.events

object EditAdultProfileNameClick : UserJourneyEvent()
