/*
 * Checks how a successful plans response becomes a subscription offer. The outcome depends on the
 * subscription type and on the offer id and end date of the monthly plan. Trial and no-trial types
 * map directly, while developer-determined types give no offer unless both fields are usable.
 */
package com.valbelio.itvplayer.core.model.subscription.plans

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class TokenizedPlansStatusTest {

    /**
     * Only the monthly plan is set, and offerId and endDate go into it, so each test varies just
     * these two fields and the type.
     */
    private fun success(type: SubscriptionType, offerId: String?, endDate: Long?) = TokenizedPlansStatus.Success(
        monthlySubscription = SubscriptionPlan(PlanType.Monthly, "prod", "base", offerId, endDate, null, "£1"),
        annualSubscription = null,
        subscriptionType = type,
        dynamicCopy = DynamicCopy(general = emptyList(), brief = listOf("brief")),
    )

    @Test
    fun `trial types map straight to offers`() {
        assertTrue(success(SubscriptionType.TRIAL, null, null).toSubscriptionOffer()!!.isFreeTrialAvailable)
        assertFalse(success(SubscriptionType.NO_TRIAL, "o", 1L).toSubscriptionOffer()!!.isFreeTrialAvailable)
    }

    @Test
    fun `developer determined offers need an offer id and an end date, and only the trial shows a badge`() {
        // An empty offer id counts as missing, just as a null end date does, so either one gives
        // null.
        assertNull(success(SubscriptionType.DEVELOPER_DETERMINED_TRIAL, "", 1L).toSubscriptionOffer())
        assertNull(success(SubscriptionType.DEVELOPER_DETERMINED_TRIAL, "o", null).toSubscriptionOffer())

        val trial = success(SubscriptionType.DEVELOPER_DETERMINED_TRIAL, "o", 5L).toSubscriptionOffer()!!
        assertTrue(trial.isFreeTrialAvailable)
        assertEquals("o", trial.developerDeterminedOfferInfo!!.id)
        assertEquals(5L, trial.developerDeterminedOfferInfo!!.endDate)
        assertFalse(success(SubscriptionType.DEVELOPER_DETERMINED_NO_TRIAL, "o", 5L).toSubscriptionOffer()!!
            .isFreeTrialAvailable)
    }
}
