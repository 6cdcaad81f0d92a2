/*
 * Fetches the app configuration, reporting failure through a Result.
 */
package com.valbelio.itvplayer.core.domain.services

interface ConfigurationService {
    suspend fun fetch(): Result<ConfigurationServiceResponse>
}
