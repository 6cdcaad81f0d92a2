/*
 * Serves category-page data by passing a cache key, element class, the cache and a service lambda
 * to the shared fetchList helper. That data covers audio-described and sign-language pages,
 * per-category A-to-Z lists, category tabs and latest news. Most keys end with the current user's
 * hasPaidSubscription value, so paid and unpaid users get separate entries. The category tabs key
 * has no such suffix. invalidateCategoryPagesCache empties the whole injected cache.
 */
package com.valbelio.itvplayer.dataaccess.repositories

import com.valbelio.itvplayer.core.domain.category.CategoryPagesRepository
import com.valbelio.itvplayer.core.domain.category.entity.CategoryDomainEntity
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.model.feed.FeedResult
import com.valbelio.itvplayer.core.model.feed.Programme
import com.valbelio.itvplayer.dataaccess.cache.Cache
import com.valbelio.itvplayer.dataaccess.cache.fetchList
import com.valbelio.itvplayer.dataaccess.services.graphql.muninn.CategoryPageService
import javax.inject.Inject

private const val KEY_CATEGORY_PAGE_CATEGORIES = "KEY_CATEGORIES"
private const val KEY_CATEGORY_ATOZ_PAGE = "KEY_CATEGORY_ATOZ_"
private const val KEY_CATEGORY_PAGE_AUDIO_DESCRIBED = "KEY_CATEGORY_PAGE_AUDIO_DESCRIBED"
private const val KEY_CATEGORY_PAGE_BRITISH_SIGN_LANGUAGE = "KEY_CATEGORY_PAGE_BRITISH_SIGN_LANGUAGE"
private const val KEY_LATEST_NEWS_ITEMS = "KEY_LATEST_NEWS_ITEMS"

class CategoryPagesRepositoryImpl @Inject constructor(
    private val categoryPageService: CategoryPageService,
    private val cache: Cache,
    private val userRepository: UserRepository
) : CategoryPagesRepository {

    override suspend fun getAudioDescribedCategoryPage(): List<Programme> {
        val user = userRepository.user
        // Concatenating a Boolean? appends "true", "false", or "null" when there is no user,
        // giving for example KEY_CATEGORY_PAGE_AUDIO_DESCRIBEDtrue for a paying user.
        val key = KEY_CATEGORY_PAGE_AUDIO_DESCRIBED + user?.hasPaidSubscription
        return fetchList(
            key = key,
            kClass = Programme::class,
            cache = cache,
            serviceCall = { categoryPageService.getAudioDescribedCategoryPage() }
        )
    }

    override suspend fun getBritishSignLanguageCategoryPage(): List<Programme> {
        val user = userRepository.user
        val key = KEY_CATEGORY_PAGE_BRITISH_SIGN_LANGUAGE + user?.hasPaidSubscription
        return fetchList(
            key = key,
            kClass = Programme::class,
            cache = cache,
            serviceCall = { categoryPageService.getBritishSignLanguageCategoryPage() }
        )
    }

    override suspend fun getCategoryAToZItems(slug: String): List<Programme> {
        val user = userRepository.user
        // The slug sits between prefix and flag with no separator: slug drama for an unpaid user
        // gives KEY_CATEGORY_ATOZ_dramafalse, so each slug and subscription state gets its own
        // entry.
        val key = KEY_CATEGORY_ATOZ_PAGE + slug + user?.hasPaidSubscription
        return fetchList(
            key = key,
            kClass = Programme::class,
            cache = cache,
            serviceCall = { categoryPageService.getAToZItems(slug) }
        )
    }

    override suspend fun getCategoryTabs(): List<CategoryDomainEntity> {
        // The tabs key carries no subscription flag, so one cached entry is shared whatever the
        // user's subscription state.
        return fetchList(
            key = KEY_CATEGORY_PAGE_CATEGORIES,
            kClass = CategoryDomainEntity::class,
            cache = cache,
            serviceCall = { categoryPageService.getCategoryTabs() }
        )
    }

    override suspend fun getNewsLatestProgrammes(): List<FeedResult> {
        val user = userRepository.user
        // Uses the same suffix scheme as the category pages, yielding for example
        // KEY_LATEST_NEWS_ITEMSnull when no user is set.
        val key = KEY_LATEST_NEWS_ITEMS + user?.hasPaidSubscription
        return fetchList(
            key = key,
            kClass = FeedResult::class,
            cache = cache,
            serviceCall = { categoryPageService.fetchNewsLatestProgrammes() }
        )
    }

    override fun invalidateCategoryPagesCache() {
        // Clears every entry in the cache, not only the category keys above, so anything else
        // stored in the same cache instance is dropped too.
        cache.clear()
    }
}
