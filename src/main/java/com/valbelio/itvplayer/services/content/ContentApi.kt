package com.valbelio.itvplayer.services.content

import com.valbelio.itvplayer.services.content.continuewatching.ContinueWatchingResponseItem
import com.valbelio.itvplayer.services.content.continuewatching.WatchProgressResponseItem
import com.valbelio.itvplayer.services.crossplatformresume.ResumeProductionResponse

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The user content service: the profile's continue watching row, a programme's watch progress and
 * a production's resume point. The resume path is the one of [com.valbelio.itvplayer.services.content.resume.ResumeApi];
 * the tree names no path for the other two, so they follow the same form.
 */
interface ContentApi {

    @GET("lastwatched/user/{user_id}/profile/{profile_id}")
    suspend fun getLastWatched(
        @Header("Authorization") token: String,
        @Path("user_id") userId: String,
        @Path("profile_id") profileId: String,
        @Query("features") featureSet: String,
        @Query("size") size: Int
    ): Response<List<ContinueWatchingResponseItem>>

    @GET("watchprogress/user/{user_id}/profile/{profile_id}/programme/{programme_id}")
    suspend fun getWatchProgress(
        @Header("Authorization") token: String,
        @Path("user_id") userId: String,
        @Path("profile_id") profileId: String,
        @Path("programme_id") programmeId: String
    ): Response<List<WatchProgressResponseItem>>

    @GET("resume/user/{user_id}/productionid/{production_id}")
    fun getResumeTime(
        @Header("Authorization") token: String,
        @Path("user_id") userId: String,
        @Path("production_id") productionId: String
    ): Single<ResumeProductionResponse>
}
