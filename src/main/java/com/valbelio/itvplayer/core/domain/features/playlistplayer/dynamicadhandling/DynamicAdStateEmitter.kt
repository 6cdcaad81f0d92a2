package com.valbelio.itvplayer.core.domain.features.playlistplayer.dynamicadhandling

import com.valbelio.itvplayer.core.domain.features.playlistplayer.CurrentAd
import kotlinx.coroutines.flow.StateFlow

/**
 * Reports the state of dynamically inserted ad breaks; [initialise] starts listening.
 */
interface DynamicAdStateEmitter {

    /**
     * The advert playing now, or null when none is.
     */
    val currentAd: CurrentAd?

    val dynamicAdState: StateFlow<DynamicAdState>

    fun initialise()
}
