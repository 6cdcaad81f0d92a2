/*
 * Runs a user's profile operations against a remote profiles API: list, fetch one, add a child
 * profile, update, verify a PIN and delete. Every call sends the same vendor JSON media type, a
 * content-scoped authorisation token built from the user, and the user's id. Fetched and added
 * profiles pass through the mapper into domain profiles. Update and delete responses are wrapped
 * with status code, body and error text and handed to their parsers, which build the edit result.
 * PIN verification reduces to the status code alone.
 */
package com.valbelio.itvplayer.services.profiles.service

import com.valbelio.itvplayer.core.domain.services.ProfileEditResponse
import com.valbelio.itvplayer.core.domain.services.ProfilesService
import com.valbelio.itvplayer.core.model.profiles.Profile
import com.valbelio.itvplayer.core.model.profiles.ProtectionLevel
import com.valbelio.itvplayer.core.model.profiles.types.AdultProfile
import com.valbelio.itvplayer.core.model.profiles.types.ChildProfile
import com.valbelio.itvplayer.core.model.profiles.types.MainProfile
import com.valbelio.itvplayer.core.model.user.User
import com.valbelio.itvplayer.services.account.api.ProfilesApi
import com.valbelio.itvplayer.services.account.api.ProfilesApiFactory
import com.valbelio.itvplayer.services.account.parsers.ProfilesResponseMapper
import com.valbelio.itvplayer.services.account.serial.SerialProfileType
import com.valbelio.itvplayer.services.account.serial.SerialProtectionLevel
import com.valbelio.itvplayer.services.account.serial.requests.ProfileRequest
import com.valbelio.itvplayer.services.account.serial.requests.ProfileVerifyPinRequest
import com.valbelio.itvplayer.services.common.requests.TokenScope
import com.valbelio.itvplayer.services.common.requests.createAuthorisationToken
import com.valbelio.itvplayer.services.common.responses.ResponseWrapper
import com.valbelio.itvplayer.services.profiles.parser.DeleteProfileResponseParser
import com.valbelio.itvplayer.services.profiles.parser.UpdateProfileResponseParser
import java.net.HttpURLConnection

import javax.inject.Inject

class ProfilesServiceImpl @Inject constructor(
    profilesApiFactory: ProfilesApiFactory,
    private val updateProfileResponseParser: UpdateProfileResponseParser,
    private val deleteProfileResponseParser: DeleteProfileResponseParser,
    private val profilesResponseMapper: ProfilesResponseMapper
) : ProfilesService {

    /**
     * Built once when the service is constructed and shared by every method, so each instance
     * holds a single API client.
     */
    private val profilesApi: ProfilesApi = profilesApiFactory.create()

    override suspend fun getUserProfiles(user: User): List<Profile> {
        // Each wrapper in the returned list is mapped on its own, keeping the server's order.
        return profilesApi.getUserProfiles(
            JSON_MEDIA_TYPE, user.createAuthorisationToken(TokenScope.CONTENT), user.id
        ).map { wrapper ->
            profilesResponseMapper.mapResponseToProfile(wrapper)
        }
    }

    override suspend fun getUserProfileById(user: User, profileId: String): Profile {
        val profile = profilesApi.getUserProfileById(
            JSON_MEDIA_TYPE,
            user.createAuthorisationToken(TokenScope.CONTENT), user.id, profileId
        )
        return profilesResponseMapper.mapResponseToProfile(profile)
    }

    override suspend fun addKidsProfileToUser(user: User, kidName: String): Profile {
        // A new child profile is sent with only a nickname and type, so it starts with no PIN and
        // no protection level.
        return profilesApi.addProfileToUser(
            JSON_MEDIA_TYPE, user.createAuthorisationToken(TokenScope.CONTENT),
            JSON_MEDIA_TYPE, user.id,
            ProfileRequest(
                nickname = kidName,
                profileType = SerialProfileType.CHILD,
                pin = null,
                protectionLevel = null
            )
        ).let {
            profilesResponseMapper.mapResponseToProfile(it)
        }
    }

    override suspend fun updateUserProfile(
        user: User,
        profile: Profile,
        hasPinChanged: Boolean,
        currentPin: String?,
        pin: String?,
        name: String?,
        protectionLevel: ProtectionLevel?
    ): ProfileEditResponse {
        // The request carries a full profile, so any field left null falls back to the profile's
        // current value. For example, name = null and protectionLevel = null resend the existing
        // nickname and level. The PIN follows hasPinChanged, not whether pin is null: if true, pin
        // is sent even when null; if false, currentPin is sent. A profile that is not main, adult
        // or child throws IllegalArgumentException while the request is being built, before
        // anything is sent.
        val response = profilesApi.updateUserProfileById(
            JSON_MEDIA_TYPE, user.createAuthorisationToken(TokenScope.CONTENT),
            JSON_MEDIA_TYPE, user.id,
            profile.id,
            ProfileRequest(
                nickname = name ?: profile.nickname,
                profileType = when (profile) {
                    is MainProfile -> SerialProfileType.MAIN
                    is AdultProfile -> SerialProfileType.ADULT
                    is ChildProfile -> SerialProfileType.CHILD
                    else -> throw IllegalArgumentException("Profile is of an unknown subtype")
                },
                pin = if (hasPinChanged) pin else currentPin,
                protectionLevel = SerialProtectionLevel.fromProtectionLevel(
                    protectionLevel ?: profile.protectionLevel
                ),
            )
        )
        // Both the body and the error text are kept because either may be absent depending on the
        // status. This lets the parser choose the result from the status code.
        val updateProfileResponse = ResponseWrapper(
            statusCode = response.code(),
            body = response.body(),
            errorBody = response.errorBody()?.string()
        )
        return updateProfileResponseParser.parse(updateProfileResponse)
    }

    override suspend fun verifyUserProfilePin(user: User, profileId: String, pin: String): Boolean {
        val response = profilesApi.verifyUserProfilePin(
            JSON_MEDIA_TYPE, user.createAuthorisationToken(TokenScope.CONTENT), user.id, profileId,
            ProfileVerifyPinRequest(pin)
        )
        // Only an exact 200 counts as verified. Any other status, including other 2xx codes,
        // returns false.
        return response.code() == HttpURLConnection.HTTP_OK
    }

    override suspend fun deleteUserProfile(user: User, profileId: String): ProfileEditResponse {
        val deleteProfileResponse = profilesApi.deleteUserProfileById(
            acceptHeader = JSON_MEDIA_TYPE,
            contentType = JSON_MEDIA_TYPE,
            authorizationHeader = user.createAuthorisationToken(TokenScope.CONTENT),
            userId = user.id,
            profileId = profileId
        )
        // Uses the same wrapping as updates, so the delete parser sees status, body and error text
        // in one shape.
        val getUserProfileResponse = ResponseWrapper(
            statusCode = deleteProfileResponse.code(),
            body = deleteProfileResponse.body(),
            errorBody = deleteProfileResponse.errorBody()?.string()
        )
        return deleteProfileResponseParser.parse(getUserProfileResponse)
    }

    private companion object {
        /**
         * Versioned vendor media type, passed as both the accept and content-type value on
         * requests that take both.
         */
        const val JSON_MEDIA_TYPE = "application/vnd.account.profile.v1+json"
    }
}
