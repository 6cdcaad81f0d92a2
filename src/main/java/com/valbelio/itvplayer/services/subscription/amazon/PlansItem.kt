/*
 * Describes one subscription plan as Gson parses it from JSON, mapping each field by its
 * SerializedName key.
 */
package com.valbelio.itvplayer.services.subscription.amazon

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Every parameter has a null default, so Kotlin also emits a no-argument constructor, and any key
 * missing from the JSON leaves its property null. amount is a BigDecimal, so decimal prices keep
 * their exact value.
 */
data class PlansItem(

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("nickname")
	val nickname: String? = null,

	@field:SerializedName("trialPeriodDays")
	val trialPeriodDays: Int? = null,

	@field:SerializedName("product")
	val product: String? = null,

	@field:SerializedName("currency")
	val currency: String? = null,

	@field:SerializedName("amount")
	val amount: BigDecimal? = null,

	@field:SerializedName("interval")
	val interval: String? = null,

	@field:SerializedName("intervalCount")
	val intervalCount: Int? = null,

	@field:SerializedName("description")
	val description: String? = null,

	@field:SerializedName("savingLabel")
	val savingLabel: String? = null,

	@field:SerializedName("benefits")
	val benefits: List<String>? = null,

	@field:SerializedName("termsAndConditions")
	val termsAndConditions: String? = null
)
