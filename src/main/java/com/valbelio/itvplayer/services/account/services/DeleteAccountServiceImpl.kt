/*
 * Sends an account deletion request and turns its outcome into a Result. The deletion token goes
 * in as a raw authorisation token, with the user's id and a body holding the email. The status
 * code and error body are then handed to the response parser. The request and the parse both run
 * inside safeApiCallImproved, which builds the returned Result.
 */
package com.valbelio.itvplayer.services.account.services

import com.valbelio.itvplayer.core.domain.services.account.DeleteAccountService
import com.valbelio.itvplayer.core.domain.utils.safeApiCallImproved
import com.valbelio.itvplayer.core.model.user.User
import com.valbelio.itvplayer.services.account.api.DeleteAccountApi
import com.valbelio.itvplayer.services.account.api.DeleteAccountApiFactory
import com.valbelio.itvplayer.services.account.parsers.DeleteAccountResponseParser
import com.valbelio.itvplayer.services.account.serial.requests.DeleteAccountBody
import com.valbelio.itvplayer.services.common.requests.createRawAuthorisationToken
import com.valbelio.itvplayer.services.common.responses.ResponseWrapper

import javax.inject.Inject

/**
 * Delete account service implementation which sends a delete request through [DeleteAccountApi]
 * and passes the response to the parser.
 *
 * @property responseParser parses the delete account response
 */
class DeleteAccountServiceImpl @Inject constructor(
    deleteAccountApiFactory: DeleteAccountApiFactory,
    private val responseParser: DeleteAccountResponseParser
) : DeleteAccountService {

    /**
     * The API is created once, when the service is built, and is reused for every delete call.
     */
    private val api = deleteAccountApiFactory.create()

    override suspend fun delete(user: User, deletionToken: String, email: String): Result<Unit> {
        return safeApiCallImproved {
            val response = api.delete(
                deletionToken.createRawAuthorisationToken(),
                user.id,
                DeleteAccountBody(email)
            )
            // The parser sees only the status code and the error text; the body is always Unit,
            // because no success payload is read. A missing error body becomes an empty string.
            responseParser.parse(
                ResponseWrapper(
                    statusCode = response.code(),
                    body = Unit,
                    errorBody = response.errorBody()?.string().orEmpty()
                )
            )
            // Unit is returned only if the parser returns normally. Any failure has to come from
            // the request or the parser.
            Unit
        }
    }
}
