/*
 * Singleton UserJourneyEvent with no fields, shared by every forgot-password click.
 */
package com.valbelio.itvplayer.features.tracking.events

object SignInForgotPasswordClick : UserJourneyEvent()
