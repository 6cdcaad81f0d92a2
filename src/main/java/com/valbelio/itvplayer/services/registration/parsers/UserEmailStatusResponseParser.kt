/*
 * Maps the status code of an email-status response to a user email status and fails on any other
 * code.
 */
package com.valbelio.itvplayer.services.registration.parsers

import com.valbelio.itvplayer.core.domain.services.UserEmailStatus
import com.valbelio.itvplayer.core.domain.session.UnspecifiedException
import com.valbelio.itvplayer.services.common.responses.ResponseWrapper

import javax.inject.Inject

class UserEmailStatusResponseParser @Inject constructor() {

    @Throws(UnspecifiedException::class)
    fun parse(response: ResponseWrapper<Unit?>) : UserEmailStatus {
        // Only the status code is read and the body is ignored; any code besides 204, 409, 422 and
        // 424, such as 500, throws UnspecifiedException carrying that code.
        return when (response.statusCode) {
            204 -> UserEmailStatus.UNKNOWN_USER
            409 -> UserEmailStatus.BRITBOX_USER
            422 -> UserEmailStatus.ITVX_USER
            424 -> UserEmailStatus.BRITBOX_USER_PASSWORD_REQUIRED
            else -> throw UnspecifiedException(response.statusCode)
        }
    }
}
