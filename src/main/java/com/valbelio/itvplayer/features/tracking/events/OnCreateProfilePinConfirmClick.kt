/*
 * Singleton UserJourneyEvent carrying no data; one instance is shared by all references.
 */
package com.valbelio.itvplayer.features.tracking.events

object OnCreateProfilePinConfirmClick : UserJourneyEvent()
