/*
 * Builds the capabilities Intent addressed to the LAUNCHER_PACKAGE package, choosing its extras by
 * the stored login state. builderIntent asks SharedPreferencesHelper whether the user is logged
 * in. It then takes a base Intent carrying either play-target or sign-in-target extras and adds
 * the shared package, action, partner id and display name.
 */
package air.ITVMobilePlayer.repository

import air.ITVMobilePlayer.capabilities.FireTvCapability.*
import air.ITVMobilePlayer.utils.preferences.SharedPreferencesHelper

import android.content.Intent

import javax.inject.Inject

class CapabilitiesRepository @Inject constructor(
    private val sharedPreferencesHelper: SharedPreferencesHelper,
) {

    fun builderIntent(): Intent {
        val intent = if (sharedPreferencesHelper.isUserLoggedIn()) {
            builderIntentForLoggedInUser()
        } else {
            builderIntentForAnonymousAndFreeUser()
        }
        // The common fields are applied after the branch, so both variants carry them. Each cast
        // from a capability value throws ClassCastException if that value has another type.
        intent.apply {
            setPackage(LAUNCHER_PACKAGE.key)
            action = CAPABILITIES.key
            putExtra(PARTNER_ID.key, PARTNER_ID.value as String)
            putExtra(DISPLAY_NAME.key, "ITVX")
        }
        return intent
    }

    /**
     * Tells the receiver how to open sign-in, giving its action, package, class and Int launch
     * flags.
     */
    private fun builderIntentForAnonymousAndFreeUser(): Intent {
        return Intent().apply {
            putExtra(SIGNIN_INTENT_ACTION.key, SIGNIN_INTENT_ACTION.value as String)
            putExtra(SIGNIN_INTENT_PACKAGE.key, SIGNIN_INTENT_PACKAGE.value as String)
            putExtra(SIGNIN_INTENT_CLASS.key, SIGNIN_INTENT_CLASS.value as String)
            putExtra(SIGNIN_INTENT_FLAGS.key, SIGNIN_INTENT_FLAGS.value as Int)
        }
    }

    /**
     * Same four extras as the sign-in variant, but naming the play target.
     */
    private fun builderIntentForLoggedInUser(): Intent {
        return Intent().apply {
            putExtra(PLAY_INTENT_ACTION.key, PLAY_INTENT_ACTION.value as String)
            putExtra(PLAY_INTENT_PACKAGE.key, PLAY_INTENT_PACKAGE.value as String)
            putExtra(PLAY_INTENT_CLASS.key, PLAY_INTENT_CLASS.value as String)
            putExtra(PLAY_INTENT_FLAGS.key, PLAY_INTENT_FLAGS.value as Int)
        }
    }
}
