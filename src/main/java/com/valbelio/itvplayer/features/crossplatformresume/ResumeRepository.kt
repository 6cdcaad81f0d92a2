/*
 * Emits a user's remote resume time for one production as a single-value Rx stream.
 */
package com.valbelio.itvplayer.features.crossplatformresume

import com.valbelio.itvplayer.entities.crossresume.RemoteResumeTime
import com.valbelio.itvplayer.entities.user.User
import io.reactivex.Single

interface ResumeRepository {
    fun getResumeTime(user: User, productionId: String): Single<RemoteResumeTime>
}
