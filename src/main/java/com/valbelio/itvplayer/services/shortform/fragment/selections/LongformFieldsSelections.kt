/*
 * Lists the four non-null fields selected on a Longform item. This is the Longform branch of each
 * rail and homepage selection.
 */
package com.valbelio.itvplayer.services.shortform.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.valbelio.itvplayer.services.shortform.type.GraphQLID
import com.valbelio.itvplayer.services.shortform.type.GraphQLString
import com.valbelio.itvplayer.services.shortform.type.Uri

public object LongformFieldsSelections {
  /**
   * These four names, in this order, are the ones LongformFieldsImpl_ResponseAdapter reads. A
   * field added here would also need handling there.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "image",
      type = Uri.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "programmeId",
      type = GraphQLID.type.notNull()
    )
    .build()
  )
}
