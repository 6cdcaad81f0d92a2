/*
 * Groups a section's identifiers and timestamp with its rails.
 */
package com.valbelio.itvplayer.services.recommendations

data class RawRecommendationSection(
    val sectionId: String,
    val sectionExternalId: String,
    val timestamp: Long,
    val rails: List<SectionRails>,
)
