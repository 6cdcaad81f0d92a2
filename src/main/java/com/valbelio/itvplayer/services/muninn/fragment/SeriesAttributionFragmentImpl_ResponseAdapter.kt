/*
 * Converts between JSON and the SeriesAttributionFragment data classes, with one adapter object
 * per class. Reading starts at the fragment adapter, which hands the attribution object to the
 * Attribution adapter. That adapter calls the Partnership and ContentOwner adapters, and they call
 * the ImageUrls and ImageUrls1 adapters for the appsRoku Url scalar. Writing follows the same
 * chain downward. In each adapter, the branch numbers in fromJson are positions in its
 * RESPONSE_NAMES list.
 */
package com.valbelio.itvplayer.services.muninn.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valbelio.itvplayer.services.muninn.type.Url

object SeriesAttributionFragmentImpl_ResponseAdapter {

  object SeriesAttributionFragment :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.SeriesAttributionFragment> {
    /**
     * The single entry here is the 0 branch in fromJson, because selectName returns a name's index
     * in this list.
     */
    val RESPONSE_NAMES = listOf("attribution")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.SeriesAttributionFragment {
      // Starts null so that a response without the attribution key can be caught after the loop.
      var attribution: com.valbelio.itvplayer.services.muninn.fragment.SeriesAttributionFragment.Attribution? = null
      // Reads keys until selectName returns a value that is not a listed index. If a key repeats,
      // the later value overwrites the earlier one.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This reader is not wrapped in nullable(), so a JSON null here is not accepted as null:
          // the field is required.
          0 -> attribution = Attribution.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // missingField throws, so the fragment is only built with a non-null attribution. For
      // example, an empty object {} ends here with an error.
      return com.valbelio.itvplayer.services.muninn.fragment.SeriesAttributionFragment(
        attribution = attribution ?: missingField(reader, "attribution")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valbelio.itvplayer.services.muninn.fragment.SeriesAttributionFragment
    ) {
      writer.name("attribution")
      // obj() wraps the Attribution adapter so the nested value is written as its own JSON object
      // after the name.
      Attribution.obj().toJson(writer, customScalarAdapters, value.attribution)
    }
  }

  object Attribution :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.SeriesAttributionFragment.Attribution> {
    /**
     * The branches 0 and 1 in fromJson refer to these positions. Reordering this list without
     * changing the branches would put a partnership value into contentOwner.
     */
    val RESPONSE_NAMES = listOf("partnership", "contentOwner")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.SeriesAttributionFragment.Attribution {
      var partnership: com.valbelio.itvplayer.services.muninn.fragment.SeriesAttributionFragment.Partnership? = null
      var contentOwner: com.valbelio.itvplayer.services.muninn.fragment.SeriesAttributionFragment.ContentOwner? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null come back as Kotlin null instead of reaching the object
          // reader.
          0 -> partnership = Partnership.obj().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> contentOwner = ContentOwner.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }

      // Unlike attribution, neither key is required. For {"contentOwner": {"name": "X"}}, the
      // result has partnership null and a contentOwner named X with imageUrls null.
      return com.valbelio.itvplayer.services.muninn.fragment.SeriesAttributionFragment.Attribution(
        partnership = partnership,
        contentOwner = contentOwner
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valbelio.itvplayer.services.muninn.fragment.SeriesAttributionFragment.Attribution
    ) {
      // Both keys are written even when their values are null, so the output always contains both
      // names.
      writer.name("partnership")
      Partnership.obj().nullable().toJson(writer, customScalarAdapters, value.partnership)

      writer.name("contentOwner")
      ContentOwner.obj().nullable().toJson(writer, customScalarAdapters, value.contentOwner)
    }
  }

