/*
 * Singleton UserJourneyEvent with no fields, shared by every settings click.
 */
package com.valbelio.itvplayer.features.tracking.events

object SettingsClick : UserJourneyEvent()
