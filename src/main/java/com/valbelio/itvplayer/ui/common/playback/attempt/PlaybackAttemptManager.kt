/*
 * Declares how a piece of content goes through a series of checks before it plays. Each
 * startChecks overload takes one kind of content and builds an attempt from it. Optional callbacks
 * report success or the end of the checks. The attempt can be saved to a Bundle, restored, resumed
 * or torn down.
 */
package com.valbelio.itvplayer.ui.common.playback.attempt

import android.os.Bundle
import com.valbelio.itvplayer.core.domain.features.playback.ForcePosition
import com.valbelio.itvplayer.core.model.channel.Channel
import com.valbelio.itvplayer.core.model.channel.ChannelWithStartAgainData
import com.valbelio.itvplayer.core.model.downloads.OfflineProductionItem
import com.valbelio.itvplayer.core.model.feed.AutoPlayableItem
import com.valbelio.itvplayer.core.model.feed.Production
import com.valbelio.itvplayer.core.model.shortform.Clip

interface PlaybackAttemptManager {

    fun startChecks(
        production: Production,
        forcePosition: ForcePosition? = null,
        successCallback: (() -> Unit)? = null
    )

    fun startChecks(
        clip: Clip,
        forceResumePositionInMs: Long? = null,
        successCallback: (() -> Unit)? = null,
        checksCompletedCallback: (() -> Unit)? = null
    )

    fun startChecks(
        channel: Channel,
        successCallback: (() -> Unit)? = null,
        checksCompletedCallback: (() -> Unit)? = null
    )

    fun startChecks(
        channelWithStartAgainData: ChannelWithStartAgainData,
        successCallback: (() -> Unit)? = null,
    )

    fun startChecks(
        autoPlayableItem: AutoPlayableItem,
        successCallback: (() -> Unit)? = null
    )

    /**
     * Takes no callbacks, so starting an offline item reports neither success nor completion to
     * the caller.
     */
    fun startChecks(
        offlineProductionItem: OfflineProductionItem
    )

    /**
     * Restarts the check at the attempt's current index and returns true only if a check was found
     * there and started.
     */
    fun tryToContinueChecks(): Boolean

    fun saveToBundle(bundle: Bundle)

    fun restoreFromBundle(bundle: Bundle?)

    fun cleanUpChecks()
}
