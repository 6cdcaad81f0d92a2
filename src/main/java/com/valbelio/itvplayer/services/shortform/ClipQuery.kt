/*
 * Describes the Clip GraphQL query for Apollo: it holds one ccid variable, writes it out through
 * the variables adapter, sends the text in OPERATION_DOCUMENT, and reads the reply through the
 * response adapter into Data, which pairs one clip with the next clips for that same ccid.
 */
package com.valbelio.itvplayer.services.shortform

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valbelio.itvplayer.services.shortform.adapter.ClipQuery_ResponseAdapter
import com.valbelio.itvplayer.services.shortform.adapter.ClipQuery_VariablesAdapter
import com.valbelio.itvplayer.services.shortform.selections.ClipQuerySelections

/**
 * Being a data class, two queries with the same ccid are equal and hash alike.
 */
data class ClipQuery(
  val ccid: String
) : Query<ClipQuery.Data> {
  /**
   * Apollo can send this identifier instead of the full document when persisted queries are in
   * use.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    ClipQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = ClipQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valbelio.itvplayer.services.shortform.type.Query.type
  ).selections(ClipQuerySelections.__root)
    .build()

  data class Clip(
    val ccid: String,
    val title: String,
    val dateTime: Long,
    val description: String,
    val image: String,
    val playlistLink: String
  )

  /**
   * Both fields are nullable, so callers must handle a missing clip or missing next-clip list.
   */
  data class Data(
    val clip: Clip?,
    val nextClips: List<NextClip>?
  ) : Query.Data

  data class NextClip(
    val ccid: String,
    val title: String,
    val dateTime: Long,
    val description: String,
    val image: String,
    val playlistLink: String
  )

  companion object {
    const val OPERATION_ID: String =
        "1ca600dcf0067bfdd8ddc3bc4657f359cce138dbcd44d83303494c8052286bd9"

    /**
     * The ${'$'} form puts a literal dollar sign into the text, since a bare $ccid would be read
     * as a Kotlin template.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query Clip(${'$'}ccid: ID!) { clip(ccid: ${'$'}ccid) { ccid title dateTime description image playlistLink } nextClips(ccid: ${'$'}ccid) { ccid title dateTime description image playlistLink } }"

    const val OPERATION_NAME: String = "Clip"
  }
}
