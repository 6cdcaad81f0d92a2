/*
 * Converts a CollectionTilesResponse to and from a JSON object, reading the tile list from the
 * "CollectionTile" key and the optional shared configuration from "shared". Adapters for the
 * nested types are fetched from the Moshi instance once, at construction, and both directions go
 * through them using the same key names.
 */
package com.valbelio.itvplayer.service.sponsorship.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CollectionTilesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CollectionTilesResponse>() {
  /**
   * selectName returns the index of a name in this table, so 0 means tiles and 1 means shared;
   * reordering these names means reordering the when branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "CollectionTile",
      "shared")
  private val tilesAdapter: JsonAdapter<List<AdservedVersion>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AdservedVersion::class.java),
          emptySet(), "tiles")
  private val sharedConfigAdapter: JsonAdapter<AdservedSharedConfig> =
      moshi.adapter(AdservedSharedConfig::class.java, emptySet(),
          "sharedConfig")

  override fun toString(): String = "GeneratedJsonAdapter(CollectionTilesResponse)"

  override fun fromJson(reader: JsonReader): CollectionTilesResponse {
    var tiles: List<AdservedVersion>? = null
    var sharedConfig: AdservedSharedConfig? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here fails at once, while an absent key is caught after the loop; a
          // repeated key keeps its last value.
          tiles = tilesAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("tiles", "CollectionTile", reader)
        }
        1 -> {
          // No null check here, so an explicit null and a missing "shared" key both leave
          // sharedConfig null.
          sharedConfig = sharedConfigAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached only when no "CollectionTile" key appeared at all.
    if (tiles == null) {
      throw Util.missingProperty("tiles", "CollectionTile", reader)
    }
    return CollectionTilesResponse(
        tiles = tiles,
        sharedConfig = sharedConfig
    )
  }

  override fun toJson(writer: JsonWriter, value: CollectionTilesResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("CollectionTile")
    tilesAdapter.toJson(writer, value.tiles)
    writer.name("shared")
    sharedConfigAdapter.toJson(writer, value.sharedConfig)
    writer.endObject()
  }
}
