/*
 * Singleton UserJourneyEvent with no fields, shared by every register-now click.
 */
package com.valbelio.itvplayer.features.tracking.events

object SignInRegisterNowClick : UserJourneyEvent()
