/*
 * Immutable holder for a single production id, compared by value.
 */
package com.valbelio.itvplayer.tracking.pes.data

internal data class Data(val productionId: String)
