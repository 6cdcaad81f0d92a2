/*
 * Converts the JSON response of PreTxQuery to and from its PreTxQuery model classes, with one
 * nested adapter object for each selection type. Data.fromJson reads the preTxV2 list through
 * PreTxV2, which hands its nested objects to Genre, Trailer and Item, and Item hands its container
 * to TargetedContainer. Each fromJson collects fields by their index in RESPONSE_NAMES, then
 * checks the required ones and builds the model. PreTxV2 and TargetedContainer also read a
 * fragment from the same object by rewinding the reader, which is why every use of them here wraps
 * them with obj(true). Each toJson writes the same fields back in RESPONSE_NAMES order, and any
 * fragment fields are written last into the same object.
 */
package com.valbelio.itvplayer.services.muninn.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valbelio.itvplayer.services.muninn.PreTxQuery
import com.valbelio.itvplayer.services.muninn.fragment.ContentFieldsImpl_ResponseAdapter
import com.valbelio.itvplayer.services.muninn.fragment.PretxAttributionFragmentImpl_ResponseAdapter
import com.valbelio.itvplayer.services.muninn.type.BrandLegacyId
import com.valbelio.itvplayer.services.muninn.type.CCId
import com.valbelio.itvplayer.services.muninn.type.DateTime
import com.valbelio.itvplayer.services.muninn.type.Duration
import com.valbelio.itvplayer.services.muninn.type.GenreId
import com.valbelio.itvplayer.services.muninn.type.LegacyId
import com.valbelio.itvplayer.services.muninn.type.Url

