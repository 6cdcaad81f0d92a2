/*
 * Describes one offer with start and end values, optional benefit and legal text lines, and a
 * cancellation flag.
 */
package com.valbelio.itvplayer.core.model.subscription.plans

data class DeveloperDeterminedOffer(
    val id: String,
    val startDate: Long,
    val endDate: Long,
    val benefits: List<String>? = null,
    val briefLegalCopy: List<String>? = null,
    val fullLegalCopy: List<String>? = null,
    val isCancellationOffer: Boolean = false,
)
