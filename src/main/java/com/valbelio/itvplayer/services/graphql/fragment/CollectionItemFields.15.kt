package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.valbelio.itvplayer.services.graphql.type.CustomType
import com.valbelio.itvplayer.services.graphql.type.TitleType

data class CollectionItemFields(
  val __typename: String,
  val imageUrl: String?
) : GraphqlFragment {

  data class LatestAvailableVersion3(
    val __typename: String = "Version",
    val ccid: String,
    val legacyId: String,
    val duration: Long?
  ) {
    /**
     * Writes fields in RESPONSE_FIELDS order. Duration may be null, matching its optional
     * declaration.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // These casts rely on entries 1 to 3 being built with forCustomType. Any other kind of field
      // throws ClassCastException here.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, ccid)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, legacyId)
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, duration)
    }

    companion object {
      /**
       * Order matters: marshaller and invoke address these entries by index, so reordering or
       * inserting a field shifts every index used below. Only duration is declared nullable.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("ccid", "ccid", null, false, CustomType.CCID, null),
        ResponseField.forCustomType("legacyId", "legacyId", null, false, CustomType.VERSIONLEGACYID, null),
        ResponseField.forCustomType("duration", "duration", null, true, CustomType.DURATION, null)
      )

      /**
       * Reads fields in the same order as RESPONSE_FIELDS and builds a new instance on each call.
       */
      operator fun invoke(reader: ResponseReader): LatestAvailableVersion3 = reader.run {
          // The non-null assertions throw NullPointerException when a required field is absent,
          // rather than building an instance with nulls.
          val __typename = readString(RESPONSE_FIELDS[0])!!
          val ccid = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
          val legacyId = readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
          // No assertion here: duration is optional, so a missing value stays null.
          val duration = readCustomType<Long>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)
          LatestAvailableVersion3(
            __typename = __typename,
            ccid = ccid,
            legacyId = legacyId,
            duration = duration
          )
        }

      /**
       * Wraps invoke as a ResponseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<LatestAvailableVersion3> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class Series3(
    val __typename: String = "Series",
    val longRunning: Boolean?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], longRunning)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("longRunning", "longRunning", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Series3 = reader.run {
          val __typename = readString(RESPONSE_FIELDS[0])!!
          // longRunning is optional, so a missing value stays null instead of throwing.
          val longRunning = readBoolean(RESPONSE_FIELDS[1])
          Series3(
            __typename = __typename,
            longRunning = longRunning
          )
        }

      fun Mapper(): ResponseFieldMapper<Series3> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * __typename has no default here, unlike the nested version and series classes. The
   * type-conditioned entries in RESPONSE_FIELDS select by it.
   */
  data class TitleItem(
    val __typename: String,
    val ccid: String,
    val legacyId: String?,
    val brandLegacyId: String?,
    val titleType: TitleType,
    val title: String?,
    val imageUrl: String?,
    val broadcastDateTime: Long?,
    val availableNow: Boolean,
    val channel: Channel3?,
    val brand: Brand3?,
    val synopses: Synopses3,
    val merchandisingTags: List<MerchandisingTag3>,
    val latestAvailableVersion: LatestAvailableVersion3?,
    val tier: List<String>,
    val series: Series3?,
    val partnership: String?,
    val contentOwner: String?,
    val asEpisode: AsEpisode?,
    val asFilm: AsFilm?,
    val asSpecial: AsSpecial?
  ) {
    companion object {
      /**
       * The last three entries all reuse the "__typename" response name. Each one matches only
       * objects whose type is the one named in its condition, so at most one of them applies to a
       * given title.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("ccid", "ccid", null, false, CustomType.CCID, null),
        ResponseField.forCustomType("legacyId", "legacyId", null, true, CustomType.TITLELEGACYID, null),
        ResponseField.forCustomType("brandLegacyId", "brandLegacyId", null, true, CustomType.BRANDLEGACYID, null),
        ResponseField.forEnum("titleType", "titleType", null, false, null),
        ResponseField.forString("title", "title", null, true, null),
        ResponseField.forCustomType("imageUrl", "imageUrl", mapOf("imageType" to "ITVX"), true,
            CustomType.URL, null),
        ResponseField.forCustomType("broadcastDateTime", "broadcastDateTime", null, true, CustomType.DATETIME,
            null),
        ResponseField.forBoolean("availableNow", "availableNow", null, false, null),
        ResponseField.forObject("channel", "channel", null, true, null),
        ResponseField.forObject("brand", "brand", null, true, null),
        ResponseField.forObject("synopses", "synopses", null, false, null),
        ResponseField.forList("merchandisingTags", "merchandisingTags", null, false, null),
        ResponseField.forObject("latestAvailableVersion", "latestAvailableVersion", null, true, null),
        ResponseField.forList("tier", "tier", null, false, null),
        ResponseField.forObject("series", "series", null, true, null),
        ResponseField.forCustomType("partnership", "partnership", null, true, CustomType.PARTNERSHIP, null),
        ResponseField.forCustomType("contentOwner", "contentOwner", null, true, CustomType.CONTENTOWNER, null),
        // Type-conditioned fragments for the Episode, Film and Special title types
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("Episode"))
        )),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("Film"))
        )),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("Special"))
        ))
      )
    }
  }

}
