/*
 * Builds the category tab list and the content for a selected category, where the news page is
 * assembled from several rails fetched one after another. Each news rail helper turns an empty
 * result into no container and a failed fetch into no container plus one added to the shared
 * failureCount. newsContainers runs every helper, then reads and resets that counter to decide
 * whether the whole page failed, so the helpers rely on being called only through it. AD and BSL
 * get fixed tabs and A-to-Z pages, news gets NewsContent, and any other id goes to the generic
 * page repository.
 */
package com.valbelio.itvplayer.core.domain.category

import com.valbelio.itvplayer.core.domain.category.entity.CategoryDomainEntity
import com.valbelio.itvplayer.core.domain.home.ContainerMapper
import com.valbelio.itvplayer.core.domain.repositories.PageRepository
import com.valbelio.itvplayer.core.domain.repositories.ShortFormRepository
import com.valbelio.itvplayer.core.model.feed.CategoryId
import com.valbelio.itvplayer.core.model.feed.Region
import com.valbelio.itvplayer.core.model.munin.OnwardJourney
import com.valbelio.itvplayer.core.model.munin.OnwardJourneyType
import com.valbelio.itvplayer.core.model.munin.TargetedContainer
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class GetCategoryPageUseCase @Inject constructor(
    private val categoryPagesRepository: CategoryPagesRepository,
    private val pageRepository: PageRepository,
    private val shortFormRepository: ShortFormRepository,
    private val containerMapper: ContainerMapper,
) {
    /**
     * Counts failed news rail fetches during one newsContainers run; it is set back to zero once
     * that run has judged the result.
     */
    var failureCount: Int = 0

    /**
     * Wraps all headlines into a single container, so the rail is either present once or absent.
     */
    private suspend fun newsHeadlineContainers(): List<TargetedContainer> {
        val result = shortFormRepository.getNewsHeadlines()
        return result.fold(
            onSuccess = {
                if (it.isEmpty()) {
                    emptyList()
                } else {
                    listOf(
                        containerMapper.mapToTargetedContainer(
                            id = NEWS_HEADLINE_CONTAINER_ID,
                            name = NEWS_HEADLINE_CONTAINER_TITLE,
                            items = it,
                        ),
                    )
                }
            },
            onFailure = {
                failureCount++
                emptyList()
            },
        )
    }

    /**
     * Counts any exception as one failed rail, while cancellation is rethrown and not counted.
     */
    private suspend fun newsLatestProgrammeContainers(): List<TargetedContainer> =
        try {
            val response = categoryPagesRepository.getNewsLatestProgrammes()
            if (response.isEmpty()) emptyList() else listOf(
                containerMapper.mapToTargetedContainer(
                    id = NEWS_LATEST_PROGRAMMES_CONTAINER_ID,
                    name = NEWS_LATEST_PROGRAMMES_CONTAINER_TITLE,
                    items = response,
                ),
            )
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            failureCount++
            emptyList()
        }

    /**
     * The rail name comes from the caller rather than a constant.
     */
    private suspend fun newsRegionalFeedContainers(
        region: Region,
        regionRailTitle: String,
    ): List<TargetedContainer> {
        val result = shortFormRepository.getNewsRegionalFeeds(region)
        return result.fold(
            onSuccess = {
                if (it.isEmpty()) {
                    emptyList()
                } else {
                    // This rail also carries an onward journey to the region selector.
                    listOf(
                        containerMapper.mapToTargetedContainer(
                            id = NEWS_REGIONAL_FEEDS_CONTAINER_ID,
                            name = regionRailTitle,
                            items = it,
                            onwardJourney = OnwardJourney(
                                title = "Change Area",
                                onwardJourneyType = OnwardJourneyType.REGION_SELECTOR,
                            ),
                        ),
                    )
                }
            },
            onFailure = {
                failureCount++
                emptyList()
            },
        )
    }

    /**
     * Rails are appended in the order headlines, regional, topics, latest programmes.
     */
    private suspend fun newsContainers(
        region: Region?,
        regionRailTitle: String?,
    ): List<TargetedContainer> {
        // With no region there are three rails, so more than 2 failures means all of them failed:
        // 3 failures gives an error, 2 does not.
        var failureLimit = 2
        val newsRailContainers: ArrayList<TargetedContainer> = arrayListOf()

        newsRailContainers.addAll(newsHeadlineContainers())

        if (region != null) {
            // A null title becomes an empty rail name.
            newsRailContainers.addAll(
                newsRegionalFeedContainers(region, regionRailTitle ?: ""),
            )
            // The regional rail makes four rails, so all four must fail (4 > 3) to give an error.
            failureLimit = 3
        }

        newsRailContainers.addAll(newsTopicRailContainers())
        newsRailContainers.addAll(newsLatestProgrammeContainers())

        // Only an error when every requested news rail failed to load
        val isError = failureCount > failureLimit
        // Reset before throwing, so the next load starts counting from zero.
        failureCount = 0

        if (isError) {
            throw Exception()
        }

        return newsRailContainers
    }

    /**
     * Topic rails are returned as they come, possibly several containers or none, and an empty
     * success is not counted as a failure.
     */
    private suspend fun newsTopicRailContainers(): List<TargetedContainer> {
        val result = shortFormRepository.getNewsTopicRails()
        return result.fold(
            onSuccess = { it },
            onFailure = {
                failureCount++
                emptyList()
            },
        )
    }

    suspend fun getCategoryTabs(): List<CategoryDomainEntity> {
        val categoryTabs = try {
            categoryPagesRepository.getCategoryTabs()
        } catch (ex: CancellationException) {
            // A newer load (the account status changed) cancelled this one: that is no failure of the tabs.
            throw ex
        } catch (ex: Exception) {
            // Any other failure reaches the caller as a plain Exception.
            throw Exception()
        }
        // The repository tabs come first, with AD and then BSL always appended at the end.
        return categoryTabs + adCategory + bslCategory
    }

    suspend fun getSelectedCategoryPageContent(
        categoryId: CategoryId,
        region: Region?,
        newsRegionRailTitle: String? = null,
    ): CategoryPageContent =
        when (categoryId) {
            // Unlike the news rails, failures of these fetches are not caught here and reach the
            // caller.
            CategoryId.AD ->
                CategoryPageContent.AToZContent(categoryPagesRepository.getAudioDescribedCategoryPage())
            CategoryId.BSL -> CategoryPageContent.AToZContent(
                categoryPagesRepository.getBritishSignLanguageCategoryPage(),
            )
            CategoryId.NEWS ->
                CategoryPageContent.NewsContent(newsContainers(region, newsRegionRailTitle))
            else ->
                CategoryPageContent.PageContent(pageRepository.getCategoryPage(categoryId.name))
        }

    private val adCategory =
        CategoryDomainEntity(id = CategoryId.AD, name = "ad".uppercase())

    private val bslCategory =
        CategoryDomainEntity(id = CategoryId.BSL, name = "Signed-BSL")

    companion object {
        const val NEWS_HEADLINE_CONTAINER_ID = "newsHeadline"
        const val NEWS_HEADLINE_CONTAINER_TITLE = "Latest Stories"
        const val NEWS_REGIONAL_FEEDS_CONTAINER_ID = "newsRegionalFeeds"
        const val NEWS_LATEST_PROGRAMMES_CONTAINER_ID = "newsLatestProgrammes"
        const val NEWS_LATEST_PROGRAMMES_CONTAINER_TITLE = "Latest Programmes"
    }
}
