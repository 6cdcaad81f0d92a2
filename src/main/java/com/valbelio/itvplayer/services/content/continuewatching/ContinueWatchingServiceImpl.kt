/*
 * Fetches a profile's continue-watching row and a programme's watch progress through ContentApi,
 * and runs each call on the injected IO dispatcher. Every request carries an authorisation token
 * built for the user with CONTENT scope. Both methods handle the response the same way: a body is
 * passed to the converter, a 204 yields an empty list, and any other outcome throws ItvException
 * with the status code and message.
 */
package com.valbelio.itvplayer.services.content.continuewatching

import com.valbelio.itvplayer.core.domain.error.ItvException
import com.valbelio.itvplayer.core.domain.services.continuewatching.ContinueWatchingService
import com.valbelio.itvplayer.core.model.continuewatching.ContinueWatchingItem
import com.valbelio.itvplayer.core.model.continuewatching.WatchProgress
import com.valbelio.itvplayer.core.model.user.User
import com.valbelio.itvplayer.services.common.requests.TokenScope
import com.valbelio.itvplayer.services.common.requests.createAuthorisationToken
import com.valbelio.itvplayer.services.content.ContentApi
import com.valbelio.itvplayer.shared.hsvmodel.HubServiceConfiguration
import java.util.Objects
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ContinueWatchingServiceImpl(
    private val contentApi: ContentApi,
    private val converter: ContinueWatchingConverter,
    private val ioDispatcher: CoroutineDispatcher
) : ContinueWatchingService {
    override suspend fun getLastWatched(user: User, profileId: String, numberOfItems: Int): List<ContinueWatchingItem> =
        withContext(ioDispatcher) {
            // numberOfItems is sent as the size query. The feature set comes from
            // HubServiceConfiguration.nonHdFeatureSet through toString.
            val response = contentApi.getLastWatched(
                token = createAuthorisationToken(user, TokenScope.CONTENT),
                userId = user.id,
                profileId = profileId,
                featureSet = HubServiceConfiguration.nonHdFeatureSet.toString(),
                size = numberOfItems
            )
            // Retrofit leaves body() null for 204 and for unsuccessful codes, so only those
            // responses reach the status check below.
            response.body()?.let {
                return@withContext converter.convert(it, profileId)
            }
            // 204 No Content means there is nothing to show
            if (response.code() == 204) {
                return@withContext emptyList()
            } else {
                // If response.message() were null, requireNonNull would throw NullPointerException
                // instead of ItvException.
                throw ItvException(response.code(), Objects.requireNonNull(response.message()))
            }
        }

    override suspend fun getWatchProgress(user: User, profileId: String, programmeId: String): List<WatchProgress> =
        withContext(ioDispatcher) {
            // Every "/" in the programme id becomes "_" before the id goes into the path, so "a/b"
            // is sent as "a_b".
            val response = contentApi.getWatchProgress(
                token = createAuthorisationToken(user, TokenScope.CONTENT),
                userId = user.id,
                profileId = profileId,
                programmeId = programmeId.replace(oldValue = "/", newValue = "_")
            )
            response.body()?.let {
                return@withContext converter.convert(it)
            }
            // 204 No Content means there is nothing to show
            if (response.code() == 204) {
                return@withContext emptyList()
            } else {
                // This uses the same null-message rule as getLastWatched: a null message raises
                // NullPointerException.
                throw ItvException(response.code(), Objects.requireNonNull(response.message()))
            }
        }
}
