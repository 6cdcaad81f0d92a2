package com.valbelio.itvplayer.core.model.abtesting

/**
 * An A/B experiment: its key and the variants it may be in.
 */
interface ExperimentFlag {
    val key: String
    val variants: List<String>
}
