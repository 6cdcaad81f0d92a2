/*
 * Holds one entitlement record: its source, purchased entries and failed availability checks.
 */
package com.valbelio.itvplayer.services.authentication

internal data class RawEntitlement(val source: String, val purchased: List<String>, val failed_availability_checks: List<String>)
