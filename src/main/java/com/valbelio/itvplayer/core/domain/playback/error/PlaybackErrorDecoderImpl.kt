package com.valbelio.itvplayer.core.domain.playback.error

import com.valbelio.itvplayer.common.json.JsonParser
import com.valbelio.itvplayer.core.domain.playback.error.data.PlaybackErrorResponse

/**
 * Reads the refusal body as a [PlaybackErrorResponse] and names the [PlaybackError] whose id is its error text.
 */
class PlaybackErrorDecoderImpl(private val jsonParser: JsonParser) : PlaybackErrorDecoder {

    override fun decode(body: String): PlaybackError? {
        val error = try {
            jsonParser.parse(body, PlaybackErrorResponse::class).error
        } catch (e: Exception) {
            return null
        }
        return PlaybackError.values().firstOrNull { it.id == error }
    }
}
