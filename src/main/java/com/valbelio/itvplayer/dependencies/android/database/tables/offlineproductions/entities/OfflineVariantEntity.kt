/*
 * Stores one playback variant's feature names, platform tag and availability end time.
 */
package com.valbelio.itvplayer.dependencies.android.database.tables.offlineproductions.entities

data class OfflineVariantEntity(
    val variantFeatures: List<String>,
    val platformTag: String,
    val dateUntil: Long
)
