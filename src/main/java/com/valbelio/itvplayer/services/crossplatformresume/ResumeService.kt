/*
 * Declares looking up a user's saved resume time for one production, returned as a Single.
 */
package com.valbelio.itvplayer.services.crossplatformresume

import com.valbelio.itvplayer.entities.crossresume.RemoteResumeTime
import com.valbelio.itvplayer.entities.user.User
import io.reactivex.Single

interface ResumeService {
    fun getResumeTime(user: User, productionId: String): Single<RemoteResumeTime>
}
