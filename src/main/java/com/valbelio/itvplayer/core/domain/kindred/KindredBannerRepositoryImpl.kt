/*
 * Fetches the homepage banner for the kindred banner size by building a sponsorship request from
 * the current user and profile. A named service checker gates the whole call, and nothing else is
 * read when it reports disabled. A dev flag chooses where the user and profile come from: either
 * the account manager's logged-in state, or the user repository together with the current-profile
 * observer. Either way, the user id, profile type and verified-subscription flag go into the
 * request, and any failure of the service call becomes null.
 */
package com.valbelio.itvplayer.core.domain.kindred

import com.valbelio.itvplayer.core.domain.account.ItvAccountManager
import com.valbelio.itvplayer.core.domain.devflags.DevFlags
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider
import com.valbelio.itvplayer.core.domain.profile.CurrentProfileObserver
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.domain.serviceenabler.ServiceChecker
import com.valbelio.itvplayer.core.domain.services.sponsorship.SponsorshipService
import com.valbelio.itvplayer.core.model.account.Account
import com.valbelio.itvplayer.core.model.profiles.ProfileType
import com.valbelio.itvplayer.core.model.profiles.types.AdultProfile
import com.valbelio.itvplayer.core.model.profiles.types.ChildProfile
import com.valbelio.itvplayer.core.model.profiles.types.MainProfile
import com.valbelio.itvplayer.core.model.sponsorship.Area
import com.valbelio.itvplayer.core.model.sponsorship.KindredBanner
import com.valbelio.itvplayer.core.model.sponsorship.SponsorSize
import com.valbelio.itvplayer.core.model.sponsorship.SponsorshipRequest

import javax.inject.Inject
import javax.inject.Named

class KindredBannerRepositoryImpl @Inject constructor(
    private val sponsorshipService: SponsorshipService,
    private val userRepository: UserRepository,
    private val currentProfileObserver: CurrentProfileObserver,
    private val accountManager: ItvAccountManager,
    private val devFlagsProvider: DevFlagsProvider,
    @Named("KINDRED_SERVICE") private val kindredServiceChecker: ServiceChecker
) : KindredBannerRepository {

    /**
     * Retrieve the kindred banner metadata
     */
    override suspend fun getKindredBanner(): KindredBanner? {
        // This check comes first, so a disabled service costs no account lookup or network call
        // and simply yields null.
        if (!kindredServiceChecker.isServiceEnabled()) return null

        // Both branches reduce to a Pair of user and profile, so the mapping into the Triple below
        // is shared by both sources.
        val (userId, profileType, hasVerifiedSubscription) =
            if (devFlagsProvider.isDevFlagEnabled(DevFlags.ACCOUNT_MANAGER)) {
                // When the account state is not LoggedIn, both safe casts give null. The request
                // then carries a null id, a null profile type and false for subscription.
                val accountState = accountManager.account.value
                val user = (accountState as? Account.LoggedIn)?.user
                val currentProfile = (accountState as? Account.LoggedIn)?.activeProfile
                Pair(user, currentProfile)
            } else {
                val user = userRepository.user
                // The profile is read once, at call time, and is not re-read during the request.
                val currentProfile = currentProfileObserver.currentProfile.value
                Pair(user, currentProfile)
            }.let {
                // Profile subtypes map to ProfileType, and any other or null profile maps to null.
                // For example, a null user with a ChildProfile gives (null, CHILD, false).
                Triple(
                    it.first?.id,
                    when (it.second) {
                        is MainProfile -> ProfileType.MAIN
                        is AdultProfile -> ProfileType.ADULT
                        is ChildProfile -> ProfileType.CHILD
                        else -> null
                    },
                    it.first?.hasVerifiedSubscription ?: false
                )
            }

        val request = SponsorshipRequest(
            size = SponsorSize.KINDRED_BANNER,
            area = Area.HOMEPAGE,
            userId = userId,
            profileType = profileType,
            isUserSubscribed = hasVerifiedSubscription
        )
        // runCatching turns any thrown exception into null. Callers therefore cannot tell a failed
        // fetch apart from a disabled service.
        return runCatching { sponsorshipService.fetchKindredBanner(request) }.getOrNull()
    }
}
