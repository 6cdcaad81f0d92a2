/*
 * Describes a GraphQL query that fetches one clip and the clips that follow it, both looked up by
 * the same ccid. serializeVariables writes ccid into the request variables through
 * ClipQuery_VariablesAdapter. adapter() then reads the JSON response into Data through
 * ClipQuery_ResponseAdapter. rootField pairs ClipQuerySelections with the schema's Query type. The
 * runtime reaches the query text, id and name through document(), id() and name().
 */
package com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.adapter.ClipQuery_ResponseAdapter
import com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.adapter.ClipQuery_VariablesAdapter
import com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.selections.ClipQuerySelections

/**
 * Because this is a data class, two queries with the same ccid are equal and have the same hash
 * code.
 */
data class ClipQuery(
  val ccid: String
) : Query<ClipQuery.Data> {

  data class Clip(
    val ccid: String,
    val title: String,
    val dateTime: Long,
    val description: String,
    val image: String,
    val playlistLink: String
  )

  /**
   * These are the same six fields as Clip, matching the identical selection under nextClips in the
   * document, but it is a separate type.
   */
  data class NextClip(
    val ccid: String,
    val title: String,
    val dateTime: Long,
    val description: String,
    val image: String,
    val playlistLink: String
  )

  /**
   * Both fields are nullable, so a missing clip and a null nextClips list must each be handled
   * apart from an empty list.
   */
  data class Data(
    val clip: Clip?,
    val nextClips: List<NextClip>?
  ) : Query.Data

  override fun adapter(): Adapter<Data> = Adapters._obj(ClipQuery_ResponseAdapter.Data)

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.type.Query.type
      ).
      selections(ClipQuerySelections.__root).
      build()


  /**
   * Writes ccid for the $ccid variable, which the document declares as ID!, so it is always sent
   * as a non-null string.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) = ClipQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  companion object {
    const val OPERATION_ID: String = "1ca600dcf0067bfdd8ddc3bc4657f359cce138dbcd44d83303494c8052286bd9"

    const val OPERATION_NAME: String = "Clip"

    // One $ccid variable drives both clip and nextClips, so a single request returns a clip and
    // its followers together.
    val OPERATION_DOCUMENT: String =
        "query Clip(\$ccid: ID!) { clip(ccid: \$ccid) { ccid title dateTime description image playlistLink } nextClips(ccid: \$ccid) { ccid title dateTime description image playlistLink } }"
  }
}
