/*
 * Singleton user journey event with no fields, so every send shares one instance.
 */
package com.valbelio.itvplayer.features.tracking.events

object ManageAccountClick : UserJourneyEvent()
