/*
 * Contract for a component that runs a single remote config setup step.
 */
package com.valbelio.itvplayer.configuration

interface RemoteConfigInitializer {

    fun initialize()

}
