/*
 * Singleton UserJourneyEvent with no fields, shared by every show-password click.
 */
package com.valbelio.itvplayer.features.tracking.events

object SignInShowPasswordClick : UserJourneyEvent()
