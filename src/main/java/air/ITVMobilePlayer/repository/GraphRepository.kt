/*
 * Wraps inventory GraphQL calls and turns each response into an ApiResult. Each method builds a
 * query from InventoryQueries, percent-encodes it while leaving colons literal, sends it through
 * InventoryApi and maps the returned data to a model. Any exception thrown by the call or the
 * mapping becomes ApiResult.Error instead of propagating. The version and programme lookups run on
 * the IO dispatcher.
 */
package air.ITVMobilePlayer.repository

import air.ITVMobilePlayer.data.pmr.toPmrItem
import air.ITVMobilePlayer.data.program.VersionModel
import air.ITVMobilePlayer.data.program.toLastProductionVersionDomain
import air.ITVMobilePlayer.data.program.toProgrammeDomain
import air.ITVMobilePlayer.graphql.InventoryQueries
import air.ITVMobilePlayer.repository.programmeapi.domain.ProgrammeDomain
import air.ITVMobilePlayer.data.pmr.PMRItem
import air.ITVMobilePlayer.services.ApiResult
import air.ITVMobilePlayer.services.InventoryApi

import android.net.Uri

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GraphRepository @Inject constructor(
    private val inventoryApi: InventoryApi
) {

    suspend fun getPmrItems(): ApiResult<List<PMRItem>> {
        return try {
            val response = inventoryApi.getGraphPMR(
                Uri.encode(InventoryQueries.pmrQuery, ":")
            )
            val collections = response.data?.collections
            // Only the first collection is read. If data, the collection list or its items are
            // missing, the result is an empty list, so Success never holds null.
            val items = collections?.firstOrNull()?.items?.map {
                it.toPmrItem()
            } ?: emptyList()

            ApiResult.Success(items)
        } catch (e: Exception) {
            ApiResult.Error(e)
        }
    }

    suspend fun getVersionsByProductionId(productionId: String): ApiResult<VersionModel> {
        return withContext(Dispatchers.IO) {
            try {
                val response = inventoryApi.getLastProductionId(
                    query = Uri.encode(InventoryQueries.queryGetLatestProductionVersion(productionId), ":")
                )
                // The let runs even when no version is returned and passes null through, so
                // versionModel is null when the list is empty or absent.
                val versionModel: VersionModel? = response.data?.versions?.firstOrNull().let {
                    it?.toLastProductionVersionDomain()
                }

                // Success needs both a mapped version and no errors. If both are missing, the
                // Throwable's message is null.
                if (versionModel == null || response.errors != null) {
                    ApiResult.Error(Throwable(response.errors?.firstOrNull()?.message))
                } else {
                    ApiResult.Success(versionModel)
                }
            } catch (e: Exception) {
                ApiResult.Error(e)
            }
        }
    }

    suspend fun getProgramme(
        productionId: String,
        episodeCcid: String,
        normalizedProductionId: String
    ): ApiResult<ProgrammeDomain> {
        return withContext(Dispatchers.IO) {
            try {
                val response = inventoryApi.getProgramme(
                    query = Uri.encode(
                        InventoryQueries.queryGetProgrammeByLegacyId(
                            episodeCcid, normalizedProductionId, productionId
                        ), ":"
                    )
                )
                // Data is not checked here. An empty errors list makes first() throw, and the
                // catch below reports that as Error.
                if (response.errors != null) {
                    ApiResult.Error(Exception(response.errors?.first()?.message))
                } else {
                    ApiResult.Success(response.toProgrammeDomain())
                }
            } catch (e: Exception) {
                ApiResult.Error(e)
            }
        }
    }
}
