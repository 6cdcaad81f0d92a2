/*
 * Builds SubscriptionInfo test objects whose text fields default to distinct labelled strings, so
 * a test can tell which field a value came from. Each with method overwrites one field and returns
 * the same builder for chaining. build reads all seven fields at the moment it is called.
 */
package com.valbelio.itvplayer.testdatabuilders

import com.valbelio.itvplayer.entities.subscription.SubscriptionInfo

class SubscriptionInfoBuilder {

    companion object {
        const val DEFAULT_ID = "subscription_id"
        /**
         * Defaults to true, so a plain aSubscriptionInfo() describes an offer with a trial; call
         * withTrial(false) to get one without.
         */
        const val DEFAULT_WITH_TRIAL = true
        const val DEFAULT_TITLE = "subscription_title"
        const val DEFAULT_OFFER_TEXT = "subscription_offer_text"
        const val DEFAULT_TRIAL_TEXT = "subscription_trial_text"
        const val DEFAULT_TRIAL_SUB_TEXT = "subscription_trial_sub_text"
        const val DEFAULT_BUTTON_TEXT = "subscription_button_text"

        fun aSubscriptionInfo(): SubscriptionInfoBuilder = SubscriptionInfoBuilder()
    }


    private var id = DEFAULT_ID
    private var withTrial = DEFAULT_WITH_TRIAL
    private var title = DEFAULT_TITLE
    private var offerText = DEFAULT_OFFER_TEXT
    private var trialText = DEFAULT_TRIAL_TEXT
    private var trialSubText = DEFAULT_TRIAL_SUB_TEXT
    private var buttonText = DEFAULT_BUTTON_TEXT

    /**
     * All seven arguments are positional, so their order must match the SubscriptionInfo
     * constructor; swapping two String fields would still compile.
     */
    fun build() = SubscriptionInfo(id, withTrial, title, offerText, trialText, trialSubText, buttonText)

    fun withButtonText(buttonText: String): SubscriptionInfoBuilder {
        this.buttonText = buttonText
        return this
    }

    fun withId(id: String): SubscriptionInfoBuilder {
        this.id = id
        return this
    }

    fun withOfferText(offerText: String): SubscriptionInfoBuilder {
        this.offerText = offerText
        return this
    }

    fun withTitle(title: String): SubscriptionInfoBuilder {
        this.title = title
        return this
    }

    fun withTrial(withTrial: Boolean): SubscriptionInfoBuilder {
        this.withTrial = withTrial
        return this
    }

    fun withTrialSubText(trialSubText: String): SubscriptionInfoBuilder {
        this.trialSubText = trialSubText
        return this
    }

    fun withTrialText(trialText: String): SubscriptionInfoBuilder {
        this.trialText = trialText
        return this
    }

}
