/*
 * Field-less singleton UserJourneyEvent; all references point to one instance.
 */
package com.valbelio.itvplayer.features.tracking.events

object NoTagsCount : UserJourneyEvent()
