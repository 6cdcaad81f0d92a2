/*
 * Refreshes the stored user's subscription offers and subscription period. It fetches the plans
 * status and then the subscription record, one after the other. Only when a user is stored does it
 * write back a copy with the new offers and a period taken from the record.
 */
package com.valbelio.itvplayer.core.domain.subscription

import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.domain.subscription.GetSubscriptionRecordUseCase.UserSubscriptionRecord.Content.Record
import com.valbelio.itvplayer.core.model.subscription.SubscriptionOffers
import com.valbelio.itvplayer.core.model.subscription.SubscriptionPeriod
import com.valbelio.itvplayer.core.model.subscription.plans.TokenizedPlansStatus
import com.valbelio.itvplayer.core.model.subscription.plans.toSubscriptionOffer
import javax.inject.Inject

class UpdateUserSubscriptionStatusAndOffersUseCaseImpl
@Inject
constructor(
  private val subscriptionPlansUseCase: GetSubscriptionPlansUseCase,
  private val subscriptionRecordUseCase: GetSubscriptionRecordUseCase,
  private val userRepository: UserRepository,
) : UpdateUserSubscriptionStatusAndOffersUseCase {

  override suspend operator fun invoke() {

    val subscriptionOffers = fetchSubscriptionOffers()
    val subscriptionRecord = subscriptionRecordUseCase.invoke()

    // With no stored user nothing is written, and both fetched results are dropped.
    userRepository.user?.let { user ->

      val usersSubscriptionPeriod =
        if (subscriptionRecord is GetSubscriptionRecordUseCase.UserSubscriptionRecord.Content) {
          (subscriptionRecord as? Record)?.subscriptionPeriod ?: SubscriptionPeriod.UNKNOWN
        } else {
          user.subscriptionPeriod
        }

      val updatedUser =
        user.copy(
          subscriptionOffers = subscriptionOffers ?: user.subscriptionOffers,
          subscriptionPeriod = usersSubscriptionPeriod,
        )

      userRepository.updateUser(updatedUser)
    }
  }

  private suspend fun fetchSubscriptionOffers(): SubscriptionOffers? {
    val subscriptionStatus = subscriptionPlansUseCase.invoke()
    // Any status other than Success gives null, so the caller keeps the user's existing offers.
    return when (subscriptionStatus) {
      is TokenizedPlansStatus.Success -> subscriptionStatus.toSubscriptionOffer()
      else -> null
    }
  }
}
