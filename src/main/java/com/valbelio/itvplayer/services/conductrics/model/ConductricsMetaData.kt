package com.valbelio.itvplayer.services.conductrics.model

/**
 * Represents the metadata (ie list of variables) retrieved by a selection from an A/B test.
 *
 * @param metaData Metadata contained in a stringified JSON format
 */
data class ConductricsMetaData(
    val metaData: String
)
