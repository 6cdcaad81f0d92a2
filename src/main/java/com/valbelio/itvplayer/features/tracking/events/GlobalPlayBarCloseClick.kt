/*
 * UserJourneyEvent object with no fields, used for the global play bar close click.
 */
package com.valbelio.itvplayer.features.tracking.events

object GlobalPlayBarCloseClick : UserJourneyEvent()
