/*
 * Lists the fields requested for a clip, as a reusable selection set that other queries plug into
 * their Clip type fragments through __root. The list is built once, when the object is first used,
 * and each read of __root hands back that same list.
 */
package com.valbelio.itvplayer.services.shortform.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.valbelio.itvplayer.services.shortform.type.DateTime
import com.valbelio.itvplayer.services.shortform.type.GraphQLID
import com.valbelio.itvplayer.services.shortform.type.GraphQLInt
import com.valbelio.itvplayer.services.shortform.type.GraphQLString
import com.valbelio.itvplayer.services.shortform.type.Uri

object ClipFieldsSelections {
  /**
   * Six of the seven fields are non-null; duration alone is nullable, so a clip may come back
   * without it.
   */
  private val clipFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "ccid",
        type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "title",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "dateTime",
        type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "description",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "playlistLink",
        type = Uri.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "image",
        type = Uri.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "duration",
        type = GraphQLInt.type
    ).build())
  
  val __root: List<CompiledSelection>
    get() = clipFields
}
