/*
 * Records a failed license acquisition for contentId, with the time taken and a message.
 */
package com.valbelio.itvplayer.features.tracking.events

class LicenseAcquisitionErrorEvent(
  contentId: String,
  val timeTaken: Long,
  val message: String,
) : PesDownloadEvent(contentId)
