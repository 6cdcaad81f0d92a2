/*
 * Converts the JSON of a category page brand between its wire form and the CategoryPageBrandFields
 * model, including its nested latest title, series, synopses and time-dependent tags. Each nested
 * object has its own adapter, and the brand adapter calls them through Apollo's obj, list and
 * nullable wrappers. Decoding a brand or a latest title reads its own fields first. It then
 * rewinds the reader so that a fragment adapter can read the same JSON object a second time.
 * Encoding writes the fields in RESPONSE_NAMES order and then lets the fragment adapter write its
 * fields into the same object.
 */
package com.valbelio.itvplayer.services.muninn.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valbelio.itvplayer.services.muninn.type.BrandLegacyId
import com.valbelio.itvplayer.services.muninn.type.CCId
import com.valbelio.itvplayer.services.muninn.type.Category
import com.valbelio.itvplayer.services.muninn.type.Tier
import com.valbelio.itvplayer.services.muninn.type.Url
import com.valbelio.itvplayer.services.muninn.type.adapter.Category_ResponseAdapter

/**
 * Groups the adapters that the nested fields refer to by their short names, such as Series and
 * Synopses, so one brand adapter can reach the others.
 */
internal object CategoryPageBrandFieldsImpl_ResponseAdapter {
  /**
   * Decodes and encodes a brand object, including the BrandAttributionFragment fields that share
   * the same JSON object.
   */
  public object CategoryPageBrandFields :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.CategoryPageBrandFields> {
    /**
     * selectName returns the position of a name in this list, so the order here must match the
     * when branches in fromJson. For example, "tier" is at index 6 and goes to the Tier list
     * adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "ccid", "legacyId", "imageUrl",
        "title", "latestAvailableTitle", "tier", "categories", "series", "synopses",
        "timeDependentTags")

    /**
     * Each field starts as null and is set only if its name appears, in any order. The required
     * fields are then checked when the model is built.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.CategoryPageBrandFields {
      var __typename: String? = null

      var ccid: String? = null

      var legacyId: String? = null

      var imageUrl: String? = null

      var title: String? = null

      var latestAvailableTitle: com.valbelio.itvplayer.services.muninn.fragment.CategoryPageBrandFields.LatestAvailableTitle? = null

      var tier: List<String>? = null

      var categories: List<Category>? = null

      var series: List<com.valbelio.itvplayer.services.muninn.fragment.CategoryPageBrandFields.Series>? = null

      var synopses: com.valbelio.itvplayer.services.muninn.fragment.CategoryPageBrandFields.Synopses? = null

      var timeDependentTags: List<com.valbelio.itvplayer.services.muninn.fragment.CategoryPageBrandFields.TimeDependentTag>? = null

      // Reads names until selectName returns something other than 0..10, which ends the loop.
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // ccid, legacyId and imageUrl are custom scalars. Their adapters come from
          // customScalarAdapters, keyed by the schema type, and are mapped to String here.
          1 -> ccid = customScalarAdapters.responseAdapterFor<String>(CCId.type).nullable().fromJson(reader, customScalarAdapters)
          2 -> legacyId = customScalarAdapters.responseAdapterFor<String>(BrandLegacyId.type).nullable().fromJson(reader, customScalarAdapters)
          3 -> imageUrl = customScalarAdapters.responseAdapterFor<String>(Url.type).nullable().fromJson(reader, customScalarAdapters)
          4 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object. LatestAvailableTitle.fromJson rewinds its reader
          // to run a fragment adapter, so that object must be readable twice.
          5 -> latestAvailableTitle =
              LatestAvailableTitle.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // tier is a non-null list. A JSON null here would not pass the list adapter, and a
          // missing key fails later at missingField.
          6 -> tier = customScalarAdapters.responseAdapterFor<String>(Tier.type).list().fromJson(reader, customScalarAdapters)
          7 -> categories = Category_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
          8 -> series = Series.obj().list().fromJson(reader, customScalarAdapters)
          9 -> synopses = Synopses.obj().nullable().fromJson(reader, customScalarAdapters)
          10 -> timeDependentTags = TimeDependentTag.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // The loop has consumed the object's fields. Rewinding lets the fragment adapter below parse
      // the same fields again for its own properties.
      reader.rewind()
      // This call must run after rewind(), or it would start reading where the loop stopped.
      val brandAttributionFragment = BrandAttributionFragmentImpl_ResponseAdapter.BrandAttributionFragment.fromJson(reader, customScalarAdapters)

      // If __typename, ccid, tier, categories, series or timeDependentTags never appeared,
      // missingField reports an error instead of building a model. For example, JSON without
      // "synopses" gives synopses = null, but JSON without "series" fails here.
      return com.valbelio.itvplayer.services.muninn.fragment.CategoryPageBrandFields(
        __typename = __typename ?: missingField(reader, "__typename"),
        ccid = ccid ?: missingField(reader, "ccid"),
        legacyId = legacyId,
        imageUrl = imageUrl,
        title = title,
        latestAvailableTitle = latestAvailableTitle,
        tier = tier ?: missingField(reader, "tier"),
        categories = categories ?: missingField(reader, "categories"),
        series = series ?: missingField(reader, "series"),
        synopses = synopses,
        timeDependentTags = timeDependentTags ?: missingField(reader, "timeDependentTags"),
        brandAttributionFragment = brandAttributionFragment
      )
    }

    /**
     * Writes the brand's own fields by name, then the fragment's fields. The enclosing beginObject
     * and endObject are left to the caller, such as the obj wrapper.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valbelio.itvplayer.services.muninn.fragment.CategoryPageBrandFields,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // ccid is written with the plain custom-scalar adapter because the model holds it as
      // non-null, while legacyId and imageUrl go through nullable().
      writer.name("ccid")
      customScalarAdapters.responseAdapterFor<String>(CCId.type).toJson(writer, customScalarAdapters,
          value.ccid)

      writer.name("legacyId")
      customScalarAdapters.responseAdapterFor<String>(BrandLegacyId.type).nullable().toJson(writer, customScalarAdapters,
          value.legacyId)

      writer.name("imageUrl")
      customScalarAdapters.responseAdapterFor<String>(Url.type).nullable().toJson(writer, customScalarAdapters,
          value.imageUrl)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("latestAvailableTitle")
      // Uses the same obj(true).nullable() chain as fromJson, so a null latestAvailableTitle is
      // written as JSON null.
      LatestAvailableTitle.obj(true).nullable().toJson(writer, customScalarAdapters, value.latestAvailableTitle)


      writer.name("tier")
      customScalarAdapters.responseAdapterFor<String>(Tier.type).list().toJson(writer, customScalarAdapters,
          value.tier)

      writer.name("categories")
      Category_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.categories)

      writer.name("series")
      Series.obj().list().toJson(writer, customScalarAdapters, value.series)

      writer.name("synopses")
      Synopses.obj().nullable().toJson(writer, customScalarAdapters, value.synopses)

      writer.name("timeDependentTags")
      TimeDependentTag.obj().list().toJson(writer, customScalarAdapters, value.timeDependentTags)

      // The fragment adapter writes its fields into the object already open for the brand, so the
      // output is one flat object and not a nested one.
      BrandAttributionFragmentImpl_ResponseAdapter.BrandAttributionFragment.toJson(writer, customScalarAdapters, value.brandAttributionFragment)
    }
  }

  /**
   * Reads a title object's __typename, then decodes the same object again as
   * CategoryPageTitleFields.
   */
  public object LatestAvailableTitle :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.CategoryPageBrandFields.LatestAvailableTitle> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.CategoryPageBrandFields.LatestAvailableTitle {
      var __typename: String? = null

