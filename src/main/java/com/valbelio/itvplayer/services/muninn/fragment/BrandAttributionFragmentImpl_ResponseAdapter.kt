/*
 * Converts the JSON of a brand attribution GraphQL fragment to and from its Kotlin model, using
 * one Apollo adapter per nested object. Data flows down a tree: the top adapter reads
 * "attribution" and hands it to Attribution, which hands "partnership" to Partnership and
 * "contentOwner" to ContentOwner, and each of those hands "imageUrls" to its own image adapter,
 * ImageUrls or ImageUrls1. Each reader fills local nullable variables in a loop driven by
 * selectName and then builds the model. Each writer emits every field name in a fixed order,
 * writing nulls explicitly.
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

/**
 * @see BrandAttributionFragment
 */
public object BrandAttributionFragmentImpl_ResponseAdapter {
  /**
   * @see BrandAttributionFragment
   */
  public object BrandAttributionFragment :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.BrandAttributionFragment> {
    /**
     * The position of each name is the index selectName returns, so index 0 is the "attribution"
     * branch in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "attribution"
    )

    /**
     * The loop ends as soon as selectName returns anything other than 0. "attribution" is the only
     * required field in this file, so a response without it never yields a model with a missing
     * attribution.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.BrandAttributionFragment {
      var _attribution: com.valbelio.itvplayer.services.muninn.fragment.BrandAttributionFragment.Attribution? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the Attribution adapter so that the nested JSON object is opened and
          // closed around its field reads.
          0 -> _attribution = Attribution.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField is called only when no attribution was read, and it raises an error that
      // names the field instead of returning a value.
      return com.valbelio.itvplayer.services.muninn.fragment.BrandAttributionFragment(
        attribution = _attribution
            ?: missingField(reader, "attribution")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valbelio.itvplayer.services.muninn.fragment.BrandAttributionFragment,
    ) {
      // The field name must be written before the value that the delegate adapter emits.
      writer.name("attribution")
      Attribution.obj().toJson(writer, customScalarAdapters, value.attribution)
    }
  }

  /**
   * @see Attribution
   */
  public object Attribution :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.BrandAttributionFragment.Attribution> {
    /**
     * Index 0 goes to partnership and 1 to contentOwner. Reordering this list without swapping the
     * when branches would put each object into the other's variable.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "partnership",
      "contentOwner"
    )

    /**
     * Both fields are optional. An absent field or a JSON null leaves the variable null and the
     * model gets null, with no error.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.BrandAttributionFragment.Attribution {
      var _partnership: com.valbelio.itvplayer.services.muninn.fragment.BrandAttributionFragment.Partnership? = null
      var _contentOwner: com.valbelio.itvplayer.services.muninn.fragment.BrandAttributionFragment.ContentOwner? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null stand in place of the object. Without it, a null
          // partnership would be handed to the object adapter.
          0 -> _partnership = Partnership.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _contentOwner = ContentOwner.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.valbelio.itvplayer.services.muninn.fragment.BrandAttributionFragment.Attribution(
        partnership = _partnership,
        contentOwner = _contentOwner
      )
    }

    /**
     * Both names are always written, so a null partnership or contentOwner comes out as an
     * explicit JSON null rather than being left out.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valbelio.itvplayer.services.muninn.fragment.BrandAttributionFragment.Attribution,
    ) {
      writer.name("partnership")
      Partnership.obj().nullable().toJson(writer, customScalarAdapters, value.partnership)
      writer.name("contentOwner")
      ContentOwner.obj().nullable().toJson(writer, customScalarAdapters, value.contentOwner)
    }
  }

  /**
   * @see ContentOwner
   */
  public object ContentOwner :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.BrandAttributionFragment.ContentOwner> {
    /**
     * Same two names as Partnership, but imageUrls here is read into ImageUrls1 rather than
     * ImageUrls.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "imageUrls"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.BrandAttributionFragment.ContentOwner {
      var _name: String? = null
      // Typed as ImageUrls1, matching the adapter used in branch 1 below.
      var _imageUrls: com.valbelio.itvplayer.services.muninn.fragment.BrandAttributionFragment.ImageUrls1? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null or a missing "name" both leave _name as null.
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _imageUrls = ImageUrls1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.valbelio.itvplayer.services.muninn.fragment.BrandAttributionFragment.ContentOwner(
        name = _name,
        imageUrls = _imageUrls
      )
    }

    /**
     * Field order on output is fixed as name then imageUrls, whatever order the fields had when
     * read.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valbelio.itvplayer.services.muninn.fragment.BrandAttributionFragment.ContentOwner,
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("imageUrls")
      ImageUrls1.obj().nullable().toJson(writer, customScalarAdapters, value.imageUrls)
    }
  }

  /**
   * @see Partnership
   */
  public object Partnership :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.BrandAttributionFragment.Partnership> {
    /**
     * Index 0 is name and 1 is imageUrls, matching the when branches in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "imageUrls"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.BrandAttributionFragment.Partnership {
      var _name: String? = null
      var _imageUrls: com.valbelio.itvplayer.services.muninn.fragment.BrandAttributionFragment.ImageUrls? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Uses ImageUrls, unlike ContentOwner, which uses ImageUrls1 for the same JSON shape.
          1 -> _imageUrls = ImageUrls.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.valbelio.itvplayer.services.muninn.fragment.BrandAttributionFragment.Partnership(
        name = _name,
        imageUrls = _imageUrls
      )
    }

    /**
     * Mirrors ContentOwner.toJson, but writes imageUrls through ImageUrls.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valbelio.itvplayer.services.muninn.fragment.BrandAttributionFragment.Partnership,
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("imageUrls")
      ImageUrls.obj().nullable().toJson(writer, customScalarAdapters, value.imageUrls)
    }
  }

  /**
   * @see ImageUrls
   */
  public object ImageUrls :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.BrandAttributionFragment.ImageUrls> {
    /**
     * One field only. selectName returns 0 for "appsRoku".
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "appsRoku"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.BrandAttributionFragment.ImageUrls {
      var _appsRoku: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The Url custom scalar has no fixed adapter here. It is looked up by Url.type in
          // customScalarAdapters on each read, so the String produced depends on whatever adapter
          // the caller registered for that type. nullable() lets a JSON null pass through as null.
          0 -> _appsRoku = customScalarAdapters.responseAdapterFor<String>(Url.type).nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.valbelio.itvplayer.services.muninn.fragment.BrandAttributionFragment.ImageUrls(
        appsRoku = _appsRoku
      )
    }

    /**
     * Writes appsRoku through the same Url-scalar lookup as fromJson, so a value written and then
     * read back goes through one adapter.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valbelio.itvplayer.services.muninn.fragment.BrandAttributionFragment.ImageUrls,
    ) {
      writer.name("appsRoku")
      customScalarAdapters.responseAdapterFor<String>(Url.type).nullable()
          .toJson(writer, customScalarAdapters, value.appsRoku)
    }
  }

  /**
   * @see ImageUrls1
   */
  public object ImageUrls1 :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.BrandAttributionFragment.ImageUrls1> {
    /**
     * Same single field as ImageUrls. Only the model type it builds differs, ImageUrls1, which is
     * the type ContentOwner uses.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "appsRoku"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.BrandAttributionFragment.ImageUrls1 {
      var _appsRoku: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Looks up the same Url scalar adapter as ImageUrls, so both image types turn appsRoku
          // into a String in the same way.
          0 -> _appsRoku = customScalarAdapters.responseAdapterFor<String>(Url.type).nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.valbelio.itvplayer.services.muninn.fragment.BrandAttributionFragment.ImageUrls1(
        appsRoku = _appsRoku
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valbelio.itvplayer.services.muninn.fragment.BrandAttributionFragment.ImageUrls1,
    ) {
      // As in ImageUrls, the name is written even when appsRoku is null, giving "appsRoku": null.
      writer.name("appsRoku")
      customScalarAdapters.responseAdapterFor<String>(Url.type).nullable()
          .toJson(writer, customScalarAdapters, value.appsRoku)
    }
  }
}
