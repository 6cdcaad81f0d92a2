/*
 * Unpacks an account and subscription pair, runs the email check on every pair, then forwards it
 * to the account update unless the emission is skipped.
 */
package com.valbelio.itvplayer.feature.home

import com.valbelio.itvplayer.core.model.account.Account
import com.valbelio.itvplayer.core.model.account.Status
import com.valbelio.itvplayer.core.model.subscription.SubscriptionStatus

private fun HomeViewModel.handleAccountSubscription(accountStatusPair: Pair<Account, SubscriptionStatus>) {
    val (account, subscriptionStatus) = accountStatusPair
    checkEmailVerified(account)
    // Skipped only before the model has started, when the account is logged in with no active
    // profile.
    if (!isStarted && account.status == Status.LOGGED_IN && (account as? Account.LoggedIn)?.activeProfile == null)
        return // Ignoring emission where no profile is active
    handleAccountUpdate(account, subscriptionStatus)
}
