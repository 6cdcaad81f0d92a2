/*
 * Declares one call, initialize, for setting up the advertising ID.
 */
package com.valbelio.itvplayer.core.domain

interface AdvertisingIdInitializer {
  fun initialize()
}
