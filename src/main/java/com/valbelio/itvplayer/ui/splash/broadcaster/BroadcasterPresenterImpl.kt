/*
 * Decides whether a usable broadcaster name is known and reports the answer through a boolean
 * callback. A stored name other than the UTV value answers true at once with no asynchronous work.
 * Otherwise the device location is requested and passed to BroadcasterService, and any broadcaster
 * it returns is persisted before the answer is true. Both asynchronous steps hand their
 * subscriptions to addToDisposables from MotherPresenter.
 */
package com.valbelio.itvplayer.ui.splash.broadcaster

import com.valbelio.itvplayer.device.location.DeviceLocationService
import com.valbelio.itvplayer.device.location.Location
import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.device.storage.PersistentStorageWriter
import com.valbelio.itvplayer.entities.feed.BroadcasterName
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.services.BroadcasterService
import com.valbelio.itvplayer.ui.common.mothers.MotherPresenter

class BroadcasterPresenterImpl(
    private val persistentStorageWriter: PersistentStorageWriter,
    private val persistentStorageReader: PersistentStorageReader,
    private val deviceLocationService: DeviceLocationService,
    private val broadcasterService: BroadcasterService,
    private val schedulersApplier: SchedulersApplier
) : MotherPresenter(), BroadcasterPresenter {

    override fun checkBroadcaster(callback: (valid: Boolean) -> Unit) {
        if (isValidBroadcasterAvailable()) {
            callback.invoke(true)
        } else {
            fetchBroadcasterByLocation(callback)
        }
    }

    /**
     * A name must be both stored and different from BroadcasterName.UTV.value, so a stored UTV
     * name forces a new location-based lookup each time.
     */
    private fun isValidBroadcasterAvailable(): Boolean {
        return persistentStorageReader.isBroadcasterNameStored() &&
                persistentStorageReader.getBroadcasterName() != BroadcasterName.UTV.value
    }

    private fun fetchBroadcasterByLocation(callback: (valid: Boolean) -> Unit) {
        // A response with a null location ends the flow with false, and no broadcaster request is
        // made.
        deviceLocationService.getLocation()
            .subscribe { response ->
                response.location?.let { location ->
                    fetchBroadcaster(location, callback)
                } ?: run { callback.invoke(false) }
            }.addToDisposables()
    }

    private fun fetchBroadcaster(
        location: Location,
        callback: (valid: Boolean) -> Unit
    ) {
        broadcasterService.getBroadcaster(location)
            .compose(schedulersApplier.applyIoToMainOnSingle())
            .subscribe { response ->
                response.broadcaster?.let {
                    // The name is written before callback(true), so a later checkBroadcaster call
                    // finds it stored and answers without a lookup. A null broadcaster answers
                    // false and stores nothing.
                    persistentStorageWriter.setBroadcasterName(it)
                    callback.invoke(true)
                } ?: run { callback.invoke(false) }
            }.addToDisposables()
    }
}