object PreTxQuery_ResponseAdapter {
  object Data : Adapter<PreTxQuery.Data> {
    /**
     * selectName returns a name's position in this list, and the when branches below match that
     * number, so reordering the list without renumbering the branches would put values into the
     * wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "preTxV2"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PreTxQuery.Data {
      // This stays null until the key is seen, so an absent key is caught by the check after the
      // loop.
      var preTxV2: List<PreTxQuery.PreTxV2>? = null
      while (true) {
        // Any result that is not a branch index ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each element so that PreTxV2.fromJson can call reader.rewind() to
          // read its fragment. Elements are read with a non-nullable adapter.
          0 -> preTxV2 = PreTxV2.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField throws, so after this check preTxV2 is smart-cast to non-null for the
      // constructor.
      if (preTxV2 == null) {
        missingField(reader, "preTxV2")
      }

      return PreTxQuery.Data(
          preTxV2 = preTxV2
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PreTxQuery.Data
    ) {
      // The obj and list wrappers write the object and list brackets, so only the field name is
      // written here.
      writer.name("preTxV2")
      PreTxV2.obj(true).list().toJson(writer, customScalarAdapters, value.preTxV2)
    }
  }

  /**
   * PreTxV2 reads genre as nullable, but once a genre object is present both id and name are
   * required.
   */
  object Genre : Adapter<PreTxQuery.Genre> {
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "name"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PreTxQuery.Genre {
      var id: String? = null
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // GenreId is a custom scalar, so the adapter registered for it in customScalarAdapters
          // must produce a String.
          0 -> id = customScalarAdapters.responseAdapterFor<String>(GenreId.type).fromJson(reader,
              customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both checks run after the whole object is read. The first absent field throws, so the
      // second check is then never reached.
      if (id == null) {
        missingField(reader, "id")
      }

      if (name == null) {
        missingField(reader, "name")
      }

      return PreTxQuery.Genre(
          id = id,
          name = name
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PreTxQuery.Genre
    ) {
      // The value is written with the same registered GenreId adapter that fromJson reads with.
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GenreId.type).toJson(writer,
          customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Both fields are nullable, so fromJson has no missing-field checks and an absent key simply
   * leaves null.
   */
  object Item : Adapter<PreTxQuery.Item> {
    val RESPONSE_NAMES: List<String> = listOf(
        "name",
        "targetedContainer"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PreTxQuery.Item {
      var name: String? = null
      var targetedContainer: PreTxQuery.TargetedContainer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The object is buffered because TargetedContainer.fromJson rewinds to read its
          // ContentFields fragment. nullable() passes an explicit JSON null through as null.
          1 -> targetedContainer =
              TargetedContainer.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PreTxQuery.Item(
          name = name,
          targetedContainer = targetedContainer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PreTxQuery.Item
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("targetedContainer")
      TargetedContainer.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.targetedContainer)
    }
  }

  /**
   * Reads one preTxV2 entry: twenty selected fields, plus the PretxAttributionFragment read again
   * from the same JSON object.
   */
  object PreTxV2 : Adapter<PreTxQuery.PreTxV2> {
    /**
     * Indexes 0 to 19 here match the when branches in fromJson one to one. For example, selectName
     * returning 12 means the key was ccid.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "imageUrl",
        "isLiveEvent",
        "contentInfo",
        "brandLegacyId",
        "legacyId",
        "brandTitle",
        "genre",
        "strapline",
        "shortStrapline",
        "isPaid",
        "title",
        "ccid",
        "description",
        "shortDescription",
        "seriesNumber",
        "exposedPromoEndDate",
        "trailer",
        "enableRemindMe",
        "items"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PreTxQuery.PreTxV2 {
      // Every local starts null. Twelve are checked after the loop. The eight nullable ones
      // (brandLegacyId, brandTitle, genre, shortStrapline, shortDescription, seriesNumber,
      // exposedPromoEndDate, trailer) go to the constructor as read.
      var __typename: String? = null
      var imageUrl: String? = null
      var isLiveEvent: Boolean? = null
      var contentInfo: List<String>? = null
      var brandLegacyId: String? = null
      var legacyId: String? = null
      var brandTitle: String? = null
      var genre: PreTxQuery.Genre? = null
      var strapline: String? = null
      var shortStrapline: String? = null
      var isPaid: Boolean? = null
      var title: String? = null
      var ccid: String? = null
      var description: String? = null
      var shortDescription: String? = null
      var seriesNumber: Int? = null
      var exposedPromoEndDate: Long? = null
      var trailer: PreTxQuery.Trailer? = null
      var enableRemindMe: Boolean? = null
      var items: List<PreTxQuery.Item>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> imageUrl = customScalarAdapters.responseAdapterFor<String>(Url.type).fromJson(reader,
              customScalarAdapters)
          2 -> isLiveEvent = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // This is a required list of non-null strings, and neither the list nor its elements are
          // wrapped in nullable().
          3 -> contentInfo = StringAdapter.list().fromJson(reader,
              customScalarAdapters)
          // Unlike legacyId, this custom scalar is wrapped in nullable(), so a JSON null is
          // accepted.
          4 -> brandLegacyId =
              customScalarAdapters.responseAdapterFor<String>(BrandLegacyId.type).nullable().fromJson(reader,
              customScalarAdapters)
          5 -> legacyId = customScalarAdapters.responseAdapterFor<String>(LegacyId.type).fromJson(reader,
              customScalarAdapters)
          6 -> brandTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Genre.obj() is unbuffered because Genre.fromJson never rewinds.
          7 -> genre = Genre.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> strapline = StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> shortStrapline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> isPaid = BooleanAdapter.fromJson(reader, customScalarAdapters)
          11 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          12 -> ccid = customScalarAdapters.responseAdapterFor<String>(CCId.type).fromJson(reader,
              customScalarAdapters)
          13 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          14 -> shortDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          15 -> seriesNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // DateTime is read as Long here, so the adapter registered for DateTime must read and
          // write a Long. nullable() lets null through.
          16 -> exposedPromoEndDate =
              customScalarAdapters.responseAdapterFor<Long>(DateTime.type).nullable().fromJson(reader,
              customScalarAdapters)
          17 -> trailer = Trailer.obj().nullable().fromJson(reader, customScalarAdapters)
          18 -> enableRemindMe = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Items use unbuffered objects, and Item in turn buffers its own targetedContainer.
          19 -> items = Item.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Moves the reader back to the start of this object so the fragment adapter can read the
      // same keys again. This relies on the object having been buffered by obj(true).
      reader.rewind()
      // The fragment is read before the required-field checks, so a failure inside it surfaces
      // before any missing-field error for this object.
      val pretxAttributionFragment =
          PretxAttributionFragmentImpl_ResponseAdapter.PretxAttributionFragment.fromJson(reader,
          customScalarAdapters)

      // Each missingField call throws, so the first absent required field in this order is the one
      // reported. After all the checks, the locals are smart-cast to non-null for the constructor.
      if (__typename == null) {
        missingField(reader, "__typename")
      }

      if (imageUrl == null) {
        missingField(reader, "imageUrl")
      }

      if (isLiveEvent == null) {
        missingField(reader, "isLiveEvent")
      }

      if (contentInfo == null) {
        missingField(reader, "contentInfo")
      }

      if (legacyId == null) {
        missingField(reader, "legacyId")
      }

      if (strapline == null) {
        missingField(reader, "strapline")
      }

      if (isPaid == null) {
        missingField(reader, "isPaid")
      }

      if (title == null) {
        missingField(reader, "title")
      }

      if (ccid == null) {
        missingField(reader, "ccid")
      }

      if (description == null) {
        missingField(reader, "description")
      }

      if (enableRemindMe == null) {
        missingField(reader, "enableRemindMe")
      }

      if (items == null) {
        missingField(reader, "items")
      }

      return PreTxQuery.PreTxV2(
          __typename = __typename,
          imageUrl = imageUrl,
          isLiveEvent = isLiveEvent,
          contentInfo = contentInfo,
          brandLegacyId = brandLegacyId,
          legacyId = legacyId,
          brandTitle = brandTitle,
          genre = genre,
          strapline = strapline,
          shortStrapline = shortStrapline,
          isPaid = isPaid,
          title = title,
          ccid = ccid,
          description = description,
          shortDescription = shortDescription,
          seriesNumber = seriesNumber,
          exposedPromoEndDate = exposedPromoEndDate,
          trailer = trailer,
          enableRemindMe = enableRemindMe,
          items = items,
          pretxAttributionFragment = pretxAttributionFragment
      )
    }

    /**
     * Writes fields in RESPONSE_NAMES order, then lets the fragment adapter append its own fields
     * to the same JSON object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PreTxQuery.PreTxV2
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("imageUrl")
      customScalarAdapters.responseAdapterFor<String>(Url.type).toJson(writer, customScalarAdapters,
          value.imageUrl)

      writer.name("isLiveEvent")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isLiveEvent)

      writer.name("contentInfo")
      StringAdapter.list().toJson(writer, customScalarAdapters,
          value.contentInfo)

      writer.name("brandLegacyId")
      customScalarAdapters.responseAdapterFor<String>(BrandLegacyId.type).nullable().toJson(writer,
          customScalarAdapters, value.brandLegacyId)

      writer.name("legacyId")
      customScalarAdapters.responseAdapterFor<String>(LegacyId.type).toJson(writer,
          customScalarAdapters, value.legacyId)

      writer.name("brandTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.brandTitle)

      writer.name("genre")
      Genre.obj().nullable().toJson(writer, customScalarAdapters, value.genre)

      writer.name("strapline")
      StringAdapter.toJson(writer, customScalarAdapters, value.strapline)

      writer.name("shortStrapline")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortStrapline)

      writer.name("isPaid")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isPaid)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("ccid")
      customScalarAdapters.responseAdapterFor<String>(CCId.type).toJson(writer, customScalarAdapters,
          value.ccid)

      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("shortDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortDescription)

      writer.name("seriesNumber")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.seriesNumber)

      writer.name("exposedPromoEndDate")
      customScalarAdapters.responseAdapterFor<Long>(DateTime.type).nullable().toJson(writer,
          customScalarAdapters, value.exposedPromoEndDate)

      writer.name("trailer")
      Trailer.obj().nullable().toJson(writer, customScalarAdapters, value.trailer)

      writer.name("enableRemindMe")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.enableRemindMe)

      writer.name("items")
      Item.obj().list().toJson(writer, customScalarAdapters, value.items)

      // No name is written first, so the fragment's fields join this object's fields rather than
      // forming a nested object.
      PretxAttributionFragmentImpl_ResponseAdapter.PretxAttributionFragment.toJson(writer,
          customScalarAdapters, value.pretxAttributionFragment)
    }
  }

  /**
   * Reads only __typename itself and takes everything else through the ContentFields fragment.
   */
  object TargetedContainer : Adapter<PreTxQuery.TargetedContainer> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PreTxQuery.TargetedContainer {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds to the start of the object so ContentFields reads the same keys. This depends on
      // the buffering that obj(true) gives at its call site in Item.
      reader.rewind()
      val contentFields =
          ContentFieldsImpl_ResponseAdapter.ContentFields.fromJson(reader, customScalarAdapters)

      if (__typename == null) {
        missingField(reader, "__typename")
      }

      return PreTxQuery.TargetedContainer(
          __typename = __typename,
          contentFields = contentFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PreTxQuery.TargetedContainer
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ContentFieldsImpl_ResponseAdapter.ContentFields.toJson(writer, customScalarAdapters,
          value.contentFields)
    }
  }

  /**
   * PreTxV2 reads trailer as nullable, but once a trailer object is present both mediaURL and
   * duration are required.
   */
  object Trailer : Adapter<PreTxQuery.Trailer> {
    val RESPONSE_NAMES: List<String> = listOf(
        "mediaURL",
        "duration"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PreTxQuery.Trailer {
      var mediaURL: String? = null
      var duration: Long? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // mediaURL uses the same Url scalar adapter as PreTxV2.imageUrl.
          0 -> mediaURL = customScalarAdapters.responseAdapterFor<String>(Url.type).fromJson(reader,
              customScalarAdapters)
          // The adapter registered for the Duration scalar must produce a Long.
          1 -> duration = customScalarAdapters.responseAdapterFor<Long>(Duration.type).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      if (mediaURL == null) {
        missingField(reader, "mediaURL")
      }

      if (duration == null) {
        missingField(reader, "duration")
      }

      return PreTxQuery.Trailer(
          mediaURL = mediaURL,
          duration = duration
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PreTxQuery.Trailer
    ) {
      writer.name("mediaURL")
      customScalarAdapters.responseAdapterFor<String>(Url.type).toJson(writer, customScalarAdapters,
          value.mediaURL)

      writer.name("duration")
      // Written with the same Duration adapter that fromJson reads with.
      customScalarAdapters.responseAdapterFor<Long>(Duration.type).toJson(writer,
          customScalarAdapters, value.duration)
    }
  }
}
