/*
 * Describes, for the Apollo runtime, the shape of the sports clip query's response: which fields
 * the server returns, their GraphQL types and nullability, and which operation variables feed
 * field arguments. The __root list is the entry point. Each of its two top-level fields nests one
 * of the private field lists, so a response is read as an optional single clip plus an optional
 * list of clips. All three lists are built once, when the object is first accessed, and are only
 * read after that.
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

object SportsClipQuerySelections {
    /**
     * Fields read from the single sportsClip result. All six are declared non-null, so a clip
     * whose data has a null in any of them does not match this shape.
     */
    private val clipFields: List<CompiledSelection> = listOf(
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
     * Holds the same six fields as clipFields, but as a separate list used for each
     * sportsNextClips entry, so editing one list leaves the other unchanged.
     */
    private val nextClipFields: List<CompiledSelection> = listOf(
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
     * Both fields take their ccid argument from the same operation variable named ccid, so one
     * value drives both. sportsClip is nullable. sportsNextClips is typed
     * Clip.type.notNull().list(), which means the list itself may be null but no element in it may
     * be.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "sportsClip",
            type = Clip.type
        )
            .arguments(
                listOf(
                    CompiledArgument.Builder(Query.__sportsClip_ccid)
                        .value(CompiledVariable("ccid"))
                        .build()
                )
            )
            .selections(clipFields)
            .build(),
        CompiledField.Builder(
            name = "sportsNextClips",
            type = Clip.type.notNull().list()
        )
            .arguments(
                listOf(
                    CompiledArgument.Builder(Query.__sportsNextClips_ccid)
                        .value(CompiledVariable("ccid"))
                        .build()
                )
            )
            .selections(nextClipFields)
            .build()
    )
}
