/*
 * Holds a banner dismissal's three identifiers, all guaranteed non-null.
 */
package com.braze.ui.banners

data class BannerDismissSnapshot(
  val placementId: String,
  val stableKey: String,
  val trackingId: String,
) {
  companion object {
    fun fromNullableFields(
      placementId: String?,
      stableKey: String?,
      trackingId: String?,
    ): BannerDismissSnapshot? {
      // Each elvis return exits the whole function, so one null argument yields null instead of a
      // partial snapshot.
      return BannerDismissSnapshot(
        placementId = placementId ?: return null,
        stableKey = stableKey ?: return null,
        trackingId = trackingId ?: return null,
      )
    }
  }
}
