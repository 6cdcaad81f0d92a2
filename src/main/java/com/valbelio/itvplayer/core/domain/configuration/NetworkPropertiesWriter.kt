/*
 * Saves a fetched configuration service response, suspending until the save is finished.
 */
package com.valbelio.itvplayer.core.domain.configuration

import com.valbelio.itvplayer.core.domain.services.ConfigurationServiceResponse

interface NetworkPropertiesWriter {
    suspend fun save(response: ConfigurationServiceResponse)
}
