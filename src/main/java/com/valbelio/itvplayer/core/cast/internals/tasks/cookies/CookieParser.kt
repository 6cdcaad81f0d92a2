package com.valbelio.itvplayer.core.cast.internals.tasks.cookies

import javax.inject.Inject

/** Reads the receiver's "mid=<mid>/Hint=<hint>" cookie string; a value that does not match gives nulls. */
class CookieParser @Inject constructor() {

    fun parse(midAndHint: String): CookieInfo {
        val match = PATTERN.find(midAndHint)
        return CookieInfo(mid = match?.groupValues?.get(1), hint = match?.groupValues?.get(2))
    }

    private companion object {
        val PATTERN = Regex("^mid=(.+)/Hint=(.+)")
    }
}
