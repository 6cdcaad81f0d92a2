/*
 * Declares the Retrofit call that fetches a user's resume position for one production, with the
 * access token as Authorization and fixed Accept and User-Agent headers.
 */
package com.valbelio.itvplayer.services.content.resume

import com.valbelio.itvplayer.services.crossplatformresume.ResumeProductionResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path

private const val acceptHeader = "Accept: application/vnd.user.content.v1+json"

interface ResumeApi {
    /**
     * Wrapping the body in Response means non-2xx replies arrive as emitted values carrying their
     * status, not as errors.
     */
    @GET("resume/user/{user_id}/productionid/{production_id}")
    @Headers(acceptHeader, "User-Agent: ITV_Player_(Android)")
    fun getResumeTime(@Header("Authorization")  accessToken: String, @Path("user_id") userId: String, @Path("production_id") productionId: String): Single<Response<ResumeProductionResponse>>
}
