/*
 * Lists the three non-null fields selected on a Live item: a title, an image URI and a channel
 * name. Each rail or homepage selection uses this list for its Live fragment branch.
 */
package com.valbelio.itvplayer.services.shortform.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.valbelio.itvplayer.services.shortform.type.GraphQLString
import com.valbelio.itvplayer.services.shortform.type.Uri

public object LiveFieldsSelections {
  public val __root: List<CompiledSelection> = listOf(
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
      name = "channel",
      type = GraphQLString.type.notNull()
    )
    .build()
  )
}
