/*
 * Closed set of three singleton cases, so a when over it can be exhaustive.
 */
package com.valbelio.itvplayer.services.playlist.result

sealed class RawPrsVideoType {
  object Catchup : RawPrsVideoType()
  object Simulcast : RawPrsVideoType()
  object Empty : RawPrsVideoType()
}
