/*
 * Device description built from five caller-supplied strings, with os always set to
 * PesConstants.PLATFORM.
 */
package com.valbelio.itvplayer.tracking.pes.data

internal class Device(
  val manufacturer: String,
  val model: String,
  val firmware: String,
  val id: String,
  val userAgent: String
) {
  val os: String = PesConstants.PLATFORM
}
