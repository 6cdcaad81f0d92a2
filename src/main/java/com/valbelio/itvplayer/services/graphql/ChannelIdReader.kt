package com.valbelio.itvplayer.services.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import com.valbelio.itvplayer.services.graphql.type.ChannelId

/**
 *  Read the required channel id string and convert it to a [ChannelId].
 */
internal fun readChannelId(
    reader: ResponseReader,
    field: ResponseField,
    enumsCompanion: ChannelId.Companion
): ChannelId = enumsCompanion.safeValueOf(reader.readString(field)!!)
