/*
 * Declares the Retrofit call that fetches channel schedules for a time window given by the from
 * and to strings.
 */
package com.valbelio.itvplayer.hubservices.feeds

import com.valbelio.itvplayer.shared.hsvmodel.HubServiceConfiguration
import com.valbelio.itvplayer.shared.hsvmodel.model.schedule.HsvSchedulesResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface ScheduleApi {

	@Headers(
		"Accept: application/vnd.itv.hubsvc.schedule.v3+vnd.itv.hubsvc.channel.v2+hal+json"
	)
	/**
	 * The start and end times are sent exactly as given. When a Kotlin caller omits them,
	 * platformTag defaults to "mobile" and featureSet to the default feature set.
	 */
	@GET("schedules")
	fun schedule(
		@Query("from") startTime: String,
		@Query("to") endTime: String,
		@Query("platformTag") platformTag: String = "mobile",
		@Query("featureSet") featureSet: String = HubServiceConfiguration.getDefaultFeatureSet().toString()
	): Single<HsvSchedulesResponse>
}
