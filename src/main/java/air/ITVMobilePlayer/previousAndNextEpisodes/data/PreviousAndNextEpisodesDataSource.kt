/*
 * Fetches the current, previous and next episode ids for one ccid with an asynchronous GraphQL
 * request through InventoryApi. It passes either the mapped list or an error to the caller's
 * callbacks.
 */
package air.ITVMobilePlayer.previousAndNextEpisodes.data

import air.ITVMobilePlayer.previousAndNextEpisodes.data.model.PreviousAndNextData
import air.ITVMobilePlayer.previousAndNextEpisodes.domain.model.EpisodeIds
import air.ITVMobilePlayer.services.InventoryApi
import android.net.Uri
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PreviousAndNextEpisodesDataSource @Inject constructor(
    private val inventoryApi: InventoryApi,
    private val mapper: PreviousAndNextEpisodesMapper
) {

    operator fun invoke(ccId: String, success: (List<EpisodeIds>) -> Unit = {}, failure: (Throwable) -> Unit = {}) {
        // The whole query is percent-encoded, including braces, spaces and newlines, and only
        // unreserved characters and ':' are kept as they are.
        val query = Uri.encode(query(ccId), ":")
        inventoryApi.getEpisodesIds(query).enqueue(object : Callback<PreviousAndNextData> {
            override fun onResponse(call: Call<PreviousAndNextData>, response: Response<PreviousAndNextData>) {
                val responseData = response.body()
                // A non-2xx status and a missing body both end in failure with the HTTP code.
                // Network errors arrive through onFailure instead.
                if (!response.isSuccessful || responseData == null) {
                    val responseCode = response.code()
                    failure(Throwable("Invalid response $responseCode"))
                    return
                }

                // If responseData.data is null, the mapper returns an empty list, and that list
                // still goes to success.
                val data = mapper(responseData.data)

                success(data)
            }

            override fun onFailure(call: Call<PreviousAndNextData>, throwable: Throwable) {
                failure(throwable)
            }
        })
    }

    private fun query(ccId: String): String {
        return """query {
  titles(filter: {ccid: $ccId}) {
    ... on Episode {
      ccid
      legacyId
      previousAvailableTitle{
        ccid
        legacyId
      }
      nextAvailableTitle{
        ccid
        legacyId
      }
    }
  }
}"""
    }
}
