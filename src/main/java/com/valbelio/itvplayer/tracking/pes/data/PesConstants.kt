/*
 * Compile-time string constants for the event version, endpoint and platform name.
 */
package com.valbelio.itvplayer.tracking.pes.data

internal object PesConstants {
  const val PES_VERSION = "1.2.3"
  const val PES_ENDPOINT = "https://secure.pes.example/1.1.4/"
  const val PLATFORM = "android"
}
