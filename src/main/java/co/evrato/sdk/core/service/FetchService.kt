package co.evrato.sdk.core.service

import co.evrato.sdk.common.models.Options

/**
 * Gives a core complete options, fetching host and project when they are not known.
 */
internal interface FetchService {
    suspend fun requestOptions(): Options
}
