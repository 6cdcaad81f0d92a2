/*
 * Exercises the muninn mappers on responses filled by FullResponses, where every selected field is
 * present and each list holds one item, so single() and !! on the generated data succeed. Most
 * tests take that full baseline, copy it with one field changed (a missing channel, an empty list,
 * a different typename), then check which output field moves or whether the result becomes null.
 * The mappers are built by hand with their real dependencies, so the whole mapping path runs
 * without a network call.
 */
package com.valbelio.itvplayer.services.muninn

import com.valbelio.itvplayer.core.model.channel.ChannelId
import com.valbelio.itvplayer.core.model.feed.PageOnwardJourney
import com.valbelio.itvplayer.core.model.feed.Production
import com.valbelio.itvplayer.core.model.feed.Programme
import com.valbelio.itvplayer.core.model.feed.Promotion
import com.valbelio.itvplayer.core.model.feed.PromotionType
import com.valbelio.itvplayer.core.model.feed.UpsellPromotion
import com.apollographql.apollo.api.ApolloResponse
import java.util.UUID
import com.valbelio.itvplayer.core.model.feed.Tier
import com.valbelio.itvplayer.services.muninn.FullResponses.fullData
import com.valbelio.itvplayer.services.muninn.FullResponses.muninnTypenames
import com.valbelio.itvplayer.services.muninn.fragment.BrandAttributionFragment
import com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields
import com.valbelio.itvplayer.services.muninn.fragment.TitleAttributionFragment
import com.valbelio.itvplayer.services.muninn.mapper.ChildContentMapper
import com.valbelio.itvplayer.services.muninn.mapper.ProductionMapper
import com.valbelio.itvplayer.services.muninn.mapper.categoryPageFieldsMapper.CategoryPageFieldsMapperImpl
import com.valbelio.itvplayer.services.muninn.mapper.collectionitem.BrandCollectionItemMapper
import com.valbelio.itvplayer.services.muninn.mapper.collectionitem.CollectionCollectionItemMapper
import com.valbelio.itvplayer.services.muninn.mapper.collectionitem.CombinedCollectionItemFieldMapper
import com.valbelio.itvplayer.services.muninn.mapper.collectionitem.FastChannelCollectionItemMapper
import com.valbelio.itvplayer.services.muninn.mapper.collectionitem.SeriesCollectionItemMapper
import com.valbelio.itvplayer.services.muninn.mapper.collectionitem.SimulcastCollectionItemMapper
import com.valbelio.itvplayer.services.muninn.mapper.collectionitem.TitleCollectionItemMapper
import com.valbelio.itvplayer.services.muninn.mapper.collectionitem.UpsellCollectionItemMapper
import com.valbelio.itvplayer.services.muninn.mapper.collectionitem.PageCollectionItemMapper
import com.valbelio.itvplayer.services.muninn.mapper.collectionitem.PromoRailItemMapper
import com.valbelio.itvplayer.services.muninn.mapper.common.AttributionMapper
import com.valbelio.itvplayer.services.muninn.mapper.common.BrandAttributionMapper
import com.valbelio.itvplayer.services.muninn.mapper.programmepage.VariantMapper
import com.valbelio.itvplayer.services.muninn.type.AdRule
import com.valbelio.itvplayer.services.muninn.type.Category
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class MuninnMappersTest {
  private val productionMapper = ProductionMapper(VariantMapper(), BrandAttributionMapper())
  private val categoryMapper = CategoryPageFieldsMapperImpl(BrandAttributionMapper(), AttributionMapper())

  /**
   * muninnTypenames resolves the Title interface to Episode, so the version's title arrives typed
   * as an episode.
   */
  private val version = fullData(ProductionQuery(), muninnTypenames).versions.single()

  @Test
  fun productionCarriesTheVersionAndTitleIds() {
    val production = productionMapper.map(version)
    // Each assertion pairs an output field with its source: ccid and legacyId from the version,
    // titleCCId and the programme ccid from the title and its brand, and nextCCId from the next
    // available title's latest version.
    assertEquals(version.ccid, production.ccid)
    assertEquals(version.legacyId, production.productionId)
    assertEquals(version.title.ccid, production.titleCCId)
    assertEquals(version.title.nextAvailableTitle?.latestAvailableVersion?.ccid, production.nextCCId)
    // The channel id is the raw value of the channel enum, which the filler sets to the enum's
    // first value.
    assertEquals(ChannelId(version.title.channel!!.name.rawValue), production.channel)
    assertEquals(version.title.brand!!.ccid, production.programme.ccid)
  }

  @Test
  fun productionWithoutChannelFails() {
    val noChannel = version.copy(title = version.title.copy(channel = null))
    val error = runCatching { productionMapper.map(noChannel) }.exceptionOrNull()
    // The mapper does not return null here; it throws, and the message must start with "channel is
    // null" for this test to pass.
    assertTrue(error is NullPointerException && error.message!!.startsWith("channel is null"))
  }

  @Test
  fun onlyTheFirstAvailabilityWithAdRuleAlwaysRequiresAds() {
    // end = 42 gives the last assertion a value it can tell apart from the filled one.
    val always = version.availability.single().copy(adRule = AdRule.ALWAYS, end = 42L)
    val never = always.copy(adRule = AdRule.NEVER)
    // The ad rule of the first availability decides: ALWAYS then NEVER requires ads, while the
    // same two in reverse order do not.
    assertTrue(productionMapper.map(version.copy(availability = listOf(always, never))).requiresAds)
    assertFalse(productionMapper.map(version.copy(availability = listOf(never, always))).requiresAds)
    // With no availability at all, the mapper neither requires ads nor sets an end.
    val none = productionMapper.map(version.copy(availability = emptyList()))
    assertFalse(none.requiresAds)
    assertNull(none.availabilityEnd)
    assertEquals(42L, productionMapper.map(version.copy(availability = listOf(always))).availabilityEnd)
  }

  @Test
  fun categoriesComeFromTheFirstNonEmptyList() {
    val title = version.title
    // With the brand's categories empty, the Film fragment's list is the first non-empty one,
    // which gives FILM.
    val brandless = title.copy(brand = title.brand!!.copy(categories = emptyList()),
      onFilm = ProductionQuery.OnFilm(listOf(Category.FILM), emptyList()))
    assertEquals(listOf("FILM"), productionMapper.map(version.copy(title = brandless)).categories)
    // With no brand and no film fragment, the Special fragment supplies NEWS; the programme then
    // takes its ccid from the title itself, and its tier comes out as Paid.
    val special = title.copy(brand = null, onFilm = null,
      onSpecial = ProductionQuery.OnSpecial(listOf(Category.NEWS), emptyList()))
    val production = productionMapper.map(version.copy(title = special))
    assertEquals(listOf("NEWS"), production.categories)
    assertEquals(Tier.Paid, production.programme.tier)
    assertEquals(title.ccid, production.programme.ccid)
  }

  @Test
  fun attributionNeedsBothNameAndImage() {
    val brandMapper = BrandAttributionMapper()
    val owner = BrandAttributionFragment.ContentOwner("Owner", BrandAttributionFragment.ImageUrls1("img"))
    // A content owner with both a name and an image maps, and its name becomes the owner id;
    // dropping only the image makes the whole attribution null.
    assertEquals("Owner", brandMapper.map(BrandAttributionFragment.Attribution(null, owner))!!.contentOwner!!.id)
    assertNull(brandMapper.map(BrandAttributionFragment.Attribution(null, owner.copy(imageUrls = null))))
    // A partnership with an image but no name, and no content owner, also yields null.
    assertNull(brandMapper.map(BrandAttributionFragment.Attribution(
      BrandAttributionFragment.Partnership(null, BrandAttributionFragment.ImageUrls("img")), null)))
    // AttributionMapper keeps the same rule for a named partnership without images, and
    // mapContentOwner returns null for an argument that is not an owner fragment at all.
    assertNull(AttributionMapper().mapPartnership(TitleAttributionFragment.Partnership("P", null)))
    assertNull(AttributionMapper().mapContentOwner("not a fragment"))
  }

  @Test
  fun categoryPageListsBrandsFirstAndDropsTitlesNotAvailable() {
    val data = fullData(CategoryPageQuery(), muninnTypenames)
    val brand = data.brands.single().categoryPageBrandFields
    val title = data.titles.single().categoryPageTitleFields
    val programmes = categoryMapper.mapCategoryToFeedResults("drama", listOf(brand), listOf(title))
    // Brands come before titles, and a title's programme id is its brandLegacyId, not a title id.
    assertEquals(listOf(brand.legacyId, title.brandLegacyId), programmes.map { it.programmeId })
    assertEquals(title.latestAvailableVersion!!.ccid, programmes[1].latestProduction!!.ccid)

    // A title that is not available now, or that has no channel, is still listed, but without a
    // latest production.
    val offAir = categoryMapper.mapCategoryToFeedResults("drama", emptyList(), listOf(title.copy(availableNow = false)))
    assertNull(offAir.single().latestProduction)
    val noChannel = categoryMapper.mapCategoryToFeedResults("drama", emptyList(), listOf(title.copy(channel = null)))
    assertNull(noChannel.single().latestProduction)
  }

  @Test
  fun collectionTilesFollowTheirJourney() {
    val page = CollectionItemFields.OnPageCollectionItem("News", null, null, true, null,
      CollectionItemFields.PageItem("p1", Category.NEWS))
    val pages = PageCollectionItemMapper()
    // The page item's category picks the journey: with a category it is Categories named by the
    // enum; without one it falls back to ContentPartner keyed by the page id.
    assertEquals(PageOnwardJourney.Categories("NEWS"), pages.convertPageCollection(page).pageOnwardJourney)
    assertEquals(PageOnwardJourney.ContentPartner("p1"),
      pages.convertPageCollection(page.copy(pageItem = page.pageItem.copy(category = null))).pageOnwardJourney)

    val tile = CollectionItemFields.OnCollectionCollectionItem(null, null, null, false, null,
      CollectionItemFields.CollectionItem("c1", "Boxsets", false, CollectionItemFields.SubsequentJourney("/boxsets", null)))
    val collection = CollectionCollectionItemMapper().convertCollection(tile)
    assertEquals("Boxsets", collection.title)
    // The destination comes from the subsequent journey's URL, and the title comes from the inner
    // collection item.
    assertEquals("/boxsets", collection.destinationUrl)

    val video = CollectionItemFields.PromoVideo("10/1", "https://video", 30_000L)
    val promo = CollectionItemFields.OnPromoRailItem("Trailer", null, video)
    // A promo rail item maps only when it has a video and that video names related content, and
    // the related ccid is carried onto the result.
    assertEquals("10/1", PromoRailItemMapper().convertPromoRail(promo)!!.promoVideo.relatedContentCCId)
    assertNull(PromoRailItemMapper().convertPromoRail(promo.copy(promoVideo = null)))
    assertNull(PromoRailItemMapper().convertPromoRail(promo.copy(promoVideo = video.copy(relatedContentCCId = null))))
  }

  private val railItems = CombinedCollectionItemFieldMapper(
    TitleCollectionItemMapper(AttributionMapper()), BrandCollectionItemMapper(BrandAttributionMapper()),
    SeriesCollectionItemMapper(), SimulcastCollectionItemMapper(), FastChannelCollectionItemMapper(),
    UpsellCollectionItemMapper(), CollectionCollectionItemMapper(), PageCollectionItemMapper(), PromoRailItemMapper()
  )

  /**
   * Adding a CollectionItem entry replaces the default TitleCollectionItem, so the filled response
   * selects that type's fragment and leaves the other type fragments null.
   */
  private fun railItem(typename: String): CollectionItemFields =
    fullData(CollectionRailsQuery(), muninnTypenames + ("CollectionItem" to typename))
      .collections.single()!!.collectionItems.items.single().collectionItemFields

  @Test
  fun railItemsMapByTheirType() {
    val titleItem = railItem("TitleCollectionItem")
    // As a non-promotion, the title item maps to a Production carrying the ccid of the title's
    // latest available version.
    val production = railItems.convert(titleItem, isPromotion = false, excludeTimeDependentTags = false) as Production
    assertEquals(titleItem.onTitleCollectionItem!!.titleItem.latestAvailableVersion!!.ccid, production.ccid)
    val promotion = railItems.convert(titleItem, isPromotion = true, excludeTimeDependentTags = false) as Promotion
    assertEquals(PromotionType.CATCHUP, promotion.type)
    assertEquals(production.ccid, (promotion.production as Production).ccid)
    // "String-8" is what the filler writes for a String leaf: the type name and the length of its
    // path. The production wrapped in a promotion drops this tag even though
    // excludeTimeDependentTags is false.
    assertEquals("String-8", production.programme.timeDependentTag)
    assertNull((promotion.production as Production).programme.timeDependentTag)

    // A brand item maps to a Programme whose latest production points back at the brand's ccid;
    // upsell spots map to UpsellPromotion, and URL spots map to nothing.
    val brand = railItems.convert(railItem("BrandCollectionItem"), false, false) as Programme
    assertEquals(brand.ccid, brand.latestProduction!!.brandCCId)
    assertTrue(railItems.convert(railItem("UpsellSpotCollectionItem"), false, false) is UpsellPromotion)
    assertNull(railItems.convert(railItem("UrlSpotCollectionItem"), false, false))
  }

  @Test
  fun titlesWithoutChannelOrVersionAreDropped() {
    val item = railItem("TitleCollectionItem")
    val title = item.onTitleCollectionItem!!.titleItem
    // A missing channel or a missing latest version alone is enough to drop the title item.
    assertNull(railItems.convert(item.copy(onTitleCollectionItem =
      CollectionItemFields.OnTitleCollectionItem(title.copy(channel = null))), false, false))
    assertNull(railItems.convert(item.copy(onTitleCollectionItem =
      CollectionItemFields.OnTitleCollectionItem(title.copy(latestAvailableVersion = null))), false, false))
  }

  @Test
  fun childrenBrandsKeepTheirSpotlightTitle() {
    val operation = ChildrenQuery()
    val data = fullData(operation, muninnTypenames)
    // ChildContentMapper reads a whole ApolloResponse, so the data is wrapped with a random
    // request id.
    val response = ApolloResponse.Builder(operation, UUID.randomUUID()).data(data).build()
    val programme = ChildContentMapper().map(response).single()
    assertEquals(data.brands.single().brandItemFields.latestAvailableTitle!!.latestAvailableVersion!!.ccid,
      programme.latestProduction!!.ccid)
    // Only the version is removed, so the brand is still mapped and just loses its latest
    // production.
    val noVersion = data.copy(brands = data.brands.map { brand ->
      brand.copy(brandItemFields = brand.brandItemFields.copy(latestAvailableTitle =
        brand.brandItemFields.latestAvailableTitle!!.copy(latestAvailableVersion = null)))
    })
    assertNull(ChildContentMapper().map(ApolloResponse.Builder(operation, UUID.randomUUID()).data(noVersion).build())
      .single().latestProduction)
    // A response with no data gives an empty list rather than an error.
    assertEquals(emptyList<Programme>(), ChildContentMapper().map(ApolloResponse.Builder(operation, UUID.randomUUID()).build()))
  }
}
