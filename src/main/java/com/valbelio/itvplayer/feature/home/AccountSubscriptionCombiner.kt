/*
 * Bundles an account and its subscription status into one Pair, account first, status second.
 */
package com.valbelio.itvplayer.feature.home

import com.valbelio.itvplayer.core.model.account.Account
import com.valbelio.itvplayer.core.model.subscription.SubscriptionStatus

private fun combineAccountAndSubscription(account: Account, subscriptionStatus: SubscriptionStatus) =
    account to subscriptionStatus
