/*
 * Field-free singleton user-journey event reused for every occurrence.
 */
package com.valbelio.itvplayer.features.tracking.events

object SignUpTermsOfUseClick : UserJourneyEvent()
