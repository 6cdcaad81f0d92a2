/*
 * Shows or hides an ad click-through link and opens its URL when tapped. onRefresh reads the
 * currently playing ad's click-through from the player controls, caches it, and sets the view's
 * title and visibility. onRootViewClick then uses that cached value to pause playback, send a
 * Click to the viewability tracker and open the in-app browser. Both setters must be called before
 * either handler, because view and playbackControl are lateinit.
 */
package com.valbelio.itvplayer.ui.player.clickthrough

import com.valbelio.itvplayer.dependencies.android.resources.ResourceProvider
import com.valbelio.itvplayer.entities.ad.AdClickThrough
import com.valbelio.itvplayer.features.playlistplayer.PlaylistPlayer
import com.valbelio.itvplayer.tracking.openmeasurement.Click
import com.valbelio.itvplayer.tracking.openmeasurement.ViewabilityTracker
import com.valbelio.itvplayer.ui.Navigator
import com.valbelio.itvplayer.ui.R

class ClickThroughPresenter(
    private val navigator: Navigator,
    private val resourceProvider: ResourceProvider,
    private val viewabilityTracker: ViewabilityTracker
) {
    private lateinit var view: ClickThroughView
    private lateinit var playbackControl: PlaylistPlayer.Controls
    private var adClickThrough: AdClickThrough? = null

    fun setClickThroughView(view: ClickThroughView) {
        this.view = view
    }

    fun setPlayerControl(control: PlaylistPlayer.Controls) {
        this.playbackControl = control
    }

    fun onRootViewClick() {
        // A null cache means no link is shown, so a click does nothing, not even pause.
        if (adClickThrough == null) return

        playbackControl.pause()
        viewabilityTracker.sendEvent(Click())
        adClickThrough?.url?.let { navigator.goToInAppBrowser(it) }
    }

    fun onRefresh() {
        val clickThrough = retrieveClickThrough()
        if (clickThrough != null) {
            adClickThrough = clickThrough
            setClickThroughTitle(clickThrough)
            view.setVisible()
        } else {
            adClickThrough = null
            view.setInvisible()
        }
    }

    private fun retrieveClickThrough(): AdClickThrough? =
        playbackControl.info.breaksInformation.currentAd?.playingAd?.clickThrough

    private fun setClickThroughTitle(it: AdClickThrough) {
        // displayText is used only when it is non-null and non-empty; null or "" falls through to
        // the default label string.
        it.displayText?.run {
            if (length != 0) {
                view.setClickThroughTitle(it.displayText)
                return
            }
        }
        view.setClickThroughTitle(resourceProvider.getString(R.string.click_through_link_label))
    }

}
