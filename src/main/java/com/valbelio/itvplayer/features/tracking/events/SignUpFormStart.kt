/*
 * Fieldless singleton form event; the single instance carries no data.
 */
package com.valbelio.itvplayer.features.tracking.events

object SignUpFormStart : FormEvent()
