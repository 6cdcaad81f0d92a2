package com.braze.ui.banners

/** Value type whose fields may each be null. */
internal data class PendingBannerDismissSnapshot(
  val placementId: String?,
  val stableKey: String?,
  val trackingId: String?,
)
