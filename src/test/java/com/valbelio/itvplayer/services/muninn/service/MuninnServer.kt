/*
 * Shared helpers for the muninn service tests. Server is an Apollo NetworkTransport that records
 * every operation and answers it in-process with fullData built from that operation's own
 * selection. params fixes the query arguments, and responseMapper wires the full mapper tree.
 * Tests build an ApolloClient on Server, call a service, read requests to check the variables put
 * into each query, and compare the mapped result with fullData for the same operation. Operation
 * names listed in empty get a response without data, which drives a service's no-data path.
 */
package com.valbelio.itvplayer.services.muninn.service

import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.network.NetworkTransport
import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader
import com.valbelio.itvplayer.services.graphql.mapper.episodepage.TitleMetaDataTypeMapper
import com.valbelio.itvplayer.services.muninn.FullResponses.fullData
import com.valbelio.itvplayer.services.muninn.FullResponses.muninnTypenames
import com.valbelio.itvplayer.services.muninn.mapper.ChildContentMapper
import com.valbelio.itvplayer.services.muninn.mapper.GraphQlResponseMapper
import com.valbelio.itvplayer.services.muninn.mapper.ProductionMapper
import com.valbelio.itvplayer.services.muninn.mapper.categoryPageFieldsMapper.CategoryPageFieldsMapperImpl
import com.valbelio.itvplayer.services.muninn.mapper.collectionitem.BrandCollectionItemMapper
import com.valbelio.itvplayer.services.muninn.mapper.collectionitem.CollectionCollectionItemMapper
import com.valbelio.itvplayer.services.muninn.mapper.collectionitem.CombinedCollectionItemFieldMapper
import com.valbelio.itvplayer.services.muninn.mapper.collectionitem.FastChannelCollectionItemMapper
import com.valbelio.itvplayer.services.muninn.mapper.collectionitem.PageCollectionItemMapper
import com.valbelio.itvplayer.services.muninn.mapper.collectionitem.PromoRailItemMapper
import com.valbelio.itvplayer.services.muninn.mapper.collectionitem.SeriesCollectionItemMapper
import com.valbelio.itvplayer.services.muninn.mapper.collectionitem.SimulcastCollectionItemMapper
import com.valbelio.itvplayer.services.muninn.mapper.collectionitem.TitleCollectionItemMapper
import com.valbelio.itvplayer.services.muninn.mapper.collectionitem.UpsellCollectionItemMapper
import com.valbelio.itvplayer.services.muninn.mapper.common.AttributionMapper
import com.valbelio.itvplayer.services.muninn.mapper.common.BrandAttributionMapper
import com.valbelio.itvplayer.services.muninn.mapper.programmepage.BrandMapper
import com.valbelio.itvplayer.services.muninn.mapper.programmepage.ProgrammePageMapper
import com.valbelio.itvplayer.services.muninn.mapper.programmepage.ProgrammeProductionMapper
import com.valbelio.itvplayer.services.muninn.mapper.programmepage.TitleFieldsMapper
import com.valbelio.itvplayer.services.muninn.mapper.programmepage.VariantMapper
import com.valbelio.itvplayer.services.muninn.provider.MuninnParamsProvider
import com.valbelio.itvplayer.services.muninn.type.Broadcaster
import com.valbelio.itvplayer.services.muninn.type.Feature
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/** Answers each operation with a full document for it, or no data for the operations in [empty]. */
internal class Server(private val empty: Set<String> = emptySet()) : NetworkTransport {
  /**
   * Operations are kept in call order. Tests index or destructure this list, so the number and
   * order of a service's calls matter.
   */
  val requests = mutableListOf<Operation<*>>()

  override fun <D : Operation.Data> execute(request: ApolloRequest<D>): Flow<ApolloResponse<D>> {
    requests += request.operation
    // The response reuses the request's operation and uuid. Data is set only for operations not
    // named in empty.
    val response = ApolloResponse.Builder(request.operation, request.requestUuid)
    if (request.operation.name() !in empty) response.data(fullData(request.operation, muninnTypenames))
    // One response per request, emitted at once with no network involved.
    return flowOf(response.build())
  }

  override fun dispose() = Unit
}

/**
 * Fixed query arguments. Tier-filtered queries send requiredTiers (FREE only), while the page
 * query sends allTiers, as PageAndCategoryServicesTest checks.
 */
internal val params = object : MuninnParamsProvider {
  override val variantFeatureSet = listOf(Feature.HD)
  override val broadcaster = Broadcaster.ITV
  override val requiredTiers = listOf("FREE")
  override val allTiers = listOf("FREE", "PAID")
  override val newsCCIDs = emptyList<String>()
}

/** The mapper as the services get it; AppConfigFlagReader answers null or false to every flag. */
internal fun responseMapper(): GraphQlResponseMapper {
  // Returning null from a proxy method whose return type is any other primitive throws at the
  // call, so this reader only serves flags that return Boolean or a reference type.
  val flags = Proxy.newProxyInstance(AppConfigFlagReader::class.java.classLoader, arrayOf(AppConfigFlagReader::class.java)) { _, method, _ ->
    if (method.returnType == Boolean::class.javaPrimitiveType) false else null
  }
    as AppConfigFlagReader
  val programmePageMapper = ProgrammePageMapper(
    TitleFieldsMapper(VariantMapper(), TitleMetaDataTypeMapper(), ProgrammeProductionMapper(), AttributionMapper()),
    BrandMapper(), ProgrammeProductionMapper(), AttributionMapper()
  )
  // Every child mapper is created fresh on each call, so two responseMapper() results share no
  // instances.
  val responseMapper = GraphQlResponseMapper(
    CombinedCollectionItemFieldMapper(
      TitleCollectionItemMapper(AttributionMapper()), BrandCollectionItemMapper(BrandAttributionMapper()),
      SeriesCollectionItemMapper(), SimulcastCollectionItemMapper(), FastChannelCollectionItemMapper(),
      UpsellCollectionItemMapper(), CollectionCollectionItemMapper(), PageCollectionItemMapper(), PromoRailItemMapper()
    ),
    programmePageMapper, CategoryPageFieldsMapperImpl(BrandAttributionMapper(), AttributionMapper()),
    ChildContentMapper(), ProductionMapper(VariantMapper(), BrandAttributionMapper()), AttributionMapper(), flags,
  )
  return responseMapper
}
