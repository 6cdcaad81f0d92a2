/*
 * Describes the clip query, which fetches one clip and the clips that follow it. Both root fields
 * take the same "ccid" operation variable. clip selects clipSelections and nextClips selects
 * nextClipSelections. The two lists name the same six fields in the same order, with no duration,
 * unlike the shared Clip fragment. Declaring both nested lists before __root lets it read them
 * during object initialisation.
 */
package com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.type.Clip
import com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.type.DateTime
import com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.type.GraphQLID
import com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.type.GraphQLString
import com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.type.Uri

public object ClipQuerySelections {
  /**
   * All six fields are non-null, so a returned clip must carry each of them.
   */
  public val clipSelections: List<CompiledSelection> = listOf(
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
      name = "image",
      type = Uri.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "playlistLink",
      type = Uri.type.notNull()
    )
    .build()
  )

  /**
   * This list is separate from clipSelections although the fields are the same, so editing one
   * does not change the other.
   */
  public val nextClipSelections: List<CompiledSelection> = listOf(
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
      name = "image",
      type = Uri.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "playlistLink",
      type = Uri.type.notNull()
    )
    .build()
  )

  /**
   * clip has no notNull, so a response may hold null when no clip matches the ccid. nextClips lets
   * the list itself be null, but not any element within it.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "clip",
      type = Clip.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "ccid",
        value = CompiledVariable("ccid")
      ).build()
    ))
    .selections(clipSelections)
    .build(),
    CompiledField.Builder(
      name = "nextClips",
      type = Clip.type.notNull().list()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "ccid",
        value = CompiledVariable("ccid")
      ).build()
    ))
    .selections(nextClipSelections)
    .build()
  )
}
