package com.valbelio.itvplayer.services.account.serial.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A container holding the entitlement.
 *
 * @param source the source of the entitlement
 * @param purchased the names of the purchased entitlements
 * @param failedAvailabilityChecks A list of failed checks
 */
@JsonClass(generateAdapter = true)
data class Entitlement(
	val source: String,
	val purchased: List<String>,
	@Json(name = "failed_availability_checks") val failedAvailabilityChecks: List<String>
)
