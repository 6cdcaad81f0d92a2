/*
 * Declares the Retrofit call for the promoted homepage feed. The Accept header asks for specific
 * versions of the promotion, programme, production and channel media types. The caller supplies
 * the query map and the hub-plus flag.
 */
package com.valbelio.itvplayer.hubservices.feeds

import com.valbelio.itvplayer.shared.hsvmodel.model.promoted.HsvPromotedResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface PromotedApi {

	@Headers(
		"Accept: application/vnd.itv.hubsvc.promotion.v3+vnd.itv.hubsvc.programme.v3+vnd.itv.hubsvc.production.v3+vnd.itv.hubsvc.channel.v2+hal+json"
	)
	@GET("homepage/ios")
	fun promoted(
		@QueryMap queryParams: Map<String, String>,
		@Query("ishubplus") isHubPlus: Boolean
	): Single<HsvPromotedResponse>
}
