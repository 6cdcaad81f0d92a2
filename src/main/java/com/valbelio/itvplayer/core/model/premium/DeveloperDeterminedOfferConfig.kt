/*
 * Holds offer fields, each nullable, including a list of legal copy strings.
 */
package com.valbelio.itvplayer.core.model.premium

data class DeveloperDeterminedOfferConfig(
    val type: String?,
    val id: String?,
    val startDate: String?,
    val endDate: String?,
    val briefLegalCopy: List<String>?
)
