/*
 * Fetches a user's remote resume position for a production from the content API with a
 * content-scoped token, converting the response through RemoteResumeConverter.
 */
package com.valbelio.itvplayer.services.content.resume

import com.valbelio.itvplayer.core.domain.services.crossplatformresume.ResumeService
import com.valbelio.itvplayer.core.model.crossresume.RemoteResumeTime
import com.valbelio.itvplayer.core.model.user.User
import com.valbelio.itvplayer.services.common.requests.TokenScope
import com.valbelio.itvplayer.services.common.requests.createAuthorisationToken
import com.valbelio.itvplayer.services.content.ContentApi

import io.reactivex.Single

class ResumeServiceImpl(
    private val contentApi: ContentApi,
    private val remoteResumeConverter: RemoteResumeConverter
) : ResumeService {

    override fun getResumeTime(user: User, productionId: String): Single<RemoteResumeTime> {
        val authToken = createAuthorisationToken(user, TokenScope.CONTENT)
        val userId = user.id
        // Errors from the request, or thrown by convert inside map, are replaced by a default
        // RemoteResumeTime, so callers get a value instead of an error.
        return contentApi.getResumeTime(authToken, userId, productionId)
            .map { remoteResumeConverter.convert(it) }
            .onErrorReturn { RemoteResumeTime() }
    }
}
