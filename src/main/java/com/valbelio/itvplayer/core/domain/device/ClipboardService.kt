package com.valbelio.itvplayer.core.domain.device

/** Puts text on the device clipboard. */
interface ClipboardService {
    fun copyText(text: String)
}
