/*
 * Holds the text for a subscription upsell: titles, legal copy, and benefit lists for the main,
 * monthly and annual plans.
 */
package com.valbelio.itvplayer.core.model.subscription

data class SubscriptionUpsellConfig(
    val upsellTitle: String,
    val annualSubscriptionTitle: String,
    val downloadsUpsellTitle: String,
    val legalCopy: List<String>,
    val mainBenefits: List<String>,
    val monthlyBenefits: List<String>,
    val annualBenefits: List<String>,
)
