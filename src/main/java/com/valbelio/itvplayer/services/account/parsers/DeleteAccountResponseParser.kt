package com.valbelio.itvplayer.services.account.parsers

import com.valbelio.itvplayer.core.domain.error.ItvException
import com.valbelio.itvplayer.services.common.responses.ResponseWrapper
import javax.inject.Inject

/**
 * Checks the [com.valbelio.itvplayer.services.account.api.DeleteAccountApi] response: a 2xx
 * status passes, any other throws an [ItvException] holding that status.
 */
class DeleteAccountResponseParser @Inject constructor() {

    fun parse(response: ResponseWrapper<Unit>) {
        if (response.statusCode !in 200..299) {
            throw ItvException(response.statusCode, "Account deletion failed")
        }
    }
}
