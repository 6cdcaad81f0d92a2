/*
 * Converts the JSON of PretxAttributionFragment to and from its data classes for the Apollo
 * runtime. The top adapter reads the required attribution object and passes it to Attribution.
 * Attribution reads an optional contentOwner through ContentOwner, which in turn reads an optional
 * imageUrls through ImageUrls. Each fromJson gathers fields into local variables until selectName
 * returns an index it does not handle, and only attribution is checked for presence. Each toJson
 * writes the same keys in the same order with the same adapters, writing null for absent optional
 * values.
 */
package com.valbelio.itvplayer.services.muninn.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valbelio.itvplayer.services.muninn.type.Url
import com.apollographql.apollo.api.missingField

/**
 * A compiled [com.apollographql.apollo.api.Fragment] adapter
 */
object PretxAttributionFragmentImpl_ResponseAdapter {
  /**
   * Unlike FilmInfo there is no __typename or type condition; the fragment is read straight into
   * its single field.
   */
  object PretxAttributionFragment :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.PretxAttributionFragment> {
    val RESPONSE_NAMES: List<String> = listOf("attribution")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): com.valbelio.itvplayer.services.muninn.fragment.PretxAttributionFragment {
      var attribution: com.valbelio.itvplayer.services.muninn.fragment.PretxAttributionFragment.Attribution? = null

      // Index 0 reads attribution as a nested object; any other index ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> attribution = Attribution.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // attribution is the only required field in this fragment, so an object without it throws
      // through missingField.
      if (attribution == null) {
        throw missingField(reader, "attribution")
      }

      return com.valbelio.itvplayer.services.muninn.fragment.PretxAttributionFragment(attribution)
    }

    /**
     * Writes only the attribution key into the object the caller opened; obj() opens and closes
     * the nested attribution object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valbelio.itvplayer.services.muninn.fragment.PretxAttributionFragment,
    ) {
      writer.name("attribution")
      Attribution.obj().toJson(writer, customScalarAdapters, value.attribution)
    }
  }

  /**
   * contentOwner is optional: an absent key and a JSON null both leave it null, and no presence
   * check follows.
   */
  object Attribution :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.PretxAttributionFragment.Attribution> {
    val RESPONSE_NAMES: List<String> = listOf("contentOwner")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.PretxAttributionFragment.Attribution {
      var contentOwner: com.valbelio.itvplayer.services.muninn.fragment.PretxAttributionFragment.ContentOwner? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null stand in place of the owner object, and obj() wraps the
          // nested object's begin and end around ContentOwner's fields.
          0 -> contentOwner = ContentOwner.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valbelio.itvplayer.services.muninn.fragment.PretxAttributionFragment.Attribution(contentOwner)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valbelio.itvplayer.services.muninn.fragment.PretxAttributionFragment.Attribution,
    ) {
      writer.name("contentOwner")
      ContentOwner.obj().nullable().toJson(writer, customScalarAdapters, value.contentOwner)
    }
  }

  /**
   * Both name and imageUrls are optional, so an empty object yields ContentOwner(null, null).
   */
  object ContentOwner :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.PretxAttributionFragment.ContentOwner> {
    val RESPONSE_NAMES: List<String> = listOf("name", "imageUrls")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.PretxAttributionFragment.ContentOwner {
      var name: String? = null
      var imageUrls: com.valbelio.itvplayer.services.muninn.fragment.PretxAttributionFragment.ImageUrls? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // imageUrls is a nested optional object read by ImageUrls, with the same nullable() and
          // obj() wrapping as contentOwner.
          1 -> imageUrls = ImageUrls.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valbelio.itvplayer.services.muninn.fragment.PretxAttributionFragment.ContentOwner(name, imageUrls)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valbelio.itvplayer.services.muninn.fragment.PretxAttributionFragment.ContentOwner,
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("imageUrls")
      ImageUrls.obj().nullable().toJson(writer, customScalarAdapters, value.imageUrls)
    }
  }

  /**
   * Holds a single URL field decoded through the adapter registered for the Url custom scalar, the
   * same scalar FilmInfo uses for imageUrl.
   */
  object ImageUrls :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.PretxAttributionFragment.ImageUrls> {
    val RESPONSE_NAMES: List<String> = listOf("appsRoku")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.PretxAttributionFragment.ImageUrls {
      var appsRoku: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> appsRoku = customScalarAdapters.responseAdapterFor<String>(Url.type).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valbelio.itvplayer.services.muninn.fragment.PretxAttributionFragment.ImageUrls(appsRoku)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valbelio.itvplayer.services.muninn.fragment.PretxAttributionFragment.ImageUrls,
    ) {
      writer.name("appsRoku")
      // Writes appsRoku with the same Url scalar adapter used to read it, writing null when the
      // value is absent.
      customScalarAdapters.responseAdapterFor<String>(Url.type).nullable().toJson(writer, customScalarAdapters, value.appsRoku)
    }
  }
}
