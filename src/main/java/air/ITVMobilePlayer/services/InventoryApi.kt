/*
 * Retrofit interface whose four methods all call the same discovery endpoint with a prebuilt
 * query, which Retrofit sends as given without URL-encoding it. They differ only in the response
 * type they parse. getEpisodesIds returns a Call that the caller must execute or enqueue; the
 * other three suspend.
 */
package air.ITVMobilePlayer.services

import air.ITVMobilePlayer.data.graphpmr.PMRContentFul
import air.ITVMobilePlayer.previousAndNextEpisodes.data.model.PreviousAndNextData
import air.ITVMobilePlayer.repository.LastProductionVersionApiResponse
import air.ITVMobilePlayer.repository.programmeapi.ProgrammeApiResponse

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface InventoryApi {

    @GET("/discovery")
    fun getEpisodesIds(@Query(value = "query", encoded = true) query: String,): Call<PreviousAndNextData>

    @GET("/discovery")
    suspend fun getGraphPMR(@Query(value = "query", encoded = true) query: String): PMRContentFul

    @GET("/discovery")
    suspend fun getLastProductionId(@Query(value = "query", encoded = true) query: String): LastProductionVersionApiResponse

    @GET("/discovery")
    suspend fun getProgramme(@Query(value = "query", encoded = true) query: String): ProgrammeApiResponse

}
