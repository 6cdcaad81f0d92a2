/*
 * Decides whether to show the cookies policy by comparing stored "last shown" values with the
 * current ones, then records them once shown. The current policy version is read from storage
 * inside showCookiesPolicy and kept in currentPolicyVersion. setLastShownVersion writes that field
 * back, so showCookiesPolicy must run first.
 */
package com.valbelio.itvplayer.feature.splash.checks

import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter
import javax.inject.Inject

class CookiesPolicyCheckImpl @Inject constructor(
    private val storageWriter: PersistentStorageWriter,
    private val storageReader: PersistentStorageReader
) : CookiesPolicyCheck {

    /**
     * Stays -1 until showCookiesPolicy reads the real policy version from storage.
     */
    override var currentPolicyVersion = -1
        private set

    override fun setLastShownVersion(version: Int) {
        with(storageWriter) {
            // Stores currentPolicyVersion, the value captured by the last showCookiesPolicy call,
            // rather than the version argument.
            setLastCookiePolicyVersionShown(currentPolicyVersion)
            setLastCookieUiVersionShown(CURRENT_COOKIE_UI_VERSION)
            setCookiePolicyUpdateExplanationShown()
        }
    }

    override fun showCookiesPolicy(): Boolean = with(storageReader) {
        // The stored "last shown" version is read before the current version is captured into the
        // field.
        val policyVersion = getLastCookiePolicyVersionShown().also {
            currentPolicyVersion = getCookiePolicyVersionNumber()
        }
        // For example, last shown 2 and current 3 gives 2 < 3, so the policy is shown.
        val showCookiePolicyNotification = policyVersion < currentPolicyVersion
        val uiVersion = getLastCookieUiVersionShown()
        // Raising CURRENT_COOKIE_UI_VERSION re-shows the screen to users who stored an older UI
        // version, even if the policy is unchanged.
        val showUiVersion = uiVersion < CURRENT_COOKIE_UI_VERSION
        return showCookiePolicyNotification || showUiVersion
    }

    companion object {
        /**
         * The UI version written by setLastShownVersion and compared in showCookiesPolicy.
         */
        const val CURRENT_COOKIE_UI_VERSION = 1
    }
}
