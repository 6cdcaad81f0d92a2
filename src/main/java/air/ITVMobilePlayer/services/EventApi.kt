/*
 * Posts a tile click event as the JSON request body; the call suspends and ignores any response
 * body.
 */
package air.ITVMobilePlayer.services

import air.ITVMobilePlayer.data.event.EventElementClick

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface EventApi {
    /**
     * These fixed headers go with every post, including the JSON content type.
     */
    @POST("/0.0.4/event")
    @Headers(
        "Content-Type: application/json; charset=UTF-8",
        "Referer: https://web.client.example/",
        "Sec-Ch-Ua-Mobile: ?1",
        "Sec-Ch-Ua-Platform: Android",
    )
    suspend fun postTileClickEvent (
        @Body event: EventElementClick
    )
}
