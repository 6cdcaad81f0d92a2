/*
 * Singleton UserJourneyEvent with no fields, shared by every such sign-in click.
 */
package com.valbelio.itvplayer.features.tracking.events

object SignUpAlreadySignInClick : UserJourneyEvent()
