/*
 * Turns sign-in changes into scheduling or clearing of the recommendation alarm through
 * PMRScheduleHelper. It reads the pmr_refresh_set and pmr_service_change preference flags to
 * decide whether a new schedule is needed.
 */
package air.ITVMobilePlayer.pmr.helper

import air.ITVMobilePlayer.utils.preferences.SharedPreferencesHelper
import android.app.Application
import android.content.Context
import android.util.Log
import javax.inject.Inject

class UserStatusHelper @Inject constructor(private val application: Application, private val pmrScheduleHelper: PMRScheduleHelper, private val sharedPreferenceHelper: SharedPreferencesHelper) {

    companion object {
        private const val TAG = "UserStatusHelper"
    }

    fun setUserSignedIn(signedIn: Boolean) {
        // Clearing first stores pmr_refresh_set as false, so startRecommendation then reads it as
        // unset and schedules a fresh alarm.
        if (signedIn) {
            clearRecomendation()
            startRecommendation()
        } else {
            clearRecomendation()
        }
    }

    fun isPremium() : Boolean {
        return sharedPreferenceHelper.isPremiumUser()
    }

    fun startRecommendation() {
        val refreshSet = sharedPreferenceHelper.getITVStoredBooleanData("web_app_config_preference", "pmr_refresh_set", false)
        Log.d(TAG, "refreshSet : $refreshSet")
        // With the flag already set, the alarm is rescheduled only once: serviceChange stores
        // pmr_service_change as true, and after that these calls schedule nothing.
        if (!refreshSet) {
            // Application is already a Context, so this cast converts nothing.
            pmrScheduleHelper.scheduleRecommendationUpdate(application as Context)
        }else {
            val isServiceChange = sharedPreferenceHelper.getITVStoredBooleanData("web_app_config_preference", "pmr_service_change", false)
            if (!isServiceChange) {
                serviceChange()
            }
        }
    }

    fun serviceChange() {
        pmrScheduleHelper.scheduleRecommendationUpdate(application as Context)
        sharedPreferenceHelper.itvStoreBooleanData("web_app_config_preference", "pmr_service_change", true)
    }

    fun clearRecomendation(){
        pmrScheduleHelper.clearRecommendations(application.applicationContext)
    }
}
