package com.valbelio.itvplayer.ui.postcode

import com.valbelio.itvplayer.ui.common.mothers.Presenter

/**
 * In PostcodePresenterImpl, a shouldShowWhoIsWatching of null behaves like false: the main
 * activity is opened and then the screen finishes.
 */
interface PostcodePresenter : Presenter {

    /**
     * Attempt to navigate to the main activity.
     * Returns true if broadcaster is known, false if its unknown.
     */
    fun isBroadcasterKnown(shouldShowWhoIsWatching: Boolean?): Boolean

    /**
     * Navigate to the privacy and cookie policies screen.
     */
    fun goToPrivacyNotice()

    /**
     * Get broadcaster by postcode and navigate to main activity
     */
    fun requestBroadcasterByPostcode(postcode: String, shouldShowWhoIsWatching: Boolean?)

    /**
     * Set broadcaster to UNKNOWN value.
     */
    fun setBroadcasterToUnknown(shouldShowWhoIsWatching: Boolean?)

    /**
     * Acknowledge that we are going to access restricted content - navigate to the main screen.
     */
    fun restrictedContentAcknowledged(shouldShowWhoIsWatching: Boolean?)
}
