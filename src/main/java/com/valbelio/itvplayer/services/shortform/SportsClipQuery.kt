/*
 * Defines the SportsClip GraphQL query for the Apollo client. It supplies the query text,
 * operation id and name, writes the ccid variable, and returns the adapter that parses the JSON
 * response into Data, which ShortformMapper.mapSportsClip then converts.
 */
package com.valbelio.itvplayer.services.shortform

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valbelio.itvplayer.services.shortform.adapter.SportsClipQuery_ResponseAdapter
import com.valbelio.itvplayer.services.shortform.adapter.SportsClipQuery_VariablesAdapter
import com.valbelio.itvplayer.services.shortform.selections.SportsClipQuerySelections

data class SportsClipQuery(
  val ccid: String
) : Query<SportsClipQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun adapter(): Adapter<Data> = SportsClipQuery_ResponseAdapter.Data.obj()

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ): Unit = SportsClipQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
      withDefaultValues)

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valbelio.itvplayer.services.shortform.type.Query.type
  ).selections(SportsClipQuerySelections.__root).build()

  /**
   * In the document text, ${'$'} produces a literal dollar sign, so ccid stays a GraphQL variable
   * and is not treated as a Kotlin string template. The same variable feeds both sportsClip and
   * sportsNextClips.
   */
  companion object {
    /**
     * The exact GraphQL operation sent to the server
     */
    public val OPERATION_DOCUMENT: String
      get() =
        "query SportsClip(${'$'}ccid: ID!) { sportsClip(ccid: ${'$'}ccid) { ccid title dateTime description image playlistLink } sportsNextClips(ccid: ${'$'}ccid) { ccid title dateTime description image playlistLink } }"

    /**
     * An ID that can be used to identify this operation
     */
    public const val OPERATION_ID: String =
        "7da435394f756c085f209877ce3153257c01bd3529dc9f75a3854727f55e2510"

    public const val OPERATION_NAME: String = "SportsClip"
  }

  /**
   * Both fields are nullable. A null sportsClip makes mapSportsClip return null, and a null
   * sportsNextClips leaves the clip with no follow-ons.
   */
  data class Data(
    val sportsClip: SportsClip?,
    val sportsNextClips: List<SportsNextClip>?
  ) : Query.Data

  /**
   * playlistLink is requested and parsed here, but mapSportsClip copies only ccid, title,
   * dateTime, description and image into each NextClip.
   */
  data class SportsNextClip(
    val ccid: String,
    val title: String,
    val dateTime: Long,
    val description: String,
    val image: String,
    val playlistLink: String
  )

  data class SportsClip(
    val ccid: String,
    val title: String,
    val dateTime: Long,
    val description: String,
    val image: String,
    val playlistLink: String
  )
}
