/*
 * Sponsorship fetches for a request: the collection banner and tile come wrapped in a Result, the
 * kindred banner is returned directly, and the sponsorship may be null.
 */
package com.valbelio.itvplayer.core.domain.services.sponsorship

import com.valbelio.itvplayer.core.model.sponsorship.CollectionBanner
import com.valbelio.itvplayer.core.model.sponsorship.CollectionTile
import com.valbelio.itvplayer.core.model.sponsorship.KindredBanner
import com.valbelio.itvplayer.core.model.sponsorship.Sponsorship
import com.valbelio.itvplayer.core.model.sponsorship.SponsorshipRequest

interface SponsorshipService {
    suspend fun fetchCollectionBanner(request: SponsorshipRequest ): Result<CollectionBanner>
    suspend fun fetchCollectionTile(request: SponsorshipRequest ): Result<CollectionTile>
    suspend fun fetchKindredBanner(request: SponsorshipRequest): KindredBanner
    suspend fun fetchSponsorship(request: SponsorshipRequest): Sponsorship?
}
