/*
 * Singleton FormEvent with no fields, so every report shares one instance.
 */
package com.valbelio.itvplayer.features.tracking.events

object SignInBackendFormErrorEvent : FormEvent()
