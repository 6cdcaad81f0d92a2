package air.ITVMobilePlayer.helpers

import air.ITVMobilePlayer.data.user.ITVUser
import air.ITVMobilePlayer.firebase.FirebaseUser
import air.ITVMobilePlayer.utils.preferences.SharedPreferencesHelper

import com.auth0.android.jwt.JWT
import com.google.gson.Gson

import javax.inject.Inject

class UserHelper @Inject constructor(
    val mFireBaseUser: FirebaseUser,
    val mSharedPreferencesHelper: SharedPreferencesHelper,
) {
    /**
     * Set the ITV user ID in FirebaseUser and handle any exceptions that occur during the process.
     *
     * This function takes the content item from local storage, parses it to get an ITVUser object,
     * extracts the access token, and sets the user ID in FirebaseUser. If the access token is null or blank
     * or an exception occurs, it sets the user ID as an empty string in FirebaseUser.
     *
     * @param gson to parse the provided content item from local storage
     * @param contentItemFromLocalStorage The content item from the local storage
     */
    fun setITVUserIdToFirebaseUser(contentItemFromLocalStorage: String, gson: Gson = Gson()) {
        try {
            val user = parseToITVUser(contentItemFromLocalStorage, gson)
            val accessToken = user?.content?.accessToken
            // A missing or blank token clears the ID in Firebase only. The stored "user_id_key"
            // preference is left untouched.
            if (accessToken.isNullOrBlank()) {
                mFireBaseUser.setITVUserId("")
            } else {
                // The JWT constructor throws on a malformed token, which ends in the catch below.
                val jwt = getJWT(accessToken)
                val itvUserID = extractUserIDFromJWT(jwt)
                setITVUserID(itvUserID)
            }
        } catch (e: Exception) {
            FirebaseUser.setITVUserId("")
        }
    }

    fun getJWT(accessToken: String) = JWT(accessToken)

    /**
     * This is the token's "sub" claim, or null when the claim is absent.
     */
    fun extractUserIDFromJWT(jwt: JWT) = jwt.subject

    fun setITVUserID(itvUserID: String?) {
        // Null or empty clears the ID both in Firebase and in the stored preference.
        if (itvUserID.isNullOrEmpty()) {
            mFireBaseUser.setITVUserId("")
            mSharedPreferencesHelper.storeStringData(
                preferences = "web_app_config_preference",
                key = "user_id_key",
                value = "",
            )
        } else if (itvUserID != mFireBaseUser.getITVUserID()) {
            mFireBaseUser.setITVUserId(itvUserID)
            mSharedPreferencesHelper.storeStringData(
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
    fun parseToITVUser(contentItemFromLocalStorage: String, gson: Gson): ITVUser? {
        // Invalid JSON throws and yields null. Gson also returns null for an empty string, so both
        // cases end as "no token".
        return try {
            gson.fromJson(contentItemFromLocalStorage, ITVUser::class.java)
        } catch (error: Exception) {
            null
        }
    }
}
