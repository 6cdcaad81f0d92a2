/*
 * Fetches programme pages and title-or-brand lookups over GraphQL through the Apollo client,
 * filling broadcaster and feature-set variables from MuninnParamsProvider. Brand lookups by legacy
 * id or ccid run ProgrammePageQuery and map the data with GraphQlResponseMapper. Title lookups
 * first run TitleCcidLegacyIdQuery to find the brand legacy id of the first title, then call
 * getProgrammePage, so they make two round trips. Title-or-brand lookups put one id into every
 * candidate variable and hand the data to BrandOrTitleMapper. A missing value at any step throws
 * NoValidResultException.
 */
package com.valbelio.itvplayer.services.muninn.service

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.valbelio.itvplayer.core.domain.exceptions.NoValidResultException
import com.valbelio.itvplayer.core.domain.programme.entity.ProgrammePageDomainEntity
import com.valbelio.itvplayer.core.domain.programme.entity.ProgrammeTitleOrBrandDomainEntity
import com.valbelio.itvplayer.dataaccess.services.graphql.muninn.ProgrammePageService
import com.valbelio.itvplayer.services.muninn.ProgrammePageQuery
import com.valbelio.itvplayer.services.muninn.TitleCcidLegacyIdQuery
import com.valbelio.itvplayer.services.muninn.TitlesOrBrandByCCIdOrLegacyQuery
import com.valbelio.itvplayer.services.muninn.TitlesOrBrandByLegacyIdQuery
import com.valbelio.itvplayer.services.muninn.mapper.GraphQlResponseMapper
import com.valbelio.itvplayer.services.muninn.mapper.programmepage.BrandOrTitleMapper
import com.valbelio.itvplayer.services.muninn.provider.MuninnParamsProvider

import javax.inject.Inject

class ProgrammePageServiceImpl @Inject constructor(
    private val client: ApolloClient,
    private val paramsProvider: MuninnParamsProvider,
    private val responseMapper: GraphQlResponseMapper,
    private val brandOrTitleMapper: BrandOrTitleMapper
) : ProgrammePageService {

    override suspend fun getProgrammePage(brandLegacyId: String): ProgrammePageDomainEntity {
        // The brand legacy id is the key here, while broadcaster and variantFeatureSet come from
        // paramsProvider and are left out of the request when null.
        val query = ProgrammePageQuery(
            broadcaster = Optional.presentIfNotNull(paramsProvider.broadcaster),
            brandLegacyId = Optional.presentIfNotNull(brandLegacyId),
            features = Optional.presentIfNotNull(paramsProvider.variantFeatureSet)
        )
        val response = client.query(query).execute()
        // A response without data ends the call with NoValidResultException instead of passing
        // null to the mapper, and getProgrammePageWithCcid follows the same rule.
        val result = response.data ?: throw NoValidResultException

        return responseMapper.mapProgrammePageResponse(result)
    }

    /**
     * Uses the same ProgrammePageQuery as getProgrammePage, but keyed by brandCcid and with
     * brandLegacyId unset.
     */
    override suspend fun getProgrammePageWithCcid(brandCcid: String): ProgrammePageDomainEntity {
        val query = ProgrammePageQuery(
            broadcaster = Optional.presentIfNotNull(paramsProvider.broadcaster),
            brandCcid = Optional.presentIfNotNull(brandCcid),
            features = Optional.presentIfNotNull(paramsProvider.variantFeatureSet)
        )
        val response = client.query(query).execute()
        val result = response.data ?: throw NoValidResultException

        return responseMapper.mapProgrammePageResponse(result)
    }

    /**
     * Resolves the title's brand in one request, then fetches the page through getProgrammePage,
     * so two queries run in order.
     */
    override suspend fun getProgrammePageWithTitleCcid(titleCcid: String): ProgrammePageDomainEntity {
        val query = TitleCcidLegacyIdQuery(
            broadcaster = Optional.presentIfNotNull(paramsProvider.broadcaster),
            titleCcid = Optional.presentIfNotNull(titleCcid),
            features = Optional.presentIfNotNull(paramsProvider.variantFeatureSet)
        )

        val response = client.query(query).execute()
        val result = response.data ?: throw NoValidResultException
        // Only the first matching title is used, and a null or empty titles list or a title
        // without brandLegacyId throws NoValidResultException before the second request.
        val titleResult = result.titles?.firstOrNull() ?: throw NoValidResultException
        val brandLegacyId = titleResult.brandLegacyId ?: throw NoValidResultException

        // Any exception from the second query, such as a response with no data, propagates from
        // here unchanged.
        return getProgrammePage(brandLegacyId)
    }

    /**
     * Takes the same two-step path as getProgrammePageWithTitleCcid, but looks the title up by
     * titleLegacyId.
     */
    override suspend fun getProgrammePageWithTitleLegacyId(titleLegacyId: String): ProgrammePageDomainEntity {
        val query = TitleCcidLegacyIdQuery(
            broadcaster = Optional.presentIfNotNull(paramsProvider.broadcaster),
            titleLegacyId = Optional.presentIfNotNull(titleLegacyId),
            features = Optional.presentIfNotNull(paramsProvider.variantFeatureSet)
        )

        val response = client.query(query).execute()
        val result = response.data ?: throw NoValidResultException
        val titleResult = result.titles?.firstOrNull() ?: throw NoValidResultException
        val brandLegacyId = titleResult.brandLegacyId ?: throw NoValidResultException

        return getProgrammePage(brandLegacyId)
    }

    override suspend fun getTitlesOrBrandByCcidOrLegacyId(ccidOrLegacyId: String): ProgrammeTitleOrBrandDomainEntity {
        // The one id is sent as the ccid, the title legacy id and the brand legacy id at once, so
        // a match on any of the three can come back. This query sends no broadcaster or feature
        // set, and the returned data goes to BrandOrTitleMapper whichever variable matched.
        val query = TitlesOrBrandByCCIdOrLegacyQuery(
            maybeCCId = Optional.presentIfNotNull(ccidOrLegacyId),
            maybeTitleLegacyId = Optional.presentIfNotNull(ccidOrLegacyId),
            maybeBrandLegacyId = Optional.presentIfNotNull(ccidOrLegacyId)
        )
        val response = client.query(query).execute()
        val result = response.data ?: throw NoValidResultException

        return brandOrTitleMapper.convertToBrandOrTitleDataDomainEntity(result)
    }

    override suspend fun getTitlesOrBrandByLegacyId(legacyId: String): ProgrammeTitleOrBrandDomainEntity {

        // Works like the ccid-or-legacy lookup but leaves out the ccid variable, so only a title
        // or brand legacy id can match.
        val query = TitlesOrBrandByLegacyIdQuery(
            maybeTitleLegacyId = Optional.presentIfNotNull(legacyId),
            maybeBrandLegacyId = Optional.presentIfNotNull(legacyId)
        )
        val response = client.query(query).execute()
        val result = response.data ?: throw NoValidResultException

        return brandOrTitleMapper.convertToBrandOrTitleDataDomainEntity(result)
    }
}
