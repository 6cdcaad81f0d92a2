/*
 * Declares a single no-argument initialize call that returns nothing.
 */
package com.valbelio.itvplayer.core.domain.configuration

interface RemoteConfigInitializer {

    fun initialize()
}
