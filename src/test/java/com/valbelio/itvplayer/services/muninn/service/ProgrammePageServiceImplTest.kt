/*
 * Checks the two-step load behind getProgrammePageWithTitleCcid and the no-data path. The service
 * first sends TitleCcidLegacyIdQuery for the title, then sends ProgrammePageQuery with the brand
 * legacy id taken from the first title returned. Both requests are read back from the recording
 * Server in order, and the page's brand is compared with fullData for the page query.
 */
package com.valbelio.itvplayer.services.muninn.service

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.valbelio.itvplayer.core.domain.exceptions.NoValidResultException
import com.valbelio.itvplayer.services.muninn.FullResponses.fullData
import com.valbelio.itvplayer.services.muninn.FullResponses.muninnTypenames
import com.valbelio.itvplayer.services.muninn.ProgrammePageQuery
import com.valbelio.itvplayer.services.muninn.TitleCcidLegacyIdQuery
import com.valbelio.itvplayer.services.muninn.mapper.programmepage.BrandOrTitleMapper
import com.valbelio.itvplayer.services.muninn.type.Broadcaster
import com.valbelio.itvplayer.services.muninn.type.Feature
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class ProgrammePageServiceImplTest {

  private fun service(server: Server) =
    ProgrammePageServiceImpl(ApolloClient.Builder().networkTransport(server).build(), params, responseMapper(), BrandOrTitleMapper())

  @Test
  fun titleCcidLoadsThePageOfItsBrand() = runTest {
    val server = Server()
    val page = service(server).getProgrammePageWithTitleCcid("title-ccid")

    val lookup = server.requests[0] as TitleCcidLegacyIdQuery
    assertEquals(Optional.present("title-ccid"), lookup.titleCcid)
    assertEquals(Optional.present(Broadcaster.ITV), lookup.broadcaster)
    // This rebuilds the lookup answer exactly as Server built it, so the page query must carry
    // this brand legacy id.
    val brandLegacyId = fullData(lookup, muninnTypenames).titles!!.first()!!.brandLegacyId
    val pageQuery = server.requests[1] as ProgrammePageQuery
    assertEquals(Optional.present(brandLegacyId), pageQuery.brandLegacyId)
    // The features come from params.variantFeatureSet.
    assertEquals(Optional.present(listOf(Feature.HD)), pageQuery.features)
    assertEquals(fullData(pageQuery, muninnTypenames).brands.single().ccid, page.brand!!.ccid)
  }

  @Test
  fun aResponseWithoutDataIsNoValidResult() = runTest {
    val error = runCatching { service(Server(setOf("ProgrammePage"))).getProgrammePageWithCcid("brand") }.exceptionOrNull()
    // NoValidResultException is an object, so the thrown value must be that one instance.
    assertSame(NoValidResultException, error)
  }
}
