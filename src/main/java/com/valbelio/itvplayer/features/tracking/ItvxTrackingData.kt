/*
 * Describes a tracked item by id and parameters; not a data class, so nested entries are kept by
 * identity.
 */
package com.valbelio.itvplayer.features.tracking

class ItvxTrackingData(
    val id: String,
    val params: Map<String, String>,
    val nestedImpressions: MutableSet<ItvxTrackingData> = mutableSetOf()
)
