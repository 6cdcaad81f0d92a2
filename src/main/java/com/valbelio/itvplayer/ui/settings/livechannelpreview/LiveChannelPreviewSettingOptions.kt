/*
 * Maps each live channel preview choice to the string resource shown as its label.
 */
package com.valbelio.itvplayer.ui.settings.livechannelpreview

import androidx.annotation.StringRes
import com.valbelio.itvplayer.core.model.livepreview.LiveChannelPreviewPreference
import com.valbelio.itvplayer.ui.R

@StringRes
fun LiveChannelPreviewPreference.getDescription(): Int {
    // Because this is an exhaustive when over the enum, adding a new preference value will not
    // compile until it gets a label here.
    return when (this) {
        LiveChannelPreviewPreference.OFF -> R.string.liveChannelPreviewOptionOff
        LiveChannelPreviewPreference.WIFI_ONLY -> R.string.liveChannelPreviewOptionWifiOnly
        LiveChannelPreviewPreference.ON -> R.string.liveChannelPreviewOptionAlways
    }
}
