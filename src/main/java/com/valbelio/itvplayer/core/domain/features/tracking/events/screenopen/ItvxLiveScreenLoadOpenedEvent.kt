/*
 * Screen-opened event with a free-form parameter map; the companion constants give the keys of its
 * known entries.
 */
package com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen

data class ItvxLiveScreenLoadOpenedEvent(
    val params: Map<String, Any>
) : ScreenOpenedEvent() {
    companion object {
        const val KEY_IS_FAST = "isFast"
        const val KEY_PROGRAMME_NAME = "programme"
    }
}
