/*
 * Describes an Apollo GraphQL query that takes one clip id and fetches that sports clip together
 * with the list of clips to play after it. The ccid property is the only variable. It goes into
 * the request through the variables adapter, and the reply is decoded into Data by the response
 * adapter. Both results are nullable, so a caller must handle a missing clip or a missing next
 * list.
 */
package com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.adapter.SportsClipQuery_ResponseAdapter
import com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.adapter.SportsClipQuery_VariablesAdapter
import com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.selections.SportsClipQuerySelections

/**
 * As a data class, two queries with the same ccid are equal and hash alike, so equal requests can
 * be matched or deduplicated.
 */
data class SportsClipQuery(
  val ccid: String,

) : Query<SportsClipQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the generated variables adapter, which writes this query's ccid as the "ccid"
   * variable.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SportsClipQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SportsClipQuery_ResponseAdapter.Data.obj()

  /**
   * Gives the root "data" field of the schema Query type, with the selection tree that mirrors the
   * document.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.type.Query.type
  ).selections(SportsClipQuerySelections.__root).build()

  companion object {
    const val OPERATION_ID: String =
        "7da435394f756c085f209877ce3153257c01bd3529dc9f75a3854727f55e2510"

    const val OPERATION_NAME: String = "SportsClip"

    // ${'$'} yields a literal dollar sign in the Kotlin string. The query therefore declares $ccid
    // as a required ID and passes that one value to both root fields.
    val OPERATION_DOCUMENT: String
      get() = "query SportsClip(${'$'}ccid: ID!) { sportsClip(ccid: ${'$'}ccid) { ccid title dateTime description image playlistLink } sportsNextClips(ccid: ${'$'}ccid) { ccid title dateTime description image playlistLink } }"
  }

  /**
   * Both fields may be null in the reply, and sportsNextClips may also be an empty list.
   */
  data class Data(
    val sportsClip: SportsClip?,
    val sportsNextClips: List<SportsNextClip>?,
  ) : Query.Data

  /**
   * dateTime is decoded as a Long, and every selected field is non-null once the clip itself is
   * present.
   */
  data class SportsClip(
    val ccid: String,
    val title: String,
    val dateTime: Long,
    val description: String,
    val image: String,
    val playlistLink: String,
  )

  /**
   * Holds the same fields as SportsClip but is a separate type, because each root field gets its
   * own generated model.
   */
  data class SportsNextClip(
    val ccid: String,
    val title: String,
    val dateTime: Long,
    val description: String,
    val image: String,
    val playlistLink: String,
  )
}
