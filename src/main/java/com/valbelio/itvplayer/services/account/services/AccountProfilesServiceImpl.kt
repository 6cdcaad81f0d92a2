/*
 * Lists a user's profiles and checks a profile PIN against a remote profiles API, with each call
 * wrapped in safeApiCallImproved so callers receive a Result. Both calls build a content-scoped
 * authorisation token from the user and send the user's id. The profile list is built by passing
 * the raw response to ProfilesResponseMapper.
 */
package com.valbelio.itvplayer.services.account.services

import com.valbelio.itvplayer.core.domain.services.account.AccountProfilesService
import com.valbelio.itvplayer.core.domain.utils.safeApiCallImproved
import com.valbelio.itvplayer.core.model.profiles.Profile
import com.valbelio.itvplayer.core.model.user.User
import com.valbelio.itvplayer.services.account.api.ProfilesApi
import com.valbelio.itvplayer.services.account.api.ProfilesApiFactory
import com.valbelio.itvplayer.services.account.parsers.ProfilesResponseMapper
import com.valbelio.itvplayer.services.common.requests.TokenScope
import com.valbelio.itvplayer.services.common.requests.createAuthorisationToken
import com.valbelio.itvplayer.services.account.serial.requests.ProfileVerifyPinRequest
import java.net.HttpURLConnection
import javax.inject.Inject

class AccountProfilesServiceImpl @Inject constructor(
    profilesApiFactory: ProfilesApiFactory,
    private val profilesMapper: ProfilesResponseMapper
) : AccountProfilesService {

    /**
     * Created once when the service is constructed and shared by both methods.
     */
    val service: ProfilesApi = profilesApiFactory.create()

    override suspend fun profiles(user: User): Result<List<Profile>> = safeApiCallImproved {
        val scope = TokenScope.CONTENT
        val token = user.createAuthorisationToken(scope)
        val response = service.getUserProfiles(
            "Accept",
            token,
            user.id
        )
        profilesMapper.mapResponseToProfilesList(response)
    }

    override suspend fun verifyPin(user: User, profileId: String, pin: String): Result<Boolean> = safeApiCallImproved {
        // The answer is true only for status 200 exactly, so any other returned code, such as 204,
        // gives false.
        service.verifyUserProfilePin(
            "Accept",
            user.createAuthorisationToken(TokenScope.CONTENT),
            user.id,
            profileId,
            ProfileVerifyPinRequest(pin)
        ).code() == HttpURLConnection.HTTP_OK
    }
}
