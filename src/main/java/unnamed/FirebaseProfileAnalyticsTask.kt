/*
 * Keeps the profile_id user property in step with the current profile, writing one derived value
 * to both Firebase Analytics and the user properties store. collectLatest cancels a still-running
 * block when a newer profile arrives.
 */
package unnamed

import com.valbelio.itvplayer.firebase.analytics.FirebaseAnalyticsInstanceManager
import kotlinx.coroutines.flow.collectLatest

private const val PROPERTY_KEY_PROFILE_ID = "profile_id"

class FirebaseProfileAnalyticsTask(
    private val firebaseAnalyticsInstanceManager: FirebaseAnalyticsInstanceManager
) {
    suspend fun work() = firebaseAnalyticsInstanceManager.profileObserver.currentProfile.collectLatest { profile ->
        val profileReplacingPeriodUsingUnderscore = "_"
        // An id "a_b_c" becomes "_c" and an id without "_" becomes "_"; a null profile or id gives
        // null, which is written to both places.
        val profileId: String? = profile?.id?.let {
            if (it.contains(profileReplacingPeriodUsingUnderscore)) {
                profileReplacingPeriodUsingUnderscore + it.substringAfterLast(profileReplacingPeriodUsingUnderscore)
            } else {
                profileReplacingPeriodUsingUnderscore
            }
        }

        firebaseAnalyticsInstanceManager.firebaseAnalytics.setUserProperty(PROPERTY_KEY_PROFILE_ID, profileId)
        firebaseAnalyticsInstanceManager.userPropertiesStore.set(PROPERTY_KEY_PROFILE_ID, profileId)
    }
}
