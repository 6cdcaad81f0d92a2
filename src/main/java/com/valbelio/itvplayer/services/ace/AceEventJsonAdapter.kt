/*
 * Reads and writes an AceEvent as a JSON object of thirteen keys, where "name" and "sid" are
 * required non-null strings and every other key may be null or absent. While reading, a bit mask
 * records which optional keys appeared. If all of them did, the primary constructor is called
 * directly; otherwise Kotlin's defaults constructor is looked up by reflection, cached, and given
 * the mask so that absent properties take their declared defaults. Writing emits every key in a
 * fixed order, with "_v" carrying schemaVersion.
 */
package com.valbelio.itvplayer.services.ace

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AceEventJsonAdapter(moshi: Moshi) : JsonAdapter<AceEvent>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "name",
      "platform",
      "sid",
      "tid",
      "cid",
      "timestamp",
      "product",
      "productPlatform",
      "deviceGroup",
      "_v",
      "screen",
      "user",
      "data")

  /**
   * Reused for both required strings, name and sid.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * Serves all nine optional string properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "platform")

  /**
   * Uses the boxed Long type so that a JSON null can be read as null rather than failing as a
   * primitive.
   */
  private val longAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "timestamp")

  private val userAdapter: JsonAdapter<AceUser?> =
      moshi.adapter(AceUser::class.java, emptySet(), "user")

  private val dataAdapter: JsonAdapter<Map<String, Any>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
          Any::class.java), emptySet(), "data")

  /**
   * Filled by the first read that needs the defaults constructor. Volatile, so other threads see
   * the cached lookup; two threads racing here simply look it up twice.
   */
  @Volatile
  private var cachedConstructor: Constructor<AceEvent>? = null

  override fun toString(): String = "GeneratedJsonAdapter(AceEvent)"

  override fun fromJson(reader: JsonReader): AceEvent {
    // Starts with every bit set, meaning "use the default" for each parameter. Each optional key
    // that is found clears the bit at its constructor position: bit 1 (value 2) for platform, bit
    // 3 (value 8) for tid, and so on up to bit 12 (value 4096) for data.
    var mask0 = -1
    var name: String? = null
    var platform: String? = null
    var sid: String? = null
    var tid: String? = null
    var cid: String? = null
    var timestamp: Long? = null
    var product: String? = null
    var productPlatform: String? = null
    var deviceGroup: String? = null
    var schemaVersion: String? = null
    var screen: String? = null
    var user: AceUser? = null
    var data: Map<String, Any>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null fails here as unexpectedNull; an absent key fails later as
          // missingProperty.
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
        }
        1 -> {
          // The bit is cleared even when the value is JSON null, so an explicit null overrides the
          // property's default while an absent key keeps it.
          platform = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          sid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sid", "sid",
              reader)
        }
        3 -> {
          tid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          cid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          timestamp = longAdapter.fromJson(reader)
          mask0 = mask0 and 32.inv()
        }
        6 -> {
          product = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 64.inv()
        }
        7 -> {
          productPlatform = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 128.inv()
        }
        8 -> {
          deviceGroup = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 256.inv()
        }
        9 -> {
          schemaVersion = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 512.inv()
        }
        10 -> {
          screen = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1024.inv()
        }
        11 -> {
          user = userAdapter.fromJson(reader)
          mask0 = mask0 and 2048.inv()
        }
        12 -> {
          data = dataAdapter.fromJson(reader)
          mask0 = mask0 and 4096.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -8187 is -1 with the values 2+8+16+32+64+128+256+512+1024+2048+4096 = 8186 cleared, so it
    // holds only when all eleven optional keys were present. For example, an event missing only
    // "tid" leaves 8 set, giving -8179 and the reflective path.
    if (mask0 == -8187) {
      // All parameters with defaults are set, invoke the constructor directly
      return AceEvent(
          name = name ?: throw Util.missingProperty("name", "name", reader),
          platform = platform,
          sid = sid ?: throw Util.missingProperty("sid", "sid", reader),
          tid = tid,
          cid = cid,
          timestamp = timestamp,
          product = product,
          productPlatform = productPlatform,
          deviceGroup = deviceGroup,
          schemaVersion = schemaVersion,
          screen = screen,
          user = user,
          data = data
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AceEvent> = this.cachedConstructor ?:
          AceEvent::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Long::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, AceUser::class.java, Map::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
      // Arguments follow constructor order, then mask0 and a null marker slot. Name and sid are
      // still checked here, so missing required keys throw before the instance is built.
      return localConstructor.newInstance(
                  name ?: throw Util.missingProperty("name", "name", reader),
                  platform,
                  sid ?: throw Util.missingProperty("sid", "sid", reader),
                  tid,
                  cid,
                  timestamp,
                  product,
                  productPlatform,
                  deviceGroup,
                  schemaVersion,
                  screen,
                  user,
                  data,
                  mask0,
                  null
                  )
    }
  }

  override fun toJson(writer: JsonWriter, value: AceEvent?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written on each call, including those whose value is null.
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("platform")
    nullableStringAdapter.toJson(writer, value.platform)
    writer.name("sid")
    stringAdapter.toJson(writer, value.sid)
    writer.name("tid")
    nullableStringAdapter.toJson(writer, value.tid)
    writer.name("cid")
    nullableStringAdapter.toJson(writer, value.cid)
    writer.name("timestamp")
    longAdapter.toJson(writer, value.timestamp)
    writer.name("product")
    nullableStringAdapter.toJson(writer, value.product)
    writer.name("productPlatform")
    nullableStringAdapter.toJson(writer, value.productPlatform)
    writer.name("deviceGroup")
    nullableStringAdapter.toJson(writer, value.deviceGroup)
    // schemaVersion travels under the key "_v" in both directions.
    writer.name("_v")
    nullableStringAdapter.toJson(writer, value.schemaVersion)
    writer.name("screen")
    nullableStringAdapter.toJson(writer, value.screen)
    writer.name("user")
    userAdapter.toJson(writer, value.user)
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
