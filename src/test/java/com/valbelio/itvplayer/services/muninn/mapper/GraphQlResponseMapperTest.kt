/*
 * Tests how GraphQlResponseMapper reshapes whole page responses and pre-transmission responses,
 * using the real mapper graph and a reflective proxy for app-config flags. Each test takes a
 * filled response from FullResponses, rewrites the parts under test with copy, and checks
 * ordering, filtering and unit conversion in the result.
 */
package com.valbelio.itvplayer.services.muninn.mapper

import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader
import com.valbelio.itvplayer.core.model.munin.ContainerType
import com.valbelio.itvplayer.services.graphql.mapper.episodepage.TitleMetaDataTypeMapper
import com.valbelio.itvplayer.services.muninn.FullResponses.fullData
import com.valbelio.itvplayer.services.muninn.FullResponses.muninnTypenames
import com.valbelio.itvplayer.services.muninn.PageQuery
import com.valbelio.itvplayer.services.muninn.PreTxQuery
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
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class GraphQlResponseMapperTest {

  private fun mapper(preTxLiveExperience: Boolean): GraphQlResponseMapper {
    // The proxy answers isPretxLiveExperienceEnabled with the given value and returns null for
    // every other method; a method with a primitive return type would then throw
    // NullPointerException if the mapper called it.
    val flags = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppConfigFlagReader::class.java)) { _, method, _ ->
      if (method.name == "isPretxLiveExperienceEnabled") preTxLiveExperience else null
    } as AppConfigFlagReader
    return GraphQlResponseMapper(
      CombinedCollectionItemFieldMapper(
        TitleCollectionItemMapper(AttributionMapper()), BrandCollectionItemMapper(BrandAttributionMapper()),
        SeriesCollectionItemMapper(), SimulcastCollectionItemMapper(), FastChannelCollectionItemMapper(),
        UpsellCollectionItemMapper(), CollectionCollectionItemMapper(), PageCollectionItemMapper(), PromoRailItemMapper()
      ),
      ProgrammePageMapper(
        TitleFieldsMapper(VariantMapper(), TitleMetaDataTypeMapper(), ProgrammeProductionMapper(), AttributionMapper()),
        BrandMapper(), ProgrammeProductionMapper(), AttributionMapper()
      ),
      CategoryPageFieldsMapperImpl(BrandAttributionMapper(), AttributionMapper()),
      ChildContentMapper(),
      ProductionMapper(VariantMapper(), BrandAttributionMapper()),
      AttributionMapper(),
      flags,
    )
  }

  @Test
  fun homePagePutsTheFirstPromotionFirstAndKeepsOnlyRails() {
    val page = fullData(PageQuery(), muninnTypenames).pages.single()
    val item = page.items.single()!!
    // Copies the filled item with the nested container's type and id replaced, so the items below
    // differ only in those two fields.
    fun container(type: String, id: String) = item.copy(targetedContainer = item.targetedContainer!!.copy(
      contentFields = item.targetedContainer!!.contentFields.copy(containerType = type, id = id)))
    // The order is rail, promotion, hero, an item with no container, a second promotion, then
    // rail, so each case the mapper reorders or drops appears once.
    val items = listOf(
      container("Rail", "rail-1"), container("Promotion", "promo-1"), container("Hero", "hero"),
      item.copy(targetedContainer = null), container("Promotion", "promo-2"), container("Rail", "rail-2"),
    )

    val mapped = mapper(false).mapPageResponse(page.copy(items = items))

    // The first promotion moves to the front, the rails keep their relative order, and the hero,
    // the empty item and the second promotion are dropped.
    assertEquals(listOf("promo-1", "rail-1", "rail-2"), mapped.targetedContainers.map { it.id })
    assertEquals(ContainerType.Promotion, mapped.targetedContainers[0].containerType)
    assertEquals(ContainerType.Rail, mapped.targetedContainers[1].containerType)
    // Each rail keeps its content; the filler gives every list one item, hence size 1.
    assertEquals(1, mapped.targetedContainers[1].content.items.size)
  }

  @Test
  fun preTxLiveEventsNeedTheFlagAndTrailerSecondsAreTruncated() {
    val data = fullData(PreTxQuery(), muninnTypenames)
    val pretx = data.preTxV2.single()
    // Only isLiveEvent and the trailer duration change, so the outputs below trace back to them.
    val live = data.copy(preTxV2 = listOf(pretx.copy(isLiveEvent = true, trailer = pretx.trailer!!.copy(duration = 90_500L))))

    val withFlag = mapper(true).mapPreTxResponse(live).single()
    assertTrue(withFlag.isLiveEvent)
    // 90_500 becomes 90: the value is divided by 1000 and the fraction is dropped, not rounded up
    // to 91.
    assertEquals(90L, withFlag.trailerDurationSeconds)
    // Without the flag, the same live input reads as not live.
    assertFalse(mapper(false).mapPreTxResponse(live).single().isLiveEvent)
  }
}
