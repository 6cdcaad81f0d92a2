package com.valbelio.itvplayer.services.pes

import com.valbelio.itvplayer.services.pes.payloads.BatchPayload
import com.valbelio.itvplayer.services.pes.payloads.DefaultPayload
import com.valbelio.itvplayer.services.pes.payloads.ExtendedPayload

/**
 * Posts playback and download events to the playback event service (PES).
 */
interface PesService {
    fun post(payload: DefaultPayload)

    fun post(payload: ExtendedPayload)

    /** Posts a batch of saved events and tells whether the service took them. */
    suspend fun post(payload: BatchPayload): Result<Unit>
}
