/*
 * Fieldless singleton form event; all reports share the one instance.
 */
package com.valbelio.itvplayer.features.tracking.events

object SignUpInvalidDobFormError : FormEvent()
