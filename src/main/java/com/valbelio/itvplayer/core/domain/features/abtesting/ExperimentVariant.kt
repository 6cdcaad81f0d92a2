package com.valbelio.itvplayer.core.domain.features.abtesting

/**
 * Defines the variant related to an running A/B test
 *
 * @property value - defines the variant name that the user should see
 * @property payload - defines the optional payload attached to the variant
 */
public data class ExperimentVariant(
    val value: String? = null,
    val payload: Any? = null,
)
