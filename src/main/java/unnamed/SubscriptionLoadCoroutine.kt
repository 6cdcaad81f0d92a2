/*
 * Suspending extension on the confirmation view model that fetches the subscription record and
 * falls back to UNKNOWN when no record content comes back. It then marks the user as subscribed
 * and sends the screen-open events. Last, it refreshes the user and then the subscription status,
 * one after the other.
 */
package unnamed

import com.valbelio.itvplayer.core.domain.subscription.GetSubscriptionRecordUseCase
import com.valbelio.itvplayer.core.model.subscription.SubscriptionPeriod
import com.valbelio.itvplayer.subscription.confirmation.ConfirmationViewModel

suspend fun ConfirmationViewModel.loadSubscription() {
        val userSubscriptionRecord = getSubscriptionRecordUseCase()
            val subscriptionPeriod = when (userSubscriptionRecord) {
                is GetSubscriptionRecordUseCase.UserSubscriptionRecord.Content.Record -> userSubscriptionRecord.subscriptionPeriod
                else -> SubscriptionPeriod.UNKNOWN
            }
            setSubscribedUserPropertyUseCase(true)

            // The purchase-success event is sent only when the flag equals false, and any other
            // value skips it. The confirmation event below is sent in every case.
            if (wasSubscriptionRestored == false) {
                trackPurchaseSuccessfulScreenOpenEvent(subscriptionPeriod)
            }
            trackConfirmationScreenOpenEvent(subscriptionPeriod)
            refreshUser()
            updateSubscriptionStatusUseCase()
        }
