package com.valbelio.itvplayer.core.domain.user

import com.valbelio.itvplayer.core.model.account.Status
import com.valbelio.itvplayer.core.model.feed.Region

/** User region repository. */
interface UserRegionRepository {

    /**
     * Get the region to be used for news based on what is stored in local persistent storage or, if
     * there is no preferred region, the local TV region if the user is logged in. If no region is
     * found then this method returns null.
     */
    fun getRegion(userStatus: Status, onRegionReturned: (Region) -> Unit = {}): Region?

    /**
     * Set the preferred region for displaying news. If you pass null, this will remove the
     * preference and therefore fall back to the local tv region.
     */
    fun setRegion(region: Region?)
}
