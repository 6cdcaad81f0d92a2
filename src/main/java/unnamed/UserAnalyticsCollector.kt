/*
 * Follows the user status flow and, for each status, writes the user ID and the user_itv_id,
 * subscribed and user_type properties to Firebase Analytics. It mirrors each of these values under
 * the same key in the userPropertiesStore. collectLatest cancels an unfinished pass when a new
 * status arrives. A status other than signed in clears the ID values and sets user_type to "logged
 * out".
 */
package unnamed

import com.valbelio.itvplayer.core.model.user.User
import com.valbelio.itvplayer.core.model.user.User.Companion.hasActiveSubscription
import com.valbelio.itvplayer.firebase.analytics.FirebaseAnalyticsInstanceManager
import kotlinx.coroutines.flow.collectLatest

internal class UserAnalyticsCollector(
    private val manager: FirebaseAnalyticsInstanceManager
) {
    suspend fun collect() {
        manager.userStatusUseCase.get().collectLatest { userStatus: User.Status ->
            val user = when (userStatus) {
                // Only SIGNED_IN reads the repository user. Every other status leads to null
                // values below.
                User.Status.SIGNED_IN -> manager.userRepository.user
                else -> null
            }
            val fAnalytics = manager.firebaseAnalytics

            // Passing null clears the Firebase user ID.
            fAnalytics.setUserId(user?.id)
            manager.userPropertiesStore.set("user_id", user?.id)

            fAnalytics.setUserProperty("user_itv_id", user?.id)
            manager.userPropertiesStore.set("user_itv_id", user?.id)

            // A Boolean result becomes "true" or "false". A null result stays null and clears the
            // property.
            val subscribed = user.hasActiveSubscription()?.toString()
            fAnalytics.setUserProperty("subscribed", subscribed)
            manager.userPropertiesStore.set("subscribed", subscribed)

            // Uses "logged out" when there is no user.
            val type = user?.let { manager.toUserType(it) } ?: "logged out"
            fAnalytics.setUserProperty("user_type", type)
            manager.userPropertiesStore.set("user_type", type)
        }
    }
}
