/*
 * Reports a tile click to EventApi as an element-click event. postTileClickEvent wraps the
 * deeplink URL in a tile Element, adds a fixed Platform id and version, and tags the event with
 * the stored cid.
 */
package air.ITVMobilePlayer.repository

import air.ITVMobilePlayer.data.event.Element
import air.ITVMobilePlayer.data.event.EventElementClick
import air.ITVMobilePlayer.data.event.Platform
import air.ITVMobilePlayer.services.EventApi
import air.ITVMobilePlayer.utils.preferences.SharedPreferencesHelper

import javax.inject.Inject

class EventRepository @Inject constructor(
    private val eventApi: EventApi,
    private val sharedPreferencesHelper: SharedPreferencesHelper,
) {
    suspend fun postTileClickEvent(deeplinkUrl: String) {
        val element = Element(
            name = "amazon-ui-deeplink",
            type = "tile",
            destination = deeplinkUrl,
        )
        val platform = Platform(
            id = "ctv_amazonfiretv",
            version = "2.20.1",
        )
        // A missing cid is sent as an empty string, not null.
        val data = EventElementClick(
            _v = "0.0.4",
            event = "element.interact.manual.click.elementClick",
            cid = sharedPreferencesHelper.getCid() ?: "",
            platform = platform,
            element = element,
        )
        // Suspends until EventApi returns; exceptions from the call are not caught here.
        eventApi.postTileClickEvent(data)
    }
}
