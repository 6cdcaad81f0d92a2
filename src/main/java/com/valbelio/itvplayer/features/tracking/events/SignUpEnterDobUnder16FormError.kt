package com.valbelio.itvplayer.features.tracking.events

/**
 * Form error for when the user tries to sign up
 * while under 16.
 */
object SignUpEnterDobUnder16FormError : FormEvent()
