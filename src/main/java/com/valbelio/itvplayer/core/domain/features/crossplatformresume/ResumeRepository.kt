/*
 * Looks up the remote resume time of one production for a given user, delivered as a single-value
 * RxJava Single.
 */
package com.valbelio.itvplayer.core.domain.features.crossplatformresume

import com.valbelio.itvplayer.core.model.crossresume.RemoteResumeTime
import com.valbelio.itvplayer.core.model.user.User

import io.reactivex.Single

interface ResumeRepository {
    fun getResumeTime(user: User, productionId: String): Single<RemoteResumeTime>
}
