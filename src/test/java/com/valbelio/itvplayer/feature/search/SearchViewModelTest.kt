/*
 * Tests SearchViewModel with the real search API, search repository, memory cache and page
 * creator, all pointed at a MockWebServer on this machine. Every other collaborator is a
 * reflection proxy or a small object with fixed answers. A test enqueues the server's response and
 * changes the query. It then waits up to five seconds on searchUiState for a Data state that is
 * searching or not found, and checks the tiles and the request the server recorded. The offline
 * field is read live by the connection proxy, so a test can go offline between queries.
 */
package com.valbelio.itvplayer.feature.search

import android.app.Application
import com.valbelio.itvplayer.core.domain.account.user.ObserveCurrentUserStatusUseCase
import com.valbelio.itvplayer.core.domain.category.entity.CategoryDomainEntity
import com.valbelio.itvplayer.core.domain.channels.ProgressAndTimeRemainingCalculator
import com.valbelio.itvplayer.core.domain.device.ConnectionInfoProvider
import com.valbelio.itvplayer.core.domain.features.recentsearch.SearchStore
import com.valbelio.itvplayer.core.domain.repositories.MostPopularRepository
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.domain.search.GetSearchPageTabsUseCase
import com.valbelio.itvplayer.core.domain.search.GetSearchPageUseCase
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.core.model.feed.MostPopularFeed
import com.valbelio.itvplayer.core.model.search.SearchResult
import com.valbelio.itvplayer.core.model.user.UserStatus
import com.valbelio.itvplayer.dataaccess.cache.MemoryCache
import com.valbelio.itvplayer.dataaccess.repositories.SearchRepositoryImpl
import com.valbelio.itvplayer.feature.search.creators.SearchPageCreatorImpl
import com.valbelio.itvplayer.feature.search.creators.SearchTileCreator
import com.valbelio.itvplayer.services.search.SearchApiFactory
import com.valbelio.itvplayer.services.search.SearchServiceImpl
import io.reactivex.Single
import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The search page searches the search server on this machine for what the user types. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchViewModelTest {

    /**
     * A fresh server for each test instance, shut down after each test by stop().
     */
    private val server = MockWebServer()
    /**
     * The connection proxy's lambda reads this field on every isOffline call, so changing it
     * mid-test takes effect on the next query.
     */
    private var offline = false

    @After
    fun stop() = server.shutdown()

    /** An interface whose members answer [answer] by name, else false, zero or null. */
    private inline fun <reified T> fake(crossinline answer: (Method) -> Any? = { null }): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method) ?: when (method.returnType) {
                // A proxy must not return null for a primitive return type: unboxing null throws.
                // So booleans, ints and longs get false, zero and 0L here, and object types get
                // null.
                java.lang.Boolean.TYPE -> false
                Integer.TYPE -> 0
                java.lang.Long.TYPE -> 0L
                else -> null
            }
        } as T

    private fun viewModel(): SearchViewModel {
        // The clock always answers 0 for now, for both the cache and the tile creator.
        val clock = fake<TimeUtils> { if (it.name == "now") 0L else null }
        val userRepository = fake<UserRepository> {
            if (it.name == "getUserStatus") MutableStateFlow(UserStatus.SignedOut) else null
        }
        // The search API's base URL is the mock server's /text-search/ path, so every search
        // request lands on the enqueued responses.
        val api = SearchApiFactory(OkHttpClient(), server.url("/text-search/").toString()).create()
        val useCase = GetSearchPageUseCase(
            object : MostPopularRepository {
                // Most popular always fails, so only typed searches reach the server.
                override suspend fun getMostPopular(size: Int, forSearchPage: Boolean): Result<MostPopularFeed> =
                    Result.failure(IOException("no most popular here"))
            },
            SearchRepositoryImpl(SearchServiceImpl(api), MemoryCache(clock)),
            object : SearchStore {
                // No recent searches are stored: the store starts empty and discards what is put.
                override fun getItems(): Single<List<SearchResult>> = Single.just(emptyList())
                override fun putItem(searchResult: SearchResult) = Unit
                override fun clear() = Unit
            },
            fake(),
            userRepository,
        )
        // The first collaborator answers "tile" to create; the rest fall back to the proxy
        // defaults.
        val creator = SearchPageCreatorImpl(
            SearchTileCreator(fake { if (it.name == "create") "tile" else null }, fake(), fake(), clock,
                ProgressAndTimeRemainingCalculator()),
        )
        // The tooltip and broadcaster proxy gives no tooltips shown and the broadcaster name
        // "ITV".
        return SearchViewModel(
            creator,
            fake<ConnectionInfoProvider> { if (it.name == "isOffline") offline else null },
            useCase,
            fake { if (it.name == "getTooltipsShownToUser") emptyList<Any>() else if (it.name == "getBroadcasterName") "ITV" else null },
            fake(),
            fake(),
            ObserveCurrentUserStatusUseCase(userRepository),
            fake(),
            fake(),
            object : GetSearchPageTabsUseCase {
                // No search page tabs are offered.
                override suspend fun invoke(): List<CategoryDomainEntity> = emptyList()
            },
            Dispatchers.Unconfined,
            fake(),
        )
    }

    /**
     * Blocks the test thread until the first Data state that is searching or not found. After 5000
     * ms, withTimeout throws and fails the test instead of hanging.
     */
    private fun SearchViewModel.searched(): SearchUiState.Data = runBlocking {
        withTimeout(5_000) {
            searchUiState.first { it is SearchUiState.Data && (it.isSearching || it.isNotFound) } as SearchUiState.Data
        }
    }

    @Test
    fun aQueryShowsTheServersResultsAsTiles() {
        // One programme result with three episodes, whose title becomes the only tile's
        // SearchResult title.
        server.enqueue(MockResponse().setHeader("Content-Type", "application/json").setBody(
            """{"results":[{"entityType":"programme","data":{"programmeTitle":"Dogs","programmeCCId":"cc1",
              "legacyId":{"officialFormat":"1/2"},"totalAvailableEpisodes":3,"tileImageHref":"img"}}]}"""
        ))
        val viewModel = viewModel()

        viewModel.onSearchQueryChanged("Dogs")

        val state = viewModel.searched()
        assertEquals(listOf("Dogs"), state.resultTiles.map { (it.item as SearchResult).title })
        val url = server.takeRequest().requestUrl!!
        // "Dogs" reaches the server as "dogs", and the broadcaster proxy's "ITV" as "itv".
        assertEquals("dogs", url.queryParameter("query"))
        assertEquals("itv", url.queryParameter("broadcaster"))
    }

    @Test
    fun aFailedSearchShowsNoResultsAndOfflineShowsTheError() {
        // A 500 answer for "cats" ends in a not-found Data state, not an error.
        server.enqueue(MockResponse().setResponseCode(500))
        val viewModel = viewModel()

        viewModel.onSearchQueryChanged("cats")
        assertTrue(viewModel.searched().isNotFound)

        offline = true
        viewModel.onSearchQueryChanged("owls")
        // Read with no wait: offline turns the query straight into the Error state.
        assertTrue(viewModel.searchUiState.value is SearchUiState.Error)
        // Only the "cats" request reached the server; "owls" was never sent.
        assertEquals(1, server.requestCount)
    }
}
