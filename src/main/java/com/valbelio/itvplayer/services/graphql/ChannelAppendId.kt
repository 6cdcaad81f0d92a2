/*
 * Appends a channel id and then one character to the caller's builder, and returns the builder's
 * whole contents.
 */
package com.valbelio.itvplayer.services.graphql

import com.valbelio.itvplayer.services.graphql.type.ChannelId

fun appendIdAndChar(builder: StringBuilder, id: ChannelId, c: Char): String {
    builder.append(id)
    builder.append(c)
    return builder.toString()
}
