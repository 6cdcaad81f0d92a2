/*
 * Singleton UserJourneyEvent with no fields, shared by every help click.
 */
package com.valbelio.itvplayer.features.tracking.events

object SignInItvXHelpClick : UserJourneyEvent()
