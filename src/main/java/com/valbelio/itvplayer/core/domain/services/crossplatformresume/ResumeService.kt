/*
 * Gives, as a single rx result, the remote resume time a user has for one production.
 */
package com.valbelio.itvplayer.core.domain.services.crossplatformresume

import com.valbelio.itvplayer.core.model.crossresume.RemoteResumeTime
import com.valbelio.itvplayer.core.model.user.User

import io.reactivex.Single

interface ResumeService {
    fun getResumeTime(user: User, productionId: String): Single<RemoteResumeTime>
}
