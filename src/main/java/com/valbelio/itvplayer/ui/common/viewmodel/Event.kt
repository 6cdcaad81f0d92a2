package com.valbelio.itvplayer.ui.common.viewmodel

import java.util.UUID

/**
 * @property uniqueId random identifier, so that different instances of [Event] can be told apart
 */
sealed class Event(
    val uniqueId: Long = UUID.randomUUID().mostSignificantBits,
    val error: Int = -1
) {
    /**
     * Success always carries error -1, so only the type tells it apart from Error(-1).
     */
    class Success : Event()
    class Error(error: Int) : Event(error = error)
}
