/*
 * Stateless singleton form event with no fields to pass along.
 */
package com.valbelio.itvplayer.features.tracking.events

object SignUpPostcodeFormError : FormEvent()
