package air.ITVMobilePlayer.helpers

import air.ITVMobilePlayer.data.user.ITVUser
import air.ITVMobilePlayer.firebase.FirebaseUser
import air.ITVMobilePlayer.utils.preferences.SharedPreferencesHelper

import com.auth0.android.jwt.JWT
import com.google.gson.Gson

import javax.inject.Inject

/**
 * This does the same user-ID handling as UserHelper but goes through FirebaseUser directly, and it
 * also records whether the user is premium.
 */
class UserRepository @Inject constructor(
    private val sharedPreferencesHelper: SharedPreferencesHelper,
) {
    /**
     * Set the ITV user ID in FirebaseUser and store the user premium status, handling any exceptions that occur during the process.
     *
     * This function takes the content item from local storage, parses it to get an ITVUser object,
     * extracts the access token, and sets the user ID in FirebaseUser. If the access token is null or blank
     * or an exception occurs, it sets the user ID as an empty string in FirebaseUser.
     *
     * @param gson to parse the provided content item from local storage
     * @param contentItemFromLocalStorage The content item from the local storage
     */
    @JvmOverloads
    fun setITVUserIdToFirebaseUser(contentItemFromLocalStorage: String, gson: Gson = Gson()) {
        try {
            val user = parseToITVUser(contentItemFromLocalStorage, gson)
            // The user is premium only when the purchased entitlement is non-null and non-empty. A
            // null or unparseable user is stored as not premium.
            val purchased = user?.content?.entitlement?.purchased
            // This write happens before any token handling. A missing or malformed token therefore
            // still leaves the premium flag updated.
            sharedPreferencesHelper.itvStoreBooleanData(
                preferences = "web_app_config_preference",
                key = "user_premium",
                value = purchased.isNullOrEmpty().not(),
            )
            val accessToken = user?.content?.accessToken
            // A missing or blank token clears the ID in Firebase only. The stored "user_id_key"
            // preference keeps its previous value.
            if (accessToken.isNullOrBlank()) {
                FirebaseUser.setITVUserId("")
            } else {
                // A malformed token throws here. The catch then clears the Firebase ID, but the
                // premium flag written above stays.
                val jwt = getJWT(accessToken)
                val itvUserID = extractUserIDFromJWT(jwt)
                setITVUserID(itvUserID)
            }
        } catch (e: Exception) {
            FirebaseUser.setITVUserId("")
        }
    }

    fun getJWT(accessToken: String) = JWT(accessToken)

    fun extractUserIDFromJWT(jwt: JWT) = jwt.subject

    fun setITVUserID(itvUserID: String?) {
        // Null or empty clears the ID both in Firebase and in "user_id_key".
        if (itvUserID.isNullOrEmpty()) {
            FirebaseUser.setITVUserId("")
            sharedPreferencesHelper.storeStringData(
                preferences = "web_app_config_preference",
                key = "user_id_key",
                value = "",
            )
        } else if (itvUserID != FirebaseUser.getITVUserID()) {
            FirebaseUser.setITVUserId(itvUserID)
            sharedPreferencesHelper.storeStringData(
                preferences = "web_app_config_preference",
                key = "user_id_key",
                value = itvUserID,
            )
        }
    }

    /**
     * Parse the provided JSON string content item from local storage to an ITVUser object.
     *
     * This function uses Gson to parse the JSON string into an ITVUser model. If the parsing
     * fails due to a bad or unexpected user json object on local storage, the function returns null,
     * preventing the app from crashing.
     *
     * @param contentItemFromLocalStorage The JSON string representing the user data from local storage
     * @param gson to parse the provided content item from local storage
     * @return An ITVUser object parsed from the JSON string, or null if the parsing fails
     */
    private fun parseToITVUser(contentItemFromLocalStorage: String, gson: Gson): ITVUser? {
        // Invalid JSON throws and yields null, and an empty string also gives null. Either way the
        // user is treated as not premium and without a token.
        return try {
            gson.fromJson(contentItemFromLocalStorage, ITVUser::class.java)
        } catch (error: Exception) {
            null
        }
    }
}
