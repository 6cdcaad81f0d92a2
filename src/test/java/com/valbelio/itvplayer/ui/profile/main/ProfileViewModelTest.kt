/*
 * Tests ProfileViewModel's settings menu filtering and its navigation output without a device. The
 * collaborators are built with inert and answer by method name, so the subscription status and the
 * downloads flag can vary per view model. menuFor feeds in the full menu of ten items and reads
 * back the ids that survive. The last test subscribes to settingsNavigationActions before
 * selecting an item, so the one emission is caught.
 */
package com.valbelio.itvplayer.ui.profile.main

import androidx.lifecycle.SavedStateHandle
import com.valbelio.itvplayer.core.domain.profile.ActivateProfileUseCase
import com.valbelio.itvplayer.core.model.profiles.ProfileSettingsMenuItem
import com.valbelio.itvplayer.core.model.subscription.SubscriptionStatus
import com.valbelio.itvplayer.core.model.subscription.SubscriptionStatus.Offer
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.main.inert
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The settings menu the profile screens offer, and the action a selected item emits. */
class ProfileViewModelTest {

    /**
     * Each id appears once, labelled "item <id>", so the tests only compare which ids are kept and
     * in what order.
     */
    private val menu = listOf(
        R.id.action_my_itv_account, R.id.action_upgrade_premium, R.id.action_free_trial_premium,
        R.id.action_manage_premium, R.id.action_downloads, R.id.action_settings, R.id.action_manage_cookies,
        R.id.action_privacy_and_cookie_policy, R.id.action_terms_of_use, R.id.action_help,
    ).map { ProfileSettingsMenuItem(it, "item $it") }
    /**
     * Collects the first argument of every call on the first collaborator whose name starts with
     * "send". The downloads test expects this list to stay empty.
     */
    private val tracked = mutableListOf<Any?>()

    /**
     * The second collaborator answers true for isFeatureEnabled and getShouldUpsell, the downloads
     * argument for isDownloadsFeatureEnabled, and status for getSubscriptionStatus. Anything else
     * gets null. ActivateProfileUseCase runs on Dispatchers.Unconfined.
     */
    private fun viewModel(status: SubscriptionStatus, downloads: Boolean = true) = ProfileViewModel(
        SavedStateHandle(),
        inert { name, args -> if (name.startsWith("send")) tracked += args[0]; null },
        inert { name, _ ->
            when (name) {
                "isFeatureEnabled", "getShouldUpsell" -> true
                "isDownloadsFeatureEnabled" -> downloads
                "getSubscriptionStatus" -> status
                else -> null
            }
        },
        ActivateProfileUseCase(inert(), inert(), inert(), inert(), Dispatchers.Unconfined),
    )

    /**
     * The filtered list is read from settingsMenuList's current value right after
     * initializeSettingsMenuList, so the call must update it before returning.
     */
    private fun ProfileViewModel.menuFor(kids: Boolean): List<Int> {
        initializeSettingsMenuList(menu, kids)
        return settingsMenuList.value.map { it.resourceId }
    }

    @Test
    fun `kids profile keeps only help and policies`() {
        assertEquals(
            listOf(R.id.action_privacy_and_cookie_policy, R.id.action_terms_of_use, R.id.action_help),
            viewModel(SubscriptionStatus.Subscribed).menuFor(kids = true),
        )
    }

    @Test
    fun `premium entries follow the subscription status and offer`() {
        val premium = listOf(R.id.action_upgrade_premium, R.id.action_free_trial_premium, R.id.action_manage_premium)
        // Subscribed keeps only manage premium, Unsubscribed with a TRIAL offer keeps only the
        // free trial, and Unsubscribed with no offer keeps only upgrade.
        assertEquals(
            listOf(R.id.action_manage_premium),
            viewModel(SubscriptionStatus.Subscribed).menuFor(kids = false).filter { it in premium },
        )
        assertEquals(
            listOf(R.id.action_free_trial_premium),
            viewModel(SubscriptionStatus.Unsubscribed(Offer.TRIAL)).menuFor(kids = false).filter { it in premium },
        )
        assertEquals(
            listOf(R.id.action_upgrade_premium),
            viewModel(SubscriptionStatus.Unsubscribed(null)).menuFor(kids = false).filter { it in premium },
        )
        // Downloads drops out of the adult menu when the downloads flag is false, even for a
        // subscriber.
        assertTrue(R.id.action_downloads !in viewModel(SubscriptionStatus.Subscribed, downloads = false).menuFor(kids = false))
    }

    @Test
    fun `downloads for an unsubscribed user is emitted as manage premium, untracked`() = runBlocking {
        val viewModel = viewModel(SubscriptionStatus.Unsubscribed(Offer.TRIAL))
        // UNDISPATCHED runs the collector up to its first suspension at once, so it is already
        // collecting when onSettingsMenuItemSelected emits.
        val emitted = async(start = CoroutineStart.UNDISPATCHED) { viewModel.settingsNavigationActions.first() }
        viewModel.onSettingsMenuItemSelected(R.id.action_downloads)
        // Selecting downloads while unsubscribed emits the manage premium id, not the downloads
        // id.
        assertEquals(R.id.action_manage_premium, emitted.await())
        // No call starting with "send" was made for this selection.
        assertTrue(tracked.isEmpty())
    }
}
