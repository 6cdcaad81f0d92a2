/*
 * Retrofit endpoint that resolves an id to a production-id response, suspending until the call
 * completes.
 */
package air.ITVMobilePlayer.services

import air.ITVMobilePlayer.data.program.ProgramProductionIdResponse

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface DisambiguatorApi {
    /**
     * The features query defaults to a fixed list of playback formats unless a caller passes its
     * own.
     */
    @GET("/disambiguate/latest/{id}/ctv")
    suspend fun getProductionId (
        @Path(value = "id") id: String,
        @Query(value = "features") features: String = "mpeg-dash,widevine,progressive,dvb-dash,playready,outband-webvtt"
    ): ProgramProductionIdResponse
}
