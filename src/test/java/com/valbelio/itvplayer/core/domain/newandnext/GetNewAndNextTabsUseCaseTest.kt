/*
 * Runs GetNewAndNextTabsUseCaseImpl through the real muninn services and repositories against a
 * local StubServer. The Apollo client is configured from the app's merged assets, with only the
 * muninn base URL pointed at the server. Collaborators these paths don't need are proxies from
 * none(). The first test checks the tab order built from the server's coming-soon list. The second
 * swaps in a failing PreTxRepository to show its failure thrown out of the use case.
 */
package com.valbelio.itvplayer.core.domain.newandnext

import com.valbelio.itvplayer.configuration.ApplicationPropertiesImpl
import com.valbelio.itvplayer.core.domain.broadcaster.BroadcasterProvider
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider
import com.valbelio.itvplayer.core.domain.pretx.PreTxItem
import com.valbelio.itvplayer.core.domain.repositories.PreTxRepository
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.core.model.broadcaster.BroadcasterName
import com.valbelio.itvplayer.core.model.feed.CategoryId
import com.valbelio.itvplayer.dataaccess.cache.MemoryCache
import com.valbelio.itvplayer.dataaccess.repositories.CategoryPagesRepositoryImpl
import com.valbelio.itvplayer.dataaccess.repositories.PreTxRepositoryImpl
import com.valbelio.itvplayer.jodatime.JodaTimeWrapper
import com.valbelio.itvplayer.services.muninn.provider.ApolloClientProvider
import com.valbelio.itvplayer.services.muninn.provider.MuninnParamsProviderImpl
import com.valbelio.itvplayer.services.muninn.service.CategoryPageServiceImpl
import com.valbelio.itvplayer.services.muninn.service.PreTxServiceImpl
import com.valbelio.itvplayer.services.muninn.service.responseMapper
import com.valbelio.itvplayer.shared.properties.AssetsPropertiesReader
import java.io.File
import java.io.IOException
import java.lang.reflect.Proxy
import java.util.Properties
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubserver.StubServer

/**
 * The New & Next tabs from the content stand-in, through the app's muninn services and repositories. (runBlocking, not
 * runTest: outside Robolectric, runTest's look-up of the main dispatcher fails on android.os.Build for later tests.)
 */
class GetNewAndNextTabsUseCaseTest {
  /**
   * JUnit creates a new instance per test, so each test gets its own server, stopped in the After
   * method.
   */
  private val server = StubServer.start(0)

  @After
  fun stop() = server.stop()

  /**
   * Every method returns null except now, which returns 0L, so the memory caches see a fixed
   * clock.
   */
  private inline fun <reified T> none(): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
      if (method.name == "now") 0L else null
    } as T

  private val client = run {
    // The Android Gradle plugin's unit-test config file gives the merged assets folder under
    // android_merged_assets.
    val assets = Properties().apply { load(GetNewAndNextTabsUseCaseTest::class.java.getResourceAsStream("/com/android/tools/test_config.properties")) }
      .getProperty("android_merged_assets")
    // The loader reads application.properties from the merged assets. For
    // standin/application.properties it supplies only muninn_base_url, pointing at the local
    // server. Any other file name gets empty properties.
    val reader = AssetsPropertiesReader("standin", none<DevFlagsProvider>()) { file ->
      Properties().apply {
        when (file) {
          "application.properties" -> File(assets, file).inputStream().use { load(it) }
          "standin/application.properties" -> setProperty("muninn_base_url", server.url("/muninn/"))
        }
      }
    }
    // The client gets its base URL from these properties, so every GraphQL request below goes to
    // the local server.
    ApolloClientProvider(ApplicationPropertiesImpl(reader), OkHttpClient(), JodaTimeWrapper()).apolloClient
  }
  private val params = MuninnParamsProviderImpl(
    object : BroadcasterProvider { override val name = BroadcasterName.ITV },
    none<UserRepository>(),
  )
  /**
   * The category pages repository holds the category list that the tabs are drawn from, with a
   * cache whose clock reads 0.
   */
  private val categoryPages = CategoryPagesRepositoryImpl(
    CategoryPageServiceImpl(client, params, responseMapper()), MemoryCache(none<TimeUtils>()), none(),
  )

  @Test
  fun tabsAreTheCategoriesWithSomethingComingSoonThenAll() = runBlocking {
    // The coming-soon list comes from the server through the real pre-tx service and repository.
    val preTx = PreTxRepositoryImpl(PreTxServiceImpl(client, params, responseMapper()), none(), MemoryCache(none<TimeUtils>()))

    // Coming soon: Northern Kitchens (genre "Documentaries & Lifestyle") and Harbour Lights ("Drama"), in the tabs' order.
    assertEquals(listOf(CategoryId.FACTUAL, CategoryId.DRAMA_AND_SOAPS, CategoryId.ALL), GetNewAndNextTabsUseCaseImpl(categoryPages, preTx)().map { it.id })
  }

  @Test
  fun aFailedComingSoonListFailsTheTabs() = runBlocking {
    // getPreTx returns a failed Result instead of throwing.
    val preTx = object : PreTxRepository {
      override suspend fun getPreTx(): Result<List<PreTxItem>> = Result.failure(IOException("offline"))
    }

    // The use case throws that same IOException rather than returning tabs without the coming-soon
    // filtering.
    assertTrue(runCatching { GetNewAndNextTabsUseCaseImpl(categoryPages, preTx)() }.exceptionOrNull() is IOException)
  }
}
