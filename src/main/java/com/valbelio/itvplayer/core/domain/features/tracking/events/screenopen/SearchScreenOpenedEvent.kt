/*
 * Search screen tracking event that carries a screen variant string, with equality decided by that
 * string.
 */
package com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen

data class SearchScreenOpenedEvent(val screenVariant: String) : SearchScreenEvent()