      // Only index 0 is handled. Any other result ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // This rewind depends on the reader being buffered, which obj(true) in the brand adapter
      // provides.
      reader.rewind()
      val categoryPageTitleFields =
          CategoryPageTitleFieldsImpl_ResponseAdapter.CategoryPageTitleFields.fromJson(reader,
          customScalarAdapters)

      // A title object with no __typename fails here, even when the fragment fields parsed without
      // error.
      return com.valbelio.itvplayer.services.muninn.fragment.CategoryPageBrandFields.LatestAvailableTitle(
        __typename = __typename ?: missingField(reader, "__typename"),
        categoryPageTitleFields = categoryPageTitleFields
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valbelio.itvplayer.services.muninn.fragment.CategoryPageBrandFields.LatestAvailableTitle,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Adds the fragment's fields after __typename, inside the same JSON object.
      CategoryPageTitleFieldsImpl_ResponseAdapter.CategoryPageTitleFields.toJson(writer,
          customScalarAdapters, value.categoryPageTitleFields)
    }
  }

  /**
   * All four series fields are nullable, so a series object with none of these names still
   * decodes, with every property set to null.
   */
  public object Series :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.CategoryPageBrandFields.Series> {
    public val RESPONSE_NAMES: List<String> = listOf("seriesNumber", "longRunning",
        "numberOfAvailableEpisodes", "fullSeries")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.CategoryPageBrandFields.Series {
      var seriesNumber: Int? = null

      var longRunning: Boolean? = null

      var numberOfAvailableEpisodes: Int? = null

      var fullSeries: Boolean? = null

      // The loop reads names until selectName returns something other than 0..3.
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> seriesNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> longRunning = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> numberOfAvailableEpisodes = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> fullSeries = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // There is no rewind and no fragment here, so fields read in the loop are all that this
      // object holds.
      return com.valbelio.itvplayer.services.muninn.fragment.CategoryPageBrandFields.Series(
        seriesNumber = seriesNumber,
        longRunning = longRunning,
        numberOfAvailableEpisodes = numberOfAvailableEpisodes,
        fullSeries = fullSeries
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valbelio.itvplayer.services.muninn.fragment.CategoryPageBrandFields.Series,
    ) {
      writer.name("seriesNumber")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.seriesNumber)

      writer.name("longRunning")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.longRunning)

