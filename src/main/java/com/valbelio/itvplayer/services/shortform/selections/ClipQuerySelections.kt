/*
 * Describes the response shape of a query for a single clip and the clips that follow it, both
 * looked up by the same ccid variable. Two flat field lists are built first and attached to the
 * clip and nextClips fields, which __root returns together. Unlike the other queries here, it does
 * not use the shared clip fragment, so its clip fields are listed inline.
 */
package com.valbelio.itvplayer.services.shortform.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.valbelio.itvplayer.services.shortform.type.Clip
import com.valbelio.itvplayer.services.shortform.type.DateTime
import com.valbelio.itvplayer.services.shortform.type.GraphQLID
import com.valbelio.itvplayer.services.shortform.type.GraphQLString
import com.valbelio.itvplayer.services.shortform.type.Query
import com.valbelio.itvplayer.services.shortform.type.Uri

object ClipQuerySelections {
  /**
   * Six non-null fields; duration, which the shared clip fragment does select, is absent here, so
   * it cannot be read from this query's result.
   */
  private val clipSelections: List<CompiledSelection> = listOf(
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
        name = "image",
        type = Uri.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "playlistLink",
        type = Uri.type.notNull()
    ).build())
  
  /**
   * A separate list with the same six fields in the same order as clipSelections; a field added to
   * one is not picked up by the other.
   */
  private val nextClipsSelections: List<CompiledSelection> = listOf(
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
        name = "image",
        type = Uri.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "playlistLink",
        type = Uri.type.notNull()
    ).build())
  
  /**
   * Clip is nullable, so the response may hold null for it; nextClips is a nullable list of
   * non-null clips. Both fields bind their ccid argument to the one ccid operation variable.
   */
  private val clipRootSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "clip",
        type = Clip.type
    ).arguments(listOf(
          CompiledArgument.Builder(Query.__clip_ccid)
              .value(CompiledVariable("ccid"))
              .build()
        )).selections(clipSelections).build(),
    CompiledField.Builder(
        name = "nextClips",
        type = Clip.type.notNull().list()
    ).arguments(listOf(
          CompiledArgument.Builder(Query.__nextClips_ccid)
              .value(CompiledVariable("ccid"))
              .build()
        )).selections(nextClipsSelections).build())
  
  val __root: List<CompiledSelection>
    get() = clipRootSelections
}
