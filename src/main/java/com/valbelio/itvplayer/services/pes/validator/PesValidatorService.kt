package com.valbelio.itvplayer.services.pes.validator

import com.valbelio.itvplayer.services.pes.payloads.DefaultPayload
import com.valbelio.itvplayer.services.pes.payloads.ExtendedPayload

/**
 * Posts a copy of each PES event to the PES validator (PES validation mode).
 */
interface PesValidatorService {
    fun post(payload: ExtendedPayload)

    fun post(payload: DefaultPayload)
}
