/*
 * Calls a remote profile API for a user's profiles: verifying a profile PIN, listing, fetching,
 * adding a child profile, updating and deleting. Every call sends a bearer header built from the
 * user's access token, the user's id and a versioned JSON media type. Update and delete wrap the
 * status code, body and error body text into a ResponseWrapper and hand it to their parsers, while
 * fetch and add results go through ProfilesMapper. The API client is created once at construction
 * and shared by all calls.
 */
package com.valbelio.itvplayer.services.profiles.service

import com.valbelio.itvplayer.entities.profiles.Profile
import com.valbelio.itvplayer.entities.profiles.ProtectionLevel
import com.valbelio.itvplayer.entities.profiles.types.AdultProfile
import com.valbelio.itvplayer.entities.profiles.types.ChildProfile
import com.valbelio.itvplayer.entities.profiles.types.MainProfile
import com.valbelio.itvplayer.entities.user.User
import com.valbelio.itvplayer.core.domain.services.ProfileEditResponse
import com.valbelio.itvplayer.services.ProfilesApiService
import com.valbelio.itvplayer.services.profiles.api.ProfilesApiFactory
import com.valbelio.itvplayer.services.profiles.mapper.ProfilesMapper
import com.valbelio.itvplayer.services.profiles.parser.DeleteProfileResponseParser
import com.valbelio.itvplayer.services.profiles.parser.UpdateProfileResponseParser
import com.valbelio.itvplayer.services.profiles.serial.ProfileRequest
import com.valbelio.itvplayer.services.profiles.serial.ProfileResponse
import com.valbelio.itvplayer.services.profiles.serial.ProfileVerifyPinRequest
import com.valbelio.itvplayer.services.common.responses.ResponseWrapper
import com.valbelio.itvplayer.services.profiles.serial.SerialProfileType
import com.valbelio.itvplayer.services.profiles.serial.SerialProtectionLevel
import javax.inject.Inject

/**
 * Only this exact status counts as a correct PIN in verifyUserProfilePin; any other code,
 * including other 2xx codes such as 204, yields false.
 */
const val HTTP_STATUS_CODE_OK = 200

class ProfilesApiServiceImpl @Inject constructor(
        profilesApiFactory: ProfilesApiFactory,
        private val updateResponseParser: UpdateProfileResponseParser,
        private val deleteResponseParser: DeleteProfileResponseParser,
        private val profilesMapper: ProfilesMapper,
) : ProfilesApiService {

    private val profilesApi = profilesApiFactory.create()

    override suspend fun verifyUserProfilePin(user: User, profileId: String, pin: String): Boolean {
        val verifyPinRequest = ProfileVerifyPinRequest(pin)

        val response =
            profilesApi.verifyUserProfilePin(
                "application/vnd.account.profile.v1+json",
                createBearerHeader(user),
                user.id,
                profileId,
                verifyPinRequest
            )

        return response.code() == HTTP_STATUS_CODE_OK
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

        val profileRequest =
            buildRequest(profile, protectionLevel, hasPinChanged, currentPin, pin, name)

        val serverResponse =
            profilesApi.updateUserProfileById(
                "application/vnd.account.profile.v1+json",
                createBearerHeader(user),
                "application/vnd.account.profile.v1+json",
                user.id,
                profile.id,
                profileRequest
            )

        // The error body is read to a string here so the parser gets the failure text as well as
        // the code; when there is no error body, null is passed.
        return updateResponseParser.parse(
            ResponseWrapper(serverResponse.code(), serverResponse.body(), serverResponse.errorBody()?.string())
        )
    }

    override suspend fun deleteUserProfile(
        user: User,
        profileId: String
    ): ProfileEditResponse {
        val response = profilesApi.deleteUserProfileById(
            "application/vnd.account.profile.v1+json",
            "application/vnd.account.profile.v1+json",
            createBearerHeader(user),
            user.id,
            profileId
        )

        // The wrapping matches updateUserProfile, but the delete parser decides the outcome.
        return deleteResponseParser.parse(
            ResponseWrapper(response.code(), response.body(), response.errorBody()?.string())
        )
    }

    /**
     * Fills each request field from the caller's edit or, when that edit is null, from the current
     * profile, so fields the user did not touch are resent unchanged.
     */
    fun buildRequest(
            profile: Profile,
            protectionLevel:
            ProtectionLevel?,
            hasPinChanged: Boolean,
            currentPin: String?,
            pin: String?,
            name: String?
    ): ProfileRequest {
        val profileName = name ?: profile.nickname
        val profileType = getSerialType(profile)
        // The new pin is sent only when hasPinChanged is true, even if pin is null; otherwise
        // currentPin is sent. For example, hasPinChanged = false, currentPin = "1111" and pin =
        // "2222" sends "1111".
        val profilePin = if (hasPinChanged) pin else currentPin
        val profileProtectionLevel = SerialProtectionLevel.fromProtectionLevel(
            protectionLevel ?: profile.getProtectionLevel()
        )
        return ProfileRequest(profileName, profileType, profilePin, profileProtectionLevel)
    }

    /**
     * Subtypes are tested in this order and the first match wins; any other Profile subtype throws
     * IllegalArgumentException, which escapes from buildRequest and so from updateUserProfile
     * before any request is made.
     */
    fun getSerialType(profile: Profile) = when (profile) {
        is MainProfile -> SerialProfileType.MAIN
        is AdultProfile -> SerialProfileType.ADULT
        is ChildProfile -> SerialProfileType.CHILD
        else -> throw IllegalArgumentException("Profile is of an unknown subtype")
    }

    override suspend fun addKidsProfileToUser(user: User, kidName: String): Profile {
        val request = createRequestForKidsProfile(kidName)
        val serialResponse =
            profilesApi.addProfileToUser(
                "application/vnd.account.profile.v1+json",
                createBearerHeader(user),
                "application/vnd.account.profile.v1+json",
                user.id,
                request
            )
        return profilesMapper.mapResponseToProfile(serialResponse)
    }

    /**
     * A new child profile is created with only a name: pin and protection level are sent as null.
     */
    fun createRequestForKidsProfile(kidName: String) =
            ProfileRequest(kidName, SerialProfileType.CHILD, null, null)

    override suspend fun getUserProfiles(user: User): List<Profile> {
        val serialResponses =
            profilesApi.getUserProfiles("application/vnd.account.profile.v1+json", createBearerHeader(user), user.id)
        return mapResponseListToProfiles(profilesMapper, serialResponses)
    }

    override suspend fun getUserProfileById(user: User, profileId: String): Profile {
        val serialResponse =
            profilesApi.getUserProfileById("application/vnd.account.profile.v1+json", createBearerHeader(user), user.id, profileId)
        return profilesMapper.mapResponseToProfile(serialResponse)
    }

    /**
     * Maps each response in order; an empty list yields an empty list.
     */
    fun mapResponseListToProfiles(
            mapper: ProfilesMapper,
            it: List<ProfileResponse>
    ): List<Profile> =
            it.map { singleResponse -> mapper.mapResponseToProfile(singleResponse) }

    /**
     * Prefixes the raw access token with "Bearer " for every call, so a raw token abc becomes
     * "Bearer abc".
     */
    fun createBearerHeader(user: User) = "Bearer ${user.accessToken.rawValue}"
}
