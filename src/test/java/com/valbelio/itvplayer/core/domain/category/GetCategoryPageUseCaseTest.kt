/*
 * Checks that GetCategoryPageUseCase builds the news page and the category tabs from hand-written
 * repository fakes. For news, the short-form fakes fail the headlines and topic rails, and the
 * category fake fails the latest programmes, so the regional feeds are the only source that can
 * load. The tests switch that source between success and failure to see a one-rail page and a
 * thrown failure. The page repository is a proxy that throws on every call. The tab tests switch
 * which exception the tab load throws, to see that cancellation is kept apart from ordinary
 * failure.
 */
package com.valbelio.itvplayer.core.domain.category

import com.valbelio.itvplayer.core.domain.category.entity.CategoryDomainEntity
import com.valbelio.itvplayer.core.domain.home.ContainerMapper
import com.valbelio.itvplayer.core.domain.repositories.PageRepository
import com.valbelio.itvplayer.core.domain.repositories.ShortFormRepository
import com.valbelio.itvplayer.core.model.feed.CategoryId
import com.valbelio.itvplayer.core.model.feed.FeedResult
import com.valbelio.itvplayer.core.model.feed.Programme
import com.valbelio.itvplayer.core.model.feed.Region
import com.valbelio.itvplayer.core.model.munin.OnwardJourney
import com.valbelio.itvplayer.core.model.munin.OnwardJourneyType
import com.valbelio.itvplayer.core.model.munin.TargetedContainer
import com.valbelio.itvplayer.core.model.shortform.Clip
import com.valbelio.itvplayer.core.model.shortform.NewsClip
import com.valbelio.itvplayer.core.model.shortform.NextClip
import java.io.IOException
import java.lang.reflect.Proxy
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The news category page: its rails load one by one, and the page fails only when every one of them failed. */
class GetCategoryPageUseCaseTest {

  private val clip = NewsClip("c1", "Flood", 0L, "d", "img")
  /**
   * This is a var so a test can flip the regional feeds between loads. Each call to
   * getNewsRegionalFeeds reads its current value.
   */
  private var regionalFeeds: Result<List<FeedResult>> = Result.success(listOf(clip))

  private val shortForm = object : ShortFormRepository {
    // Headlines and topic rails always fail with IOException. Together with the latest programmes,
    // that makes three of the four news sources fail every time.
    override suspend fun getNewsHeadlines(): Result<List<FeedResult>> = Result.failure(IOException())
    override suspend fun getNewsRegionalFeeds(region: Region) = regionalFeeds
    override suspend fun getNewsTopicRails(): Result<List<TargetedContainer>> = Result.failure(IOException())
    // error throws IllegalStateException, so reaching any of these methods ends the call with that
    // exception.
    override suspend fun getClip(nextClip: NextClip): Result<Clip?> = error("not asked")
    override suspend fun getSportsClip(clipCCId: String): Result<Clip?> = error("not asked")
    override suspend fun getSportsRail(): Result<List<FeedResult>> = error("not asked")
    override suspend fun getClip(clipCCId: String): Result<Clip?> = error("not asked")
  }

  /**
   * When this is set, getCategoryTabs throws it. When it is null, the fake returns a single Drama
   * tab.
   */
  private var tabsFailure: Exception? = null

  private val categories = object : CategoryPagesRepository {
    // The fourth news source, which always fails.
    override suspend fun getNewsLatestProgrammes(): List<FeedResult> = throw IOException()
    override suspend fun getCategoryTabs(): List<CategoryDomainEntity> =
      tabsFailure?.let { throw it } ?: listOf(CategoryDomainEntity(CategoryId.DRAMA_AND_SOAPS, "Drama"))
    override suspend fun getAudioDescribedCategoryPage(): List<Programme> = error("not asked")
    override suspend fun getBritishSignLanguageCategoryPage(): List<Programme> = error("not asked")
    override suspend fun getCategoryAToZItems(slug: String): List<Programme> = error("not asked")
    override fun invalidateCategoryPagesCache() = Unit
  }

  /**
   * A dynamic proxy stands for the whole interface without listing its methods. Each call throws
   * an IllegalStateException naming the method.
   */
  private val pages = Proxy.newProxyInstance(PageRepository::class.java.classLoader, arrayOf(PageRepository::class.java)) { _, method, _ ->
    error("not asked: ${method.name}")
  } as PageRepository

  /**
   * ContainerMapper is real, so the rail's id, title and onward journey below come from its
   * mapping.
   */
  private val useCase = GetCategoryPageUseCase(categories, pages, shortForm, ContainerMapper())

  @Test
  fun newsShowsTheRailsThatLoadedAndFailsOnlyWhenAllFourFailed() = runTest {
    // The third argument becomes the regional rail's title, as the assertion on content.title
    // shows.
    val news = useCase.getSelectedCategoryPageContent(CategoryId.NEWS, Region.ANGLIA, "Anglia news") as CategoryPageContent.NewsContent
    val rail = news.rails.single()
    assertEquals("newsRegionalFeeds", rail.id)
    assertEquals("Anglia news", rail.content.title)
    assertEquals(listOf(clip), rail.content.items)
    // The regional rail offers an onward journey of the region-selector type.
    assertEquals(OnwardJourneyType.REGION_SELECTOR, (rail.content.subsequentJourney as OnwardJourney).onwardJourneyType)

    // With the regional feeds failing as well, all four sources fail, so the page load throws
    // instead of returning an empty page.
    regionalFeeds = Result.failure(IOException())
    assertTrue(runCatching { useCase.getSelectedCategoryPageContent(CategoryId.NEWS, Region.ANGLIA) }.isFailure)

    // The failures of one load do not count against the next.
    regionalFeeds = Result.success(listOf(clip))
    // This call omits the title argument, so that parameter has a default. The result is again a
    // single rail.
    assertEquals(1, (useCase.getSelectedCategoryPageContent(CategoryId.NEWS, Region.ANGLIA) as CategoryPageContent.NewsContent).rails.size)
  }

  @Test
  fun categoryTabsEndWithTheAudioDescribedAndSignedTabs() = runTest {
    // The repository gives one Drama tab, and the use case appends the AD and BSL tabs after it,
    // in that order.
    assertEquals(listOf(CategoryId.DRAMA_AND_SOAPS, CategoryId.AD, CategoryId.BSL), useCase.getCategoryTabs().map { it.id })
  }

  @Test
  fun aTabsLoadThatANewerOneCancelsStaysCancelledWhileAFailedOneFails() = runTest {
    // The categories screen reloads its tabs when the account status changes, cancelling the load in flight.
    tabsFailure = CancellationException("a newer load")
    // A CancellationException from the repository comes out as a CancellationException, so the
    // caller sees a cancelled load.
    assertTrue(runCatching { useCase.getCategoryTabs() }.exceptionOrNull() is CancellationException)
    tabsFailure = IOException()
    // An IOException comes out as some failure that is not a CancellationException.
    // failure.toString() is the assertion message so a wrong type shows up in the report.
    val failure = runCatching { useCase.getCategoryTabs() }.exceptionOrNull()
    assertTrue(failure.toString(), failure != null && failure !is CancellationException)
  }
}
