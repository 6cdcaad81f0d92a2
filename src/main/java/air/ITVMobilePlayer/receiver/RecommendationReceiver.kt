/*
 * After the device boots, schedules the recommendation update for a signed-in user and the On Now
 * sync for every user. Broadcasts with any other action do nothing. Injection runs first, because
 * the sign-in check reads an injected helper.
 */
package air.ITVMobilePlayer.receiver

import air.ITVMobilePlayer.onr.helper.OnNowHelper
import air.ITVMobilePlayer.pmr.helper.PMRScheduleHelper
import air.ITVMobilePlayer.utils.preferences.SharedPreferencesHelper

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import dagger.android.AndroidInjection

import javax.inject.Inject

class RecommendationReceiver : BroadcastReceiver() {
    @Inject
    lateinit var mSharedPreferenceHelper: SharedPreferencesHelper

    @Inject
    lateinit var onNowHelper: OnNowHelper

    @Inject
    lateinit var pmrScheduleHelper: PMRScheduleHelper

    override fun onReceive(context: Context, intent: Intent) {
        AndroidInjection.inject(this, context)
        if (intent.action == Intent.ACTION_BOOT_COMPLETED) {
            // Sign-in is read as a stored boolean that defaults to false, so a missing value skips
            // the recommendation update.
            if (mSharedPreferenceHelper.getITVStoredBooleanData(
                    "web_app_config_preference",
                    "user_signed_in_key",
                    false
                )
            ) {
                scheduleRecommendationUpdate(context)
            }
            // Runs whether or not the user is signed in.
            scheduleOnNowSynch()
        }
    }

    private fun scheduleRecommendationUpdate(context: Context) {
        pmrScheduleHelper.scheduleRecommendationUpdate(context)
    }

    private fun scheduleOnNowSynch() {
        onNowHelper.scheduleOnNowSync()
    }
}
