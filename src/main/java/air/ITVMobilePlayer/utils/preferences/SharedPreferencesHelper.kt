package air.ITVMobilePlayer.utils.preferences

import android.content.SharedPreferences
import java.util.UUID

/**
 * Class used to help store and retrieve data from shared preferences
 */
class SharedPreferencesHelper(private val prefs: SharedPreferences) {

    /**
     * Method used to retrieve saved data as a string.
     * @param preferences - String - Preferences file name
     * @param id - String
     * @return String
     */
    private fun getStoredStringData(preferences: String?, id: String?): String? {
       return prefs.getString(id, "")
    }

    /**
     * Method used to store data as a string.
     * @param preferences - String - Preferences file name
     * @param key - String
     * @param value - String
     */
    fun storeStringData(preferences: String?, key: String?, value: String?) {
        val itvEditor = prefs.edit()
        itvEditor.putString(key, value)
        itvEditor.apply()
    }


    /**
     * Method used to retrieve saved data as a Boolean.
     * @param preferences - String - Preferences file name
     * @param key - String
     * @param defaultReturn - Boolean
     * @return Boolean
     */
    fun getITVStoredBooleanData(
        preferences: String?,
        key: String?,
        defaultReturn: Boolean?
    ): Boolean {
        return prefs.getBoolean(key, defaultReturn!!)
    }

    /**
     * Method used to store a boolean value.
     * @param preferences - String - Preferences file name
     * @param key - String
     * @param value - Boolean
     */
    fun itvStoreBooleanData(preferences: String?, key: String?, value: Boolean?) {
        val itvEditor = prefs.edit()
        itvEditor.putBoolean(key, value!!)
        itvEditor.apply()
    }


    /**
     * Method used to add the Login status of the user.
     * @param isLogin - Boolean - Login status
     */
    fun setUserLoggedIn(isLogin: Boolean) {
        itvStoreBooleanData("web_app_config_preference", "is_user_logged_int", isLogin)
    }

    /**
     * Method used to get User's login status.
     * @return Boolean
     */
    fun isUserLoggedIn(): Boolean {
        return getITVStoredBooleanData("web_app_config_preference", "is_user_logged_int", false)
    }




    /**
     * Method used to add when to sync epg status of the app.
     * @param shouldSyncEpgOnPause - Boolean - Whether epg data should be synced on pause
     */
    fun setShouldSyncEpgOnPause(shouldSyncEpgOnPause: Boolean) {
        itvStoreBooleanData(
            "web_app_config_preference",
            "should_sync_epg_on_pause",
            shouldSyncEpgOnPause
        )
    }

    /**
     * Method used to get whether epg data should be sync when app is paused.
     * @return Boolean
     */
    fun getShouldSyncEpgOnPause(): Boolean {
        return getITVStoredBooleanData(
            "web_app_config_preference",
            "should_sync_epg_on_pause",
            false
        )
    }

    /**
     * Method used to retrieve user CID .
     * @return String
     */
    fun getCid(): String {
        return getStoredStringData("web_app_config_preference", "cid_key") ?: ""
    }


    /**
     * Method used to store a new random user CID .
     */
    fun setNewCid() {
        val newCid = UUID.randomUUID().toString()
        storeStringData(
            "web_app_config_preference",
            "cid_key",
            newCid
        )
    }

    /**
     * Method used to check whether the user is premium.
     * @return Boolean
     */
    fun isPremiumUser(): Boolean {
        return getITVStoredBooleanData("web_app_config_preference", "user_premium", false)
    }

}
