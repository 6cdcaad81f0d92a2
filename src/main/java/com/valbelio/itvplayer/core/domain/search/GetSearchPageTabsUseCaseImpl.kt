/*
 * Builds the search page's category tabs from recommendations and the most popular feed, which are
 * fetched concurrently on the injected dispatcher. It throws only when both fetches fail. A Most
 * Popular tab comes first when that feed has programmes, followed by one tab for each named,
 * non-empty recommendation entry in the order returned.
 */
package com.valbelio.itvplayer.core.domain.search

import com.valbelio.itvplayer.core.domain.category.entity.CategoryDomainEntity
import com.valbelio.itvplayer.core.domain.exceptions.NoValidResultException
import com.valbelio.itvplayer.core.domain.repositories.MostPopularRepository
import com.valbelio.itvplayer.core.domain.repositories.RecommendationsRepository
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.model.feed.CategoryId
import com.valbelio.itvplayer.core.model.feed.toSearchCategoryIdEnum
import com.valbelio.itvplayer.core.model.feed.RecommendationKey
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class GetSearchPageTabsUseCaseImpl @Inject constructor(
    private val recommendationsRepository: RecommendationsRepository,
    private val userRepository: UserRepository,
    private val mostPopularRepository: MostPopularRepository,
    private val ioDispatcher: CoroutineDispatcher,
) : GetSearchPageTabsUseCase {
    override suspend operator fun invoke():
        List<CategoryDomainEntity> {
            return withContext(ioDispatcher) {
                val result = mutableListOf<CategoryDomainEntity>()
                val user = userRepository.user

                // Without a user, the key-only overload is used; otherwise the user is passed as
                // well.
                val recommendationsDefer = async {
                    if (user == null) {
                        recommendationsRepository.getRecommendations(RecommendationKey.SEARCH_PAGE)
                    } else {
                        recommendationsRepository.getRecommendations(user, RecommendationKey.SEARCH_PAGE)
                    }
                }
                val mostPopularDefer = async {
                    mostPopularRepository.getMostPopular(forSearchPage = true)
                }

                // Both deferreds are started before either await, so the two requests overlap; the
                // await order only fixes which result is read first.
                val recommendations = recommendationsDefer.await()
                val mostPopular = mostPopularDefer.await()
                if (recommendations.isFailure && mostPopular.isFailure) {
                    // Prefers the recommendations error and falls back to the most popular one,
                    // then to NoValidResultException if neither Result carries an exception.
                    throw recommendations
                        .exceptionOrNull()
                        ?: mostPopular.exceptionOrNull() ?: NoValidResultException
                }

                // most popular
                if (mostPopular.isSuccess && mostPopular.getOrThrow().programmes.isNotEmpty()) {
                    result.add(CategoryDomainEntity(id = CategoryId.MOST_POPULAR, name = "Most Popular"))
                }
                //recommendations
                if (recommendations.isSuccess) {
                    recommendations.getOrThrow().forEach { tabDTO ->

                        val categoryId = tabDTO.railIndex.toSearchCategoryIdEnum()
                        // Entries with no items are skipped; for example, of three returned tabs
                        // with one empty, two are added.
                        if (tabDTO.items.isNotEmpty()){
                            result.add(CategoryDomainEntity(name = tabDTO.name.orEmpty(), id = categoryId))
                        }
                    }
                    // Drops tabs whose name was null or empty after orEmpty; this also runs over
                    // the Most Popular tab, whose fixed name always passes.
                    result.retainAll { it.name.isNotEmpty() }
                }
                result
            }
        }
}
