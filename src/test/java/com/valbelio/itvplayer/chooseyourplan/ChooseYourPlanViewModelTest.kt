/*
 * Builds ChooseYourPlanViewModel over a real GetSubscriptionPlansUseCase whose other collaborators
 * are inert objects. Its flag reader returns only the upsell config. The test checks three things:
 * the screen copy comes from that config, a signed-out user gets no trial, and a plan choice both
 * tracks a click and queues a navigation event that handleEvent consumes.
 */
package com.valbelio.itvplayer.chooseyourplan

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.login.LoginSource
import com.valbelio.itvplayer.core.domain.repositories.SubscriptionOffersRepository
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.domain.subscription.GetSubscriptionPlansUseCase
import com.valbelio.itvplayer.core.domain.subscription.SubscriptionPlansUseCase
import com.valbelio.itvplayer.core.domain.subscription.SupportedDeveloperDeterminedOffers
import com.valbelio.itvplayer.core.model.subscription.SubscriptionUpsellConfig
import com.valbelio.itvplayer.core.model.subscription.plans.SubscriptionType
import com.valbelio.itvplayer.ui.main.inert
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChooseYourPlanViewModelTest {

    /**
     * Only the benefits list and the general legal copy are checked. The title strings and the
     * empty lists are not.
     */
    private val config = SubscriptionUpsellConfig("t", "a", "d", listOf("legal"), listOf("no ads", "downloads"), emptyList(), emptyList())
    /**
     * Returns config for getSubscriptionUpsellConfig and null for every other call.
     */
    private val flags: AppConfigFlagReader = inert { name, _ -> if (name == "getSubscriptionUpsellConfig") config else null }
    private val events = mutableListOf<Any?>()
    /**
     * Records the first argument of every tracker call, so events holds the tracked items in
     * order.
     */
    private val tracker: UserJourneyTracker = inert { _, args -> events += args.firstOrNull(); null }

    @Test
    fun `lists the configured plans with no trial while unpaid, and a plan choice leads on to the subscription`() {
        // No signed-in user, so no plans are offered by the store: the screen stays on no trial.
        val userRepository: UserRepository = inert()
        // Both use cases run on Dispatchers.Unconfined, so plan loading starts on the calling
        // thread without a dispatch.
        val plans = GetSubscriptionPlansUseCase(
            SubscriptionPlansUseCase(inert(), inert(), SupportedDeveloperDeterminedOffers(null, null), Dispatchers.Unconfined, flags),
            userRepository, inert<SubscriptionOffersRepository>(), Dispatchers.Unconfined,
        )
        // The view model reads the login source from the SavedStateHandle under the key source.
        val viewModel = ChooseYourPlanViewModel(SavedStateHandle(mapOf("source" to LoginSource.MAIN)), plans, tracker, flags)
        // Runs everything posted to the main looper so the initial state is built before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("no ads", "downloads"), viewModel.uiState.benefits)
        assertEquals(listOf("legal"), viewModel.uiState.dynamicCopy.general)
        assertEquals(SubscriptionType.NO_TRIAL, viewModel.uiState.subscriptionType)

        // The premium plan click is tracked and queues NavigateToSubscription. The terms click
        // adds no event, as the single-element list shows.
        viewModel.sendChoosePremiumPlanEvent()
        viewModel.onDeveloperDeterminedOfferTermsClick()
        assertEquals(listOf(ChooseYourPlanViewModel.ChooseYourPlanEvents.NavigateToSubscription), viewModel.uiState.events)
        assertTrue(events.single().toString().contains("PremiumPlanClick"))
        // handleEvent removes the consumed event so it is not replayed.
        viewModel.handleEvent()
        assertTrue(viewModel.uiState.events.isEmpty())
    }
}
