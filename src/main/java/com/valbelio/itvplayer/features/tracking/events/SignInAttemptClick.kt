/*
 * Singleton UserJourneyEvent with no fields, shared by every sign-in attempt.
 */
package com.valbelio.itvplayer.features.tracking.events

object SignInAttemptClick : UserJourneyEvent()
