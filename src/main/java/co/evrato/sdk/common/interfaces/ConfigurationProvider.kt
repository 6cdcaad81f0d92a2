package co.evrato.sdk.common.interfaces

import co.evrato.sdk.common.models.Options

/**
 * Gives kits the options of the core they belong to.
 */
interface ConfigurationProvider {
    fun getConfiguration(): Options

    suspend fun requestRemoteOptions(): Options
}
