package com.valbelio.itvplayer.core.domain.evrato

/**
 * Interface used to initialise the Evrato framework
 */
interface EvratoProvider {
    /**
     * Returns nothing, so callers cannot tell whether setup succeeded.
     */
    fun initialize()
}
