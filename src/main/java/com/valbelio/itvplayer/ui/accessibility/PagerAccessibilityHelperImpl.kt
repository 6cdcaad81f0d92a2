/*
 * Gives a pager tab a spoken description only when its title matches the short audio-described
 * label, returning the longer talkback wording then and null otherwise.
 */
package com.valbelio.itvplayer.ui.accessibility

import com.valbelio.itvplayer.dependencies.android.resources.ResourceProvider
import com.valbelio.itvplayer.ui.R

class PagerAccessibilityHelperImpl internal constructor(
    private val resourceProvider: ResourceProvider
) : PagerAccessibilityHelper {

    /**
     * The match is exact, case-sensitive string equality against the resource, which is looked up
     * again on every call.
     */
    override fun getTabContentDescription(title: String): String? =
        if (resourceProvider.getString(R.string.audio_described_short) == title) resourceProvider.getString(
            R.string.talkback_audio_described
        )
        else null
}
