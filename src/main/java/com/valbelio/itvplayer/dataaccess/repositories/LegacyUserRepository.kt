/*
 * Converts between the core user model and the older entity in both directions. Enums such as the
 * subscription period and the user status are matched by name, so a name missing from the target
 * enum makes valueOf throw IllegalArgumentException.
 */
package com.valbelio.itvplayer.dataaccess.repositories

import com.valbelio.itvplayer.core.model.web.AccessToken
import com.valbelio.itvplayer.core.model.web.RefreshToken
import com.valbelio.itvplayer.entities.subscription.SubscriptionPeriod
import com.valbelio.itvplayer.entityfactories.JWTFactory
import com.valbelio.itvplayer.repositories.SubscriptionSource
import com.valbelio.itvplayer.repositories.UserRepository
import io.reactivex.Observable
import javax.inject.Inject
import com.valbelio.itvplayer.core.domain.repositories.UserRepository as CurrentUserRepository
import com.valbelio.itvplayer.core.model.subscription.SubscriptionPeriod as CurrentSubscriptionPeriod
import com.valbelio.itvplayer.core.model.user.User as CurrentUser
import com.valbelio.itvplayer.entities.user.User

/**
 * The middle generation's user repository over the current one: the signed-in user in the older
 * model, its access token read from the raw token by the older [JWTFactory] (as that generation built
 * it). An older user can only update the signed-in user, whose current tokens it keeps.
 */
class LegacyUserRepository @Inject constructor(
    private val userRepository: CurrentUserRepository,
    private val jwtFactory: JWTFactory,
) : UserRepository {

    /**
     * Null when no user is signed in. Both tokens are rebuilt by jwtFactory from their raw
     * strings. isFreeTrialAvailable is derived here: entitlements that contain
     * ENTITLEMENT_HAD_TRIAL give false, and any other list, even an empty one, gives true.
     */
    override fun getUser(): User? = userRepository.user?.let { user ->
        User(
            accessToken = jwtFactory.createAccessToken(user.accessToken.rawValue),
            refreshToken = jwtFactory.createRefreshToken(user.refreshToken.rawValue),
            firstName = user.firstName,
            entitlements = user.entitlements,
            purchasedEntitlements = user.purchasedEntitlements,
            id = user.id,
            hasAcceptedPrivacyPolicy = user.hasAcceptedPrivacyPolicy,
            hasVerifiedEmail = user.hasVerifiedEmail,
            isFreeTrialAvailable = User.ENTITLEMENT_HAD_TRIAL !in user.entitlements,
            subscriptionPeriod = SubscriptionPeriod.valueOf(user.subscriptionPeriod.name),
            subscriptionSource = user.subscriptionSource,
            hasRecommendations = user.hasRecommendations,
            isUnder18 = user.isUnder18,
        )
    }

    override fun getUserSubscription(): SubscriptionSource = userRepository.userSubscription

    /**
     * A null user is passed on as null. A non-null user must have the signed-in user's id, or
     * toCurrentUser throws before the update is made.
     */
    override fun updateUser(user: User?, callback: () -> Unit) =
        userRepository.updateUser(user?.let(::toCurrentUser), callback)

    override suspend fun updateUser(user: User?) = userRepository.updateUser(user?.let(::toCurrentUser))

    /**
     * Each status is mapped by its enum name; the !! throws NullPointerException if the notifier
     * emits null.
     */
    override fun userUpdateNotifier(): Observable<User.Status> =
        userRepository.getUserUpdateNotifier().map { status -> User.Status.valueOf(status!!.name) }

    /**
     * Fields the older model lacks are kept from the stored user by copy, and the id is never
     * changed.
     */
    private fun toCurrentUser(user: User): CurrentUser {
        // takeIf compares ids. No signed-in user, or a different id, makes requireNotNull throw
        // IllegalArgumentException with the message below.
        val current = requireNotNull(userRepository.user?.takeIf { it.id == user.id }) {
            "Only the signed-in user can be updated through the older repository"
        }
        // The access token keeps the older token's raw value, user id and expiry timestamp. The
        // refresh token keeps only its raw value. isFreeTrialAvailable is not written back,
        // because it is derived from entitlements on read.
        return current.copy(
            accessToken = AccessToken(user.accessToken.rawValue, user.accessToken.userId, user.accessToken.validToTimestamp),
            refreshToken = RefreshToken(user.refreshToken.rawValue),
            firstName = user.firstName,
            entitlements = user.entitlements,
            purchasedEntitlements = user.purchasedEntitlements,
            hasAcceptedPrivacyPolicy = user.hasAcceptedPrivacyPolicy,
            hasVerifiedEmail = user.hasVerifiedEmail,
            subscriptionPeriod = CurrentSubscriptionPeriod.valueOf(user.subscriptionPeriod.name),
            subscriptionSource = user.subscriptionSource,
            hasRecommendations = user.hasRecommendations,
            isUnder18 = user.isUnder18,
        )
    }
}
