/*
 * Holds one connection type string, which Gson serializes under the JSON key "type".
 */
package com.valbelio.itvplayer.tracking.pes.data

import com.google.gson.annotations.SerializedName

class Connection(
  @SerializedName("type")
  val connectionType: String
)
