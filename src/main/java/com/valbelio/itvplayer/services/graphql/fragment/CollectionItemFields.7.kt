package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.valbelio.itvplayer.services.graphql.type.Category
import com.valbelio.itvplayer.services.graphql.type.CustomType
import com.valbelio.itvplayer.services.graphql.type.TitleType

/**
 * Holds the __typename read from the response. Type-specific fields live in the nested As*
 * classes.
 */
data class CollectionItemFields(
  val __typename: String
) : GraphqlFragment {
  data class AsFilm(
    val __typename: String,
    val ccid: String,
    val legacyId: String?,
    val brandLegacyId: String?,
    val titleType: TitleType,
    val title: String?,
    val imageUrl: String?,
    val broadcastDateTime: Long?,
    val availableNow: Boolean,
    val channel: Channel1?,
    val brand: Brand1?,
    val synopses: Synopses1,
    val merchandisingTags: List<MerchandisingTag1>,
    val latestAvailableVersion: LatestAvailableVersion1?,
    val tier: List<String>,
    val series: Series1?,
    val partnership: String?,
    val contentOwner: String?,
    val categories: List<Category>,
    val productionYear: Int?,
    val genres: List<Genre2>
  ) : TitleItemTitle {
    companion object {
      /**
       * The marshallers and readers index this array by position. imageUrl carries the argument
       * imageType = "ITVX", so it selects that image variant rather than the default.
       */
      @JvmField
      val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("ccid", "ccid", null, false, CustomType.CCID, null),
        ResponseField.forCustomType("legacyId", "legacyId", null, true,
        CustomType.TITLELEGACYID, null),
        ResponseField.forCustomType("brandLegacyId", "brandLegacyId", null, true,
        CustomType.BRANDLEGACYID, null),
        ResponseField.forEnum("titleType", "titleType", null, false, null),
        ResponseField.forString("title", "title", null, true, null),
        ResponseField.forCustomType("imageUrl", "imageUrl",
        mapOf("imageType" to "ITVX"), true, CustomType.URL, null),
        ResponseField.forCustomType("broadcastDateTime", "broadcastDateTime", null, true,
        CustomType.DATETIME, null),
        ResponseField.forBoolean("availableNow", "availableNow", null, false, null),
        ResponseField.forObject("channel", "channel", null, true, null),
        ResponseField.forObject("brand", "brand", null, true, null),
        ResponseField.forObject("synopses", "synopses", null, false, null),
        ResponseField.forList("merchandisingTags", "merchandisingTags", null, false, null),
        ResponseField.forObject("latestAvailableVersion", "latestAvailableVersion", null, true, null),
        ResponseField.forList("tier", "tier", null, false, null),
        ResponseField.forObject("series", "series", null, true, null),
        ResponseField.forCustomType("partnership", "partnership", null, true, CustomType.PARTNERSHIP,
        null),
        ResponseField.forCustomType("contentOwner", "contentOwner", null, true,
        CustomType.CONTENTOWNER, null),
        ResponseField.forList("categories", "categories", null, false, null),
        ResponseField.forInt("productionYear", "productionYear", null, true, null),
        ResponseField.forList("genres", "genres", null, false, null)
      )
    }
  }

  /**
   * The __typename default only matters when building by hand. invoke always passes the value read
   * from the response.
   */
  data class LatestAvailableVersion1(
    val __typename: String = "Version",
    val ccid: String,
    val legacyId: String,
    val duration: Long?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Indices 1 to 3 are custom-type fields, so the casts hold only while RESPONSE_FIELDS keeps
      // this order. Reordering the array breaks the casts or writes values under the wrong field.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, ccid)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, legacyId)
      // A null duration is written as null, matching the optional flag on its field.
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, duration)
    }

    companion object {
      @JvmField
      val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("ccid", "ccid", null, false, CustomType.CCID, null),
        ResponseField.forCustomType("legacyId", "legacyId", null, false,
        CustomType.VERSIONLEGACYID, null),
        ResponseField.forCustomType("duration", "duration", null, true, CustomType.DURATION, null)
      )

      /**
       * Reads in RESPONSE_FIELDS order. Required fields are asserted non-null with !!, so a null
       * in the response throws here instead of producing a partial object.
       */
      operator fun invoke(_reader: ResponseReader): LatestAvailableVersion1 {
        val __typename = _reader.readString(RESPONSE_FIELDS[0])!!
        val ccid = _reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val legacyId =
            _reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
        // duration is optional, so it is read without !!, and a missing value stays null.
        val duration =
            _reader.readCustomType<Long>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)
        return LatestAvailableVersion1(__typename, ccid, legacyId, duration)
      }

      /**
       * Wraps invoke so the parent reader can build this object from a nested reader.
       */
      fun Mapper(): ResponseFieldMapper<LatestAvailableVersion1> = ResponseFieldMapper.invoke { reader ->
        LatestAvailableVersion1.invoke(reader)
      }
    }
  }

  data class Series1(
    val __typename: String = "Series",
    val longRunning: Boolean?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], longRunning)
    }

    companion object {
      @JvmField
      val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("longRunning", "longRunning", null, true, null)
      )

      operator fun invoke(_reader: ResponseReader): Series1 {
        val __typename = _reader.readString(RESPONSE_FIELDS[0])!!
        // longRunning is nullable and read without !!, so an absent value stays null.
        val longRunning = _reader.readBoolean(RESPONSE_FIELDS[1])
        return Series1(__typename, longRunning)
      }

      fun Mapper(): ResponseFieldMapper<Series1> = ResponseFieldMapper.invoke { reader ->
        Series1.invoke(reader)
      }
    }
  }

  data class Genre2(
    val __typename: String = "Genre",
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
    }

    companion object {
      @JvmField
      val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null)
      )

      operator fun invoke(_reader: ResponseReader): Genre2 {
        // __typename and name are declared non-optional, so !! fails fast if the server omits
        // either.
        val __typename = _reader.readString(RESPONSE_FIELDS[0])!!
        val name = _reader.readString(RESPONSE_FIELDS[1])!!
        return Genre2(__typename, name)
      }

      fun Mapper(): ResponseFieldMapper<Genre2> = ResponseFieldMapper.invoke { reader ->
        Genre2.invoke(reader)
      }
    }
  }

  /**
   * Each concrete type behind a title item supplies its own marshaller to write its fields back.
   */
  interface TitleItemTitle {
    fun marshaller(): ResponseFieldMarshaller
  }
}
