/*
 * Fetches production data for a content id from DisambiguatorApi and wraps the response unchanged
 * in ApiResult.Success.
 */
package air.ITVMobilePlayer.repository

import air.ITVMobilePlayer.data.program.ProgramProductionIdResponse
import air.ITVMobilePlayer.services.ApiResult
import air.ITVMobilePlayer.services.DisambiguatorApi

import javax.inject.Inject

class ProgramDataRepository @Inject constructor(
    private val disambiguatorApi: DisambiguatorApi,
) {
    suspend fun getProductionProgramData(
        contentId: String
    ): ApiResult<ProgramProductionIdResponse> {
        return try {
            val response = disambiguatorApi.getProductionId(
                contentId
            )

            ApiResult.Success(
                data = response
            )
        } catch (e: Exception) {
            // Any exception from the request is returned as ApiResult.Error instead of being
            // thrown to the caller.
            ApiResult.Error(e)
        }
    }
}