  object Partnership :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.SeriesAttributionFragment.Partnership> {
    val RESPONSE_NAMES = listOf("name", "imageUrls")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.SeriesAttributionFragment.Partnership {
      var name: String? = null
      var imageUrls: com.valbelio.itvplayer.services.muninn.fragment.SeriesAttributionFragment.ImageUrls? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // name is a plain nullable string and needs no custom scalar lookup, unlike appsRoku
          // below it in the chain.
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> imageUrls = ImageUrls.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return com.valbelio.itvplayer.services.muninn.fragment.SeriesAttributionFragment.Partnership(
        name = name,
        imageUrls = imageUrls
      )
    }

    /**
     * Writes name before imageUrls, the same order as RESPONSE_NAMES, and writes null values
     * explicitly.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valbelio.itvplayer.services.muninn.fragment.SeriesAttributionFragment.Partnership
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("imageUrls")
      ImageUrls.obj().nullable().toJson(writer, customScalarAdapters, value.imageUrls)
    }
  }

  /**
   * Reads the Url scalar for a partnership image. ImageUrls1 below has the same shape but is a
   * separate type, so each parent class uses its own adapter.
   */
  object ImageUrls :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.SeriesAttributionFragment.ImageUrls> {
    val RESPONSE_NAMES = listOf("appsRoku")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.SeriesAttributionFragment.ImageUrls {
      var appsRoku: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The adapter for the Url scalar is looked up in customScalarAdapters at read time, and
          // its value is typed as String here. nullable() passes a JSON null through as null.
          0 -> appsRoku = customScalarAdapters.responseAdapterFor<String>(Url.type).nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return com.valbelio.itvplayer.services.muninn.fragment.SeriesAttributionFragment.ImageUrls(
        appsRoku = appsRoku
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valbelio.itvplayer.services.muninn.fragment.SeriesAttributionFragment.ImageUrls
    ) {
      writer.name("appsRoku")
      // Writing looks up the same registered Url adapter as reading, so any custom mapping applies
      // in both directions.
      customScalarAdapters.responseAdapterFor<String>(Url.type).nullable()
          .toJson(writer, customScalarAdapters, value.appsRoku)
    }
  }

  object ContentOwner :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.SeriesAttributionFragment.ContentOwner> {
    val RESPONSE_NAMES = listOf("name", "imageUrls")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.SeriesAttributionFragment.ContentOwner {
      var name: String? = null
      // ContentOwner's image field uses ImageUrls1, not ImageUrls, to match the type declared in
      // its data class.
      var imageUrls: com.valbelio.itvplayer.services.muninn.fragment.SeriesAttributionFragment.ImageUrls1? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> imageUrls = ImageUrls1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // A missing name or imageUrls key leaves that field null, because no key in this object is
      // required.
      return com.valbelio.itvplayer.services.muninn.fragment.SeriesAttributionFragment.ContentOwner(
        name = name,
        imageUrls = imageUrls
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valbelio.itvplayer.services.muninn.fragment.SeriesAttributionFragment.ContentOwner
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("imageUrls")
      ImageUrls1.obj().nullable().toJson(writer, customScalarAdapters, value.imageUrls)
    }
  }

  /**
   * Applies the same read and write steps as ImageUrls, but for the separate ImageUrls1 data class
   * used under ContentOwner.
   */
  object ImageUrls1 :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.SeriesAttributionFragment.ImageUrls1> {
    val RESPONSE_NAMES = listOf("appsRoku")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.SeriesAttributionFragment.ImageUrls1 {
      var appsRoku: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> appsRoku = customScalarAdapters.responseAdapterFor<String>(Url.type).nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return com.valbelio.itvplayer.services.muninn.fragment.SeriesAttributionFragment.ImageUrls1(
        appsRoku = appsRoku
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valbelio.itvplayer.services.muninn.fragment.SeriesAttributionFragment.ImageUrls1
    ) {
      writer.name("appsRoku")
      // As in ImageUrls, a null appsRoku is written as an explicit JSON null under its name.
      customScalarAdapters.responseAdapterFor<String>(Url.type).nullable()
          .toJson(writer, customScalarAdapters, value.appsRoku)
    }
  }
}
