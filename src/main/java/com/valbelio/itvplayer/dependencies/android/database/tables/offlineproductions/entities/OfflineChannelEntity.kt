package com.valbelio.itvplayer.dependencies.android.database.tables.offlineproductions.entities

/**
 * Channel data entity for joining with offline programmes.
 *
 * @param channelName The name of the channel, e.g. ITV 2.
 * @param channelRegistrationRequired
 *    Boolean flag indicating whether a user will need to authenticate to watch content on that
 *    channel.
 * @param canChannelContentBeRated
 *    Boolean flag indicating whether programmes on the channel are rateable.
 * @param channelAccessibilityName
 *    The accessibility name of the channel.
 */
data class OfflineChannelEntity(
  val channelName: String,
  val channelRegistrationRequired: Boolean,
  val canChannelContentBeRated: Boolean,
  val channelAccessibilityName: String
)
