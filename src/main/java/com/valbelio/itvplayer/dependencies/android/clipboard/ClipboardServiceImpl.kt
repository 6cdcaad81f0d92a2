package com.valbelio.itvplayer.dependencies.android.clipboard

import android.content.ClipData
import android.content.ClipboardManager
import com.valbelio.itvplayer.core.domain.device.ClipboardService

/** [ClipboardService] over the platform clipboard: the text becomes the primary clip. */
class ClipboardServiceImpl(private val clipboardManager: ClipboardManager) : ClipboardService {
    override fun copyText(text: String) {
        clipboardManager.setPrimaryClip(ClipData.newPlainText(text, text))
    }
}
