/*
 * Singleton UserJourneyEvent without fields, so all references share one instance.
 */
package com.valbelio.itvplayer.features.tracking.events

object MyItvSignUpClick : UserJourneyEvent()
