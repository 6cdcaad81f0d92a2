package com.valbelio.itvplayer.ui.accessibility

import android.content.Context
import com.valbelio.itvplayer.ui.R

/**
 * Rewrites channel names in text that will be read aloud, using the talkback strings from
 * resources.
 */
class ChannelTalkbackProvider(private val context: Context) {

    /** Replaces channel names in the text with their talkback pronunciation */
    fun replaceChannelNames(text: String): String {
        var talkbackText: String = text
        // Each replace is case-sensitive, hits every occurrence and runs on the previous result.
        // ITV is matched as a whole word only, so it is left alone within the longer names, as
        // within ITV2 or CITV, and within its own replacement.
        talkbackText =
            talkbackText.replace(Regex("\\b$ITV\\b"), context.getString(R.string.talkback_itv))
        talkbackText =
            talkbackText.replace(ITVBE, context.getString(R.string.talkback_itvbe))
        talkbackText =
            talkbackText.replace(ITV2, context.getString(R.string.talkback_itv2))
        talkbackText =
            talkbackText.replace(ITV3, context.getString(R.string.talkback_itv3))
        talkbackText =
            talkbackText.replace(ITV4, context.getString(R.string.talkback_itv4))
        talkbackText =
            talkbackText.replace(CITV, context.getString(R.string.talkback_citv))
        return talkbackText
    }

    companion object {
        const val ITV = "ITV"
        const val ITVBE = "ITVBe"
        const val ITV2 = "ITV2"
        const val ITV3 = "ITV3"
        const val ITV4 = "ITV4"
        const val CITV = "CITV"
    }
}
