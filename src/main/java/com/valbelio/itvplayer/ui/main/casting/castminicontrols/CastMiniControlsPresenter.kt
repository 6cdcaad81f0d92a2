/*
 * Shows the connected cast device's name in the mini controls and opens the full cast controls on
 * request. The view is optional, so name updates are dropped until setCastControlsView has been
 * called. onCreateView shows the current name and registers a listener that refreshes it on every
 * connect and disconnect. onDetachedFromWindow tears the dispatcher down.
 */
package com.valbelio.itvplayer.ui.main.casting.castminicontrols

import com.valbelio.itvplayer.ui.common.legacy.cast.CastManager
import com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers.CastDeviceStateEventDispatcher
import com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers.SimpleCastDeviceStateEventListener
import com.valbelio.itvplayer.ui.main.MainScreenNavigator

class CastMiniControlsPresenter(
    private val chromeCastManager: CastManager,
    private val castDeviceStateEventDispatcher: CastDeviceStateEventDispatcher,
    private val mainScreenNavigator: MainScreenNavigator,
) {

    private var view: CastMiniControls? = null

    fun setCastControlsView(view: CastMiniControls) {
        this.view = view
    }

    fun onCreateView() {
        updateCastDeviceName()
        createAndSetCastDeviceStateListener()
    }

    fun onDetachedFromWindow() {
        castDeviceStateEventDispatcher.teardown()
    }

    fun onOpenButtonClicked() {
        mainScreenNavigator.openCastControls()
    }

    fun updateCastDeviceName() {
        // The name is read from the cast manager on every call rather than cached, so connect and
        // disconnect events show whatever name it reports at that moment.
        val deviceName: String = chromeCastManager.deviceName
        view?.setDeviceName(deviceName)
    }

    fun createAndSetCastDeviceStateListener() {
        val listener = object : SimpleCastDeviceStateEventListener() {
            override fun onCastDeviceConnected() {
                updateCastDeviceName()
            }

            override fun onCastDeviceDisconnected() {
                updateCastDeviceName()
            }
        }
        castDeviceStateEventDispatcher.addListener(listener)
    }
}
