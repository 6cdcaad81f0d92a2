/*
 * Works out which news region to show, preferring a region name saved in persistent storage and
 * otherwise using a logged-in user's local TV region. getRegion reads the saved name first. The
 * local region comes from the account manager when the ACCOUNT_MANAGER dev flag is on, from the
 * user repository otherwise, and is skipped for logged-out users. Both sources are lowercased and
 * mapped through parseRegion. setRegion writes a region's name back to the storage that getRegion
 * reads.
 */
package com.valbelio.itvplayer.core.domain.user

import com.valbelio.itvplayer.core.domain.account.ItvAccountManager
import com.valbelio.itvplayer.core.domain.devflags.DevFlags
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.model.account.Account
import com.valbelio.itvplayer.core.model.account.Status
import com.valbelio.itvplayer.core.model.feed.Region
import com.valbelio.itvplayer.core.model.user.User
import com.valbelio.itvplayer.core.model.web.LocalTvRegion

import javax.inject.Inject

/** User region repository implementation. */
class UserRegionRepositoryImpl
@Inject
constructor(
    private val userRepository: UserRepository,
    private val storageReader: PersistentStorageReader,
    private val storageWriter: PersistentStorageWriter,
    private val accountManager: ItvAccountManager,
    private val devFlagsProvider: DevFlagsProvider
) : UserRegionRepository {

    // Returns the resolved region and also passes any non-null result to onRegionReturned, so
    // callers can use either the return value or the callback.
    override fun getRegion(userStatus: Status, onRegionReturned: (Region) -> Unit): Region? {
        val value = storageReader.getSelectedNewsRegion()

        // Any status other than LOGGED_OUT counts as logged in here.
        val loggedIn = userStatus != Status.LOGGED_OUT
        val localRegion =
            if (devFlagsProvider.isDevFlagEnabled(DevFlags.ACCOUNT_MANAGER) && loggedIn) {
                // With the dev flag on, the user comes from the account manager's current account,
                // taken as Account.LoggedIn; otherwise the user repository supplies it.
                User.run { (accountManager.account.value as Account.LoggedIn).user.getLocalRegion() }
            } else if (loggedIn) {
                User.run { userRepository.user.getLocalRegion() }
            } else {
                null
            }

        // Only a ValidLocalTvRegion carries a region string, so any other LocalTvRegion gives a
        // null result when nothing is stored.
        val isValidLocalRegion = localRegion is LocalTvRegion.ValidLocalTvRegion

        // A stored preference takes priority: if it does not parse, null is returned and the local
        // TV region is not tried.
        if (value != null) {
            // Lowercasing lets a stored name such as "ANGLIA_EAST" match the lowercase constants,
            // which gives Region.ANGLIA.
            val region = parseRegion(value.lowercase())
            region?.let(onRegionReturned)
            return region
        }

        return if (loggedIn && localRegion != null && isValidLocalRegion) {
            val region = parseRegion((localRegion as LocalTvRegion.ValidLocalTvRegion).region.lowercase())
            // The callback fires only for a parsed region; an unknown local region name returns
            // null without calling it.
            if (region?.name != null) {
                onRegionReturned(region)
            }
            region
        } else {
            null
        }
    }

    override fun setRegion(region: Region?) {
        // Only the region's name is stored; getRegion later lowercases and parses it back.
        storageWriter.setSelectedRegion(region?.name)
    }

    /**
     * Maps a region name to the [Region] that news is provided for, or null if the name is not
     * known.
     */
    private fun parseRegion(region: String): Region? =
        when (region) {
            // Several sub-region names map to one news Region; for example, "belmont" and
            // "emley_moor" both give CALENDAR.
            ANGLIA_EAST, ANGLIA_WEST, ANGLIA -> Region.ANGLIA
            BORDER, BORDER_ENGLAND, BORDER_SCOTLAND -> Region.BORDER
            CALENDAR, BELMONT, EMLEY_MOOR -> Region.CALENDAR
            CENTRAL, CENTRAL_WEST, CENTRAL_EAST -> Region.CENTRAL
            CHANNEL_ISLANDS, CHANNEL -> Region.CHANNEL
            GRANADA -> Region.GRANADA
            LONDON -> Region.LONDON
            MERIDIAN_THAMES_VALLEY,
            MERIDIAN_EAST,
            MERIDIAN_SOUTH_COAST,
            MERIDIAN -> Region.MERIDIAN
            TYNE_TEES -> Region.TYNE_TEES
            UTV, ULSTER -> Region.UTV
            WALES -> Region.WALES
            WEST_COUNTRY, WEST -> Region.WEST_COUNTRY
            else -> null
        }

    // Every key is lowercase because parseRegion only receives lowercased input, so a key
    // containing capitals would never match.
    private companion object {
        const val ULSTER: String = "ulster"
        const val BELMONT: String = "belmont"
        const val EMLEY_MOOR: String = "emley_moor"
        const val CALENDAR: String = "calendar"

        const val TYNE_TEES: String = "tyne_tees"

        const val UTV: String = "utv"
        const val ANGLIA_WEST: String = "anglia_west"
        const val ANGLIA_EAST: String = "anglia_east"
        const val ANGLIA: String = "anglia"

        const val CENTRAL: String = "central"
        const val CENTRAL_WEST: String = "central_west"
        const val CENTRAL_EAST: String = "central_east"

        const val CHANNEL_ISLANDS: String = "channel_islands"
        const val CHANNEL: String = "channel"

        const val MERIDIAN_THAMES_VALLEY = "meridian_thames_valley"
        const val MERIDIAN_EAST = "meridian_east"
        const val MERIDIAN_SOUTH_COAST = "meridian_south_coast"
        const val MERIDIAN = "meridian"

        const val BORDER_ENGLAND = "border_england"
        const val BORDER_SCOTLAND = "border_scotland"
        const val BORDER = "border"

        const val WEST_COUNTRY: String = "west_country"
        const val WEST: String = "west"

        const val GRANADA: String = "granada"

        const val WALES: String = "wales"

        const val LONDON: String = "london"
    }
}
