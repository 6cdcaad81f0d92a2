/*
 * Holds a feed item's optional short and long synopsis texts, either possibly null.
 */
package com.valbelio.itvplayer.core.model.feed

data class Synopsis(
  val short: String?,
  val long: String?
)
