/*
 * Supplies the signed-in user's postcode: it reads the user from UserRepository, makes sure the ID
 * token carries a local TV region, and then asks UserProfileService for the postcode. Updates go
 * straight to the same service. A user whose region is still missing after a forced refresh gets
 * an empty, unflagged result rather than an error. A missing user is reported as
 * UserNotSignedInException.
 */
package com.valbelio.itvplayer.dataaccess.repositories

import com.valbelio.itvplayer.core.domain.buildinfo.BuildInformation
import com.valbelio.itvplayer.core.domain.error.UserNotSignedInException
import com.valbelio.itvplayer.core.domain.registration.RefreshUserUseCase
import com.valbelio.itvplayer.core.domain.repositories.PostcodeRepository
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.domain.services.UserProfileService
import com.valbelio.itvplayer.core.model.postcode.PostcodeResult
import com.valbelio.itvplayer.core.model.web.LocalTvRegion

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PostcodeRepositoryImpl @Inject constructor(
    private val userRepository: UserRepository,
    private val refreshUserUseCase: RefreshUserUseCase,
    private val userProfileService: UserProfileService,
    private val buildInformation: BuildInformation
) : PostcodeRepository {

    /**
     * The result's flag is true only when the region is a ValidLocalTvRegion and the remote
     * postcode is non-empty. For example, a valid region with a null postcode gives
     * PostcodeResult("", false).
     */
    override suspend fun getPostcode(): Result<PostcodeResult> {
        var user =
            userRepository.user ?: return Result.failure(UserNotSignedInException())
        var localTvRegion = user.idToken.localTvRegion
        if (localTvRegion == null || localTvRegion is LocalTvRegion.UnknownLocalTvRegion) {
            // The region is missing, so refresh the user and use the refreshed one from here on
            refreshUserUseCase.refreshUser(forceRevalidation = true)
            // Read again after the refresh, and a null user here also fails with
            // UserNotSignedInException.
            user = userRepository.user ?: return Result.failure(UserNotSignedInException())
            localTvRegion = user.idToken.localTvRegion
        }
        // If there is still no usable region after the refresh, this is treated as success with an
        // empty postcode, so no remote call is made.
        if (localTvRegion == null || localTvRegion == LocalTvRegion.UnknownLocalTvRegion) {
            return Result.success(PostcodeResult("", false))
        }

        val remotePostcodeResult = userProfileService.getUserPostcode(user)

        val exception = remotePostcodeResult.exceptionOrNull()
        if (exception == null) {
            val postcode = remotePostcodeResult.getOrNull() ?: ""
            return Result.success(
                PostcodeResult(
                    postcode,
                    localTvRegion is LocalTvRegion.ValidLocalTvRegion && postcode.isNotEmpty()
                )
            )
        }
        // Service failures are passed on unchanged, and the stack trace is printed only on debug
        // builds.
        if (buildInformation.isDebugBuild) {
            exception.printStackTrace()
        }
        return Result.failure(exception)
    }

    /**
     * Without a signed-in user, no service call is made and UserNotSignedInException is returned.
     */
    override suspend fun updatePostcode(postcode: String): Result<Unit> {
        return userRepository.user?.let {
            userProfileService.updateUserPostcode(it, postcode)
        } ?: Result.failure(UserNotSignedInException())
    }
}
