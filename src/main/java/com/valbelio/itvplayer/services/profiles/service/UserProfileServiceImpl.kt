/*
 * Wraps the profile web API made by the injected factory, and sends every call the same versioned
 * accept header and an authorisation token built from the given user. The onboarding flag calls
 * invoke the API directly, so their failures reach the caller as thrown. The postcode and profile
 * calls run inside safeApiCallImproved on the injected dispatcher and return its Result. Inside
 * those blocks, non-success HTTP responses are turned into domain exceptions.
 */
package com.valbelio.itvplayer.services.profiles.service

import com.valbelio.itvplayer.core.domain.error.PostcodeException
import com.valbelio.itvplayer.core.domain.error.PostcodeValidationException
import com.valbelio.itvplayer.core.domain.error.ProfileNotFoundException
import com.valbelio.itvplayer.core.domain.error.ProfileUpdateException
import com.valbelio.itvplayer.core.domain.registration.RegistrationData
import com.valbelio.itvplayer.core.domain.services.UserProfileService
import com.valbelio.itvplayer.core.domain.utils.safeApiCallImproved
import com.valbelio.itvplayer.core.model.user.User
import com.valbelio.itvplayer.services.common.requests.TokenScope
import com.valbelio.itvplayer.services.common.requests.createAuthorisationToken
import com.valbelio.itvplayer.services.profiles.api.UserProfileApi
import com.valbelio.itvplayer.services.profiles.api.UserProfileApiFactory
import com.valbelio.itvplayer.services.profiles.serial.ProfilePostcodeRequest
import com.valbelio.itvplayer.services.profiles.serial.ProfileUpdateRequest

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class UserProfileServiceImpl @Inject constructor(
    factory: UserProfileApiFactory,
    private val ioDispatcher: CoroutineDispatcher
) : UserProfileService {
    /**
     * Created once at construction and shared by every method.
     */
    private val api: UserProfileApi = factory.create()

    /**
     * No dispatcher switch or Result wrapping here, unlike the postcode and profile methods.
     */
    override suspend fun getUserHasSeenOnboardingScreen(user: User): Boolean {
        return api.getUserHasSeenProfileOnboarding(
            ACCEPT_HEADER,
            createAuthorisationToken(user, TokenScope.CONTENT),
            user.id
        ).hasSeenKidsOnboarding
    }

    /**
     * The Result may hold null, because the response's postcode field is nullable.
     */
    override suspend fun getUserPostcode(user: User): Result<String?> {
        return safeApiCallImproved(ioDispatcher) {
            api.getUserPostcode(
                ACCEPT_HEADER,
                createAuthorisationToken(user, TokenScope.CONTENT),
                user.id
            ).postcode
        }
    }

    /**
     * The response is not inspected, so a non-success reply is neither reported nor thrown from
     * here.
     */
    override suspend fun updateUserHasSeenOnboardingScreen(user: User) {
        api.updateUserHasSeenProfileOnboarding(
            acceptHeader = ACCEPT_HEADER,
            authorisation = createAuthorisationToken(user, TokenScope.CONTENT),
            userId = user.id
        )
    }

    override suspend fun updateUserPostcode(user: User, postcode: String): Result<Unit> {
        return safeApiCallImproved(ioDispatcher) {
            val response =
                api.updateUserPostcode(
                    acceptHeader = ACCEPT_HEADER,
                    authorisation = createAuthorisationToken(
                        user,
                        TokenScope.CONTENT
                    ),
                    userId = user.id,
                    profilePostcodeRequest = ProfilePostcodeRequest(postcode)
                )
            // Success is checked first, then a 400 throws PostcodeValidationException. Any other
            // code, such as 500, throws PostcodeException; both carry the status code.
            if (response.isSuccessful) {
                Unit
            } else if (response.code() == HTTP_RESPONSE_CODE_BAD_REQUEST) {
                throw PostcodeValidationException(response.code())
            } else {
                throw PostcodeException(response.code())
            }
        }
    }

    override suspend fun updateUserProfile(
        user: User,
        registrationData: RegistrationData
    ): Result<Unit> {
        return safeApiCallImproved(ioDispatcher) {
            // Only this call uses the PROFILES token scope; the others use CONTENT.
            val response = api.updateUserProfile(
                acceptHeader = ACCEPT_HEADER,
                authorisation = createAuthorisationToken(user, TokenScope.PROFILES),
                userId = user.id,
                profileUpdateRequest = ProfileUpdateRequest(
                    title = registrationData.title,
                    firstName = registrationData.firstName,
                    lastName = registrationData.lastName,
                    dateOfBirth = "${registrationData.year}-${registrationData.month}-${registrationData.day}",
                    postcode = registrationData.postcode
                )
            )
            // Success needs a 204 status specifically, so a successful 200 still ends in
            // ProfileUpdateException.
            if (response.isSuccessful && response.code() == HTTP_RESPONSE_CODE_NO_CONTENT) {
                Unit
            } else if (response.code() == HTTP_RESPONSE_CODE_NOT_FOUND) {
                // A 404 is reported as a missing profile; every other failure becomes the generic
                // update exception.
                throw ProfileNotFoundException()
            } else {
                throw ProfileUpdateException()
            }
        }
    }

    private companion object {
        /**
         * This versioned media type is sent as the accept header on every request.
         */
        const val ACCEPT_HEADER = "application/vnd.user.profile.progressive.v1+json"
        const val HTTP_RESPONSE_CODE_NO_CONTENT = 204
        const val HTTP_RESPONSE_CODE_BAD_REQUEST = 400
        const val HTTP_RESPONSE_CODE_NOT_FOUND = 404
    }
}
