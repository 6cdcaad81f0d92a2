/*
 * Describes the fields selected on a Clip item: an ID, a title, a date-time, a description, two
 * URIs and a duration. The Homepage, CategoryTopicRails and CategoryNewsRegionalFeedsRails
 * selections reuse this list as their Clip branch, so a change here affects all three queries.
 */
package com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.type.DateTime
import com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.type.GraphQLID
import com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.type.GraphQLInt
import com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.type.GraphQLString
import com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.type.Uri

public object ClipFieldsSelections {
  /**
   * Every field except duration is marked non-null. A clip in a response may therefore lack a
   * duration, but it must have the other six fields.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ccid",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "dateTime",
      type = DateTime.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "playlistLink",
      type = Uri.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "image",
      type = Uri.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "duration",
      type = GraphQLInt.type
    )
    .build()
  )
}
