/*
 * Declares the read-only experiment variant as one of four enum values.
 */
package com.valbelio.itvplayer.abtesting

interface MinBufferPlayerExperiment {

    val variant: Variant

    enum class Variant {
        Default,
        A6Seconds,
        B12Seconds,
        C18Seconds,
    }
}
