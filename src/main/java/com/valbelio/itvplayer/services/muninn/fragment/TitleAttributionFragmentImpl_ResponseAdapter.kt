/*
 * Converts TitleAttributionFragment between JSON and its data classes, with one adapter object per
 * nested class. Reading starts at the top adapter. It hands the attribution object to the
 * Attribution adapter, which passes partnership and contentOwner to their own adapters, down to
 * the image adapters that read the Url custom scalar. Each fromJson loop stores recognised field
 * values in local variables and builds the data class once selectName gives an index outside its
 * list. Each toJson writes every field in a fixed order, including null ones.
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

object TitleAttributionFragmentImpl_ResponseAdapter {


  /**
   * Top-level adapter for the fragment. It neither opens nor closes a JSON object, so the reader
   * or writer must already be inside the enclosing object when it is called.
   */
  object TitleAttributionFragment : Adapter<com.valbelio.itvplayer.services.muninn.fragment.TitleAttributionFragment> {


    /**
     * The position of each name here is the number matched in the when branches of fromJson, so
     * reordering this list without renumbering the branches would assign values to the wrong
     * fields.
     */
    val RESPONSE_NAMES = listOf(
      "attribution"
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.TitleAttributionFragment {
      var attribution: com.valbelio.itvplayer.services.muninn.fragment.TitleAttributionFragment.Attribution? = null
      while (true) {
        // selectName yields the index of the current name in RESPONSE_NAMES. Only 0 (attribution)
        // is handled, and any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the nested adapter so the attribution object is opened and closed around
          // its own field reads. No nullable() is applied here, unlike the optional fields further
          // down.
          0 -> attribution =
              Attribution.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Attribution is the one required field here. If it is absent, parsing fails with the
      // throwable from missingField instead of building a partial fragment.
      if (attribution == null) {
        throw missingField(
          reader,
          "attribution"
        )
      }
      return com.valbelio.itvplayer.services.muninn.fragment.TitleAttributionFragment(attribution = attribution)
    }


    /**
     * Writes only the attribution name and value into the object the caller has already opened.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valbelio.itvplayer.services.muninn.fragment.TitleAttributionFragment
    ) {
      writer.name("attribution")
      com.valbelio.itvplayer.services.muninn.fragment.TitleAttributionFragmentImpl_ResponseAdapter.Attribution.obj().toJson(writer, customScalarAdapters, value.attribution)

    }
  }

  /**
   * Both fields of Attribution are optional. If one is missing from the JSON, its local variable
   * stays null and no error is raised.
   */
  object Attribution : Adapter<com.valbelio.itvplayer.services.muninn.fragment.TitleAttributionFragment.Attribution> {


    val RESPONSE_NAMES = listOf(
      "partnership",
      "contentOwner"
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.TitleAttributionFragment.Attribution {
      var partnership: com.valbelio.itvplayer.services.muninn.fragment.TitleAttributionFragment.Partnership? =
          null
      var contentOwner: com.valbelio.itvplayer.services.muninn.fragment.TitleAttributionFragment.ContentOwner? =
          null
      while (true) {
        // Example: for {"partnership": null}, index 0 reads a null through nullable(),
        // contentOwner is never matched and stays null, and the result is Attribution(null, null).
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> partnership =
              Partnership.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> contentOwner =
              ContentOwner.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valbelio.itvplayer.services.muninn.fragment.TitleAttributionFragment.Attribution(partnership =
      partnership, contentOwner = contentOwner)
    }


    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valbelio.itvplayer.services.muninn.fragment.TitleAttributionFragment.Attribution
    ) {
      // Both names are always written, with null values emitted through nullable(). The output
      // therefore has the same two keys whatever the content.
      writer.name("partnership")
      Partnership.obj().nullable().toJson(writer, customScalarAdapters,
          value.partnership)

      writer.name("contentOwner")
      ContentOwner.obj().nullable().toJson(writer, customScalarAdapters,
          value.contentOwner)

    }
  }

  /**
   * Parses and writes a partnership. Its name is a plain nullable string, and its image URLs come
   * from the ImageUrls adapter.
   */
  object Partnership : Adapter<com.valbelio.itvplayer.services.muninn.fragment.TitleAttributionFragment.Partnership> {


    val RESPONSE_NAMES = listOf(
      "name",
      "imageUrls"
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.TitleAttributionFragment.Partnership {
      var name: String? = null
      var imageUrls: com.valbelio.itvplayer.services.muninn.fragment.TitleAttributionFragment.ImageUrls? =
          null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts either a JSON string or a JSON null for the name.
          0 -> name =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A null or absent imageUrls leaves the field null instead of producing an empty
          // ImageUrls.
          1 -> imageUrls =
              ImageUrls.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valbelio.itvplayer.services.muninn.fragment.TitleAttributionFragment.Partnership(name =
      name, imageUrls = imageUrls)
    }


    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valbelio.itvplayer.services.muninn.fragment.TitleAttributionFragment.Partnership
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("imageUrls")
      ImageUrls.obj().nullable().toJson(writer, customScalarAdapters,
          value.imageUrls)

    }
  }

  /**
   * Handles the image URL object under a partnership. Its single appsRoku field is typed as the
   * Url custom scalar.
   */
  object ImageUrls : Adapter<com.valbelio.itvplayer.services.muninn.fragment.TitleAttributionFragment.ImageUrls> {


    val RESPONSE_NAMES = listOf(
      "appsRoku"
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.TitleAttributionFragment.ImageUrls {
      var appsRoku: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The Url scalar is decoded by whatever adapter is registered for Url.type in
          // customScalarAdapters, typed as String to match the field. nullable() lets a JSON null
          // through as null.
          0 -> appsRoku =
              customScalarAdapters.responseAdapterFor<String>(Url.type).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valbelio.itvplayer.services.muninn.fragment.TitleAttributionFragment.ImageUrls(appsRoku = appsRoku)
    }


    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valbelio.itvplayer.services.muninn.fragment.TitleAttributionFragment.ImageUrls
    ) {
      writer.name("appsRoku")
      // Uses the same registry lookup as fromJson, so a value written here is read back through
      // the same scalar adapter.
      customScalarAdapters.responseAdapterFor<String>(Url.type).nullable()
          .toJson(writer, customScalarAdapters, value.appsRoku)

    }
  }

  /**
   * Mirrors the Partnership adapter field for field. The only difference is that image URLs are
   * read into ImageUrls1, the separate class declared for the content owner.
   */
  object ContentOwner : Adapter<com.valbelio.itvplayer.services.muninn.fragment.TitleAttributionFragment.ContentOwner> {


    val RESPONSE_NAMES = listOf(
      "name",
      "imageUrls"
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.TitleAttributionFragment.ContentOwner {
      var name: String? = null
      var imageUrls: com.valbelio.itvplayer.services.muninn.fragment.TitleAttributionFragment.ImageUrls1? =
          null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Uses ImageUrls1 rather than ImageUrls because ContentOwner.imageUrls is declared with
          // that type.
          1 -> imageUrls =
              ImageUrls1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valbelio.itvplayer.services.muninn.fragment.TitleAttributionFragment.ContentOwner(name =
      name, imageUrls = imageUrls)
    }


    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valbelio.itvplayer.services.muninn.fragment.TitleAttributionFragment.ContentOwner
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("imageUrls")
      ImageUrls1.obj().nullable().toJson(writer, customScalarAdapters,
          value.imageUrls)

    }
  }

  /**
   * Same logic as the ImageUrls adapter, reading the appsRoku Url scalar through the registered
   * adapter, but it builds and writes ImageUrls1 values.
   */
  object ImageUrls1 : Adapter<com.valbelio.itvplayer.services.muninn.fragment.TitleAttributionFragment.ImageUrls1> {


    val RESPONSE_NAMES = listOf(
      "appsRoku"
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.TitleAttributionFragment.ImageUrls1 {
      var appsRoku: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> appsRoku =
              customScalarAdapters.responseAdapterFor<String>(Url.type).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valbelio.itvplayer.services.muninn.fragment.TitleAttributionFragment.ImageUrls1(appsRoku = appsRoku)
    }


    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valbelio.itvplayer.services.muninn.fragment.TitleAttributionFragment.ImageUrls1
    ) {
      writer.name("appsRoku")
      customScalarAdapters.responseAdapterFor<String>(Url.type).nullable()
          .toJson(writer, customScalarAdapters, value.appsRoku)

    }
  }
}
