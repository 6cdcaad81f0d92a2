/*
 * Describes the selection set of the SeriesInfo fragment: the four fields that
 * SeriesInfoImpl_ResponseAdapter reads, in the same order as RESPONSE_NAMES. Each field is a
 * nullable Boolean or Int with no arguments and no subselections.
 */
package com.valbelio.itvplayer.services.muninn.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.valbelio.itvplayer.services.muninn.type.GraphQLBoolean
import com.valbelio.itvplayer.services.muninn.type.GraphQLInt

object SeriesInfoSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "longRunning", type = GraphQLBoolean.type).build(),
    CompiledField.Builder(name = "fullSeries", type = GraphQLBoolean.type).build(),
    CompiledField.Builder(name = "seriesNumber", type = GraphQLInt.type).build(),
    CompiledField.Builder(name = "numberOfAvailableEpisodes", type = GraphQLInt.type).build()
  )
}