      writer.name("numberOfAvailableEpisodes")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.numberOfAvailableEpisodes)

      writer.name("fullSeries")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.fullSeries)
    }
  }

  /**
   * Decodes the synopses object. Both texts are optional and stay null when their name does not
   * appear.
   */
  public object Synopses :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.CategoryPageBrandFields.Synopses> {
    public val RESPONSE_NAMES: List<String> = listOf("ninety", "epg")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.CategoryPageBrandFields.Synopses {
      var ninety: String? = null

      var epg: String? = null

      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ninety = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> epg = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // An empty JSON object gives Synopses with both ninety and epg set to null. The brand
      // adapter wraps this adapter in nullable(), so a JSON null becomes null there.
      return com.valbelio.itvplayer.services.muninn.fragment.CategoryPageBrandFields.Synopses(
        ninety = ninety,
        epg = epg
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valbelio.itvplayer.services.muninn.fragment.CategoryPageBrandFields.Synopses,
    ) {
      writer.name("ninety")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ninety)

      writer.name("epg")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.epg)
    }
  }

  /**
   * A tag holds only a label, and that label is required: StringAdapter does not accept null, and
   * a missing key fails at missingField.
   */
  public object TimeDependentTag :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.CategoryPageBrandFields.TimeDependentTag> {
    public val RESPONSE_NAMES: List<String> = listOf("label")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.CategoryPageBrandFields.TimeDependentTag {
      var label: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A tag object with no "label" key makes missingField report an error, so a list of tags
      // cannot hold an unlabelled tag.
      return com.valbelio.itvplayer.services.muninn.fragment.CategoryPageBrandFields.TimeDependentTag(
        label = label ?: missingField(reader, "label")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valbelio.itvplayer.services.muninn.fragment.CategoryPageBrandFields.TimeDependentTag,
    ) {
      writer.name("label")
      // The label is written with the non-null StringAdapter, which matches how fromJson reads it.
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }
}
