/*
 * Records the start of a license acquisition for one contentId and carries nothing else.
 */
package com.valbelio.itvplayer.features.tracking.events

class LicenseAcquisitionStartEvent(
  contentId: String,
) : PesDownloadEvent(contentId)
