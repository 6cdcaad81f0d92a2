/*
 * Builds the collection repository over the real CollectionServiceImpl, running on an Apollo
 * client whose network transport is a recording Server, together with the real
 * AdservedRepositoryImpl. A hand-written SponsorshipService records each banner request and
 * returns whatever `banner` holds at that moment, so one test covers both a failed and a found
 * banner. Every other dependency is a proxy fake that answers only the methods named in it. The
 * cache clock always returns 0, so no cache entry expires during the test, and any repeat query
 * can only come from a changed cache key.
 */
package com.valbelio.itvplayer.dataaccess.repositories.collection

import com.apollographql.apollo.ApolloClient
import com.valbelio.itvplayer.core.domain.account.ItvAccountManager
import com.valbelio.itvplayer.core.domain.adserved.AdservedRepositoryImpl
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider
import com.valbelio.itvplayer.core.domain.features.premium.PremiumInfoProvider
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.domain.services.sponsorship.SponsorshipService
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.core.model.sponsorship.Area
import com.valbelio.itvplayer.core.model.sponsorship.CollectionBanner
import com.valbelio.itvplayer.core.model.sponsorship.SponsorSize
import com.valbelio.itvplayer.core.model.sponsorship.SponsorshipRequest
import com.valbelio.itvplayer.dataaccess.cache.MemoryCache
import com.valbelio.itvplayer.services.muninn.CollectionRailsQuery
import com.valbelio.itvplayer.services.muninn.service.CollectionServiceImpl
import com.valbelio.itvplayer.services.muninn.service.Server
import com.valbelio.itvplayer.services.muninn.service.params
import com.valbelio.itvplayer.services.muninn.service.responseMapper
import java.lang.reflect.Proxy
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The collection page: muninn's collection, with the ad-served banner asked for the collection's
 * title and channel when the collection is ad-served; the page is cached per collection.
 */
class CollectionRepositoryImplTest {

  /**
   * Every interface method is answered by name alone, ignoring its arguments; a name not handled
   * by `answer` reaches error(it), which throws with the method name, so an unexpected dependency
   * call fails the test.
   */
  private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

  /**
   * The Apollo network transport; its requests list records every query the service sends, which
   * lets the test count server calls.
   */
  private val server = Server()
  /**
   * Banner requests in the order the repository made them.
   */
  private val requests = mutableListOf<SponsorshipRequest>()
  /**
   * Starts as a failure, so the first page load takes the path where the banner cannot be fetched.
   */
  private var banner: Result<CollectionBanner> = Result.failure(IllegalStateException("no banner"))

  private val repository = run {
    // Only fetchCollectionBanner is expected here; the other three fetches throw "not asked" if
    // they are ever reached.
    val sponsorship = object : SponsorshipService {
      override suspend fun fetchCollectionBanner(request: SponsorshipRequest): Result<CollectionBanner> {
        requests += request
        return banner
      }
      override suspend fun fetchCollectionTile(request: SponsorshipRequest) = error("not asked")
      override suspend fun fetchKindredBanner(request: SponsorshipRequest) = error("not asked")
      override suspend fun fetchSponsorship(request: SponsorshipRequest) = error("not asked")
    }
    // getUser returns null, and the banner request is then expected to carry a null userId.
    val users = fake<UserRepository> { if (it == "getUser") null else error(it) }
    // Subscribed user, every dev flag off, and any call to the account manager fails the test.
    val adserved = AdservedRepositoryImpl(
      sponsorship, users,
      fake<PremiumInfoProvider> { if (it == "hasActiveSubscription") true else error(it) },
      fake<ItvAccountManager> { error(it) },
      fake<DevFlagsProvider> { if (it == "isDevFlagEnabled") false else error(it) },
    )
    val service = CollectionServiceImpl(ApolloClient.Builder().networkTransport(server).build(), params, responseMapper())
    // The same users fake is passed to both the ad-served repository and the collection
    // repository.
    CollectionRepositoryImpl(service, adserved, users, MemoryCache(fake<TimeUtils> { if (it == "now") 0L else error(it) }))
  }

  @Test
  fun adServedCollectionGetsItsBannerAndKeepsThePageWhenTheBannerFails() = runTest {
    // Uses the default limit; the page must still arrive with its items and its ad-served flag
    // even though the banner fetch fails.
    val page = repository.getCollectionPageById("films")!!
    assertTrue(page.adserved)
    assertNull(page.adservedBannerInfo)
    assertTrue(page.items.isNotEmpty())

    // single() requires exactly one banner request for the first load.
    val request = requests.single()
    assertEquals(SponsorSize.COLLECTION_BANNER, request.size)
    assertEquals(Area.COLLECTIONS, request.area)
    // The banner request is keyed by the page's own title and channel taken from the collection
    // response.
    assertEquals(page.title, request.collection)
    assertEquals(page.channel, request.channel)
    assertNull(request.userId)
    assertTrue(request.isUserSubscribed)

    val found = CollectionBanner("m", "tp", "tl", listOf("i"))
    // From here the stub returns a banner, so the next load that reaches the sponsorship service
    // gets it.
    banner = Result.success(found)
    // Limit 10 differs from the first call's default, so this call misses the cache, queries again
    // and attaches the now-successful banner.
    assertEquals(found, repository.getCollectionPageById("films", 10)!!.adservedBannerInfo)
    val queries = server.requests.map { it as CollectionRailsQuery }
    // Both recorded queries ask for "films"; only the second carries limit 10.
    assertEquals(listOf("films", "films"), queries.map { it.id.getOrThrow() })
    assertEquals(10, queries.last().limit.getOrThrow())

    // The same collection and limit again is served from the cache: no second query.
    repository.getCollectionPageById("films", 10)
    // Still two queries: the repeated id and limit were answered from the cache.
    assertEquals(2, server.requests.size)
  }
}
