/*
 * Runs the app's muninn services against a StubServer that is started once per class and holds
 * fixed content. The results of the page, category, programme, production, collection, children's
 * and coming-soon services are checked against that content. The client is assembled the way the
 * app assembles it: AssetsPropertiesReader layers a standin/application.properties, holding only
 * muninn_base_url, over the merged application.properties, and ApolloClientProvider builds the
 * client from those settings. Every service gets the same client and signed-out params, plus a
 * freshly wired responseMapper.
 */
package com.valbelio.itvplayer.services.muninn.service

import com.valbelio.itvplayer.configuration.ApplicationPropertiesImpl
import com.valbelio.itvplayer.core.domain.broadcaster.BroadcasterProvider
import com.valbelio.itvplayer.core.domain.pretx.PreTxItem
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.model.broadcaster.BroadcasterName
import com.valbelio.itvplayer.core.model.feed.FeedResult
import com.valbelio.itvplayer.core.model.feed.Production
import com.valbelio.itvplayer.core.model.feed.Programme
import com.valbelio.itvplayer.jodatime.JodaTimeWrapper
import com.valbelio.itvplayer.services.muninn.mapper.programmepage.BrandOrTitleMapper
import com.valbelio.itvplayer.services.muninn.provider.ApolloClientProvider
import com.valbelio.itvplayer.services.muninn.provider.MuninnParamsProviderImpl
import com.valbelio.itvplayer.shared.properties.AssetsPropertiesReader
import java.io.File
import java.lang.reflect.Proxy
import java.util.Properties
import kotlinx.coroutines.test.runTest
import okhttp3.OkHttpClient
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import stubserver.StubServer

/**
 * The app's muninn client and services against the content API stand-in (stubs/server), started on a free port;
 * the app finds it through its muninn_base_url setting, given here by a build-type settings file over the app's own.
 */
class MuninnStandInTest {
  companion object {
    /**
     * Set in start before any test runs; stop fails if start did not run.
     */
    private lateinit var server: StubServer

    @BeforeClass @JvmStatic
    fun start() {
      // Port 0 lets the system pick a free port, and server.url then builds addresses on that
      // port.
      server = StubServer.start(0)
    }

    @AfterClass @JvmStatic
    fun stop() = server.stop()
  }

  /**
   * Builds an instance of any interface whose every method returns null. A method with a primitive
   * return type would throw when called through it.
   */
  private inline fun <reified T> none(): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

  private val client = run {
    // The test_config.properties resource names, under android_merged_assets, the directory that
    // holds the app's merged assets.
    val assets = Properties().apply { load(MuninnStandInTest::class.java.getResourceAsStream("/com/android/tools/test_config.properties")) }
      .getProperty("android_merged_assets")
    // The lambda supplies each properties file by name. application.properties is loaded from
    // disk, the standin layer holds only the server URL, and any other name yields empty
    // Properties.
    val reader = AssetsPropertiesReader("standin", none<DevFlagsProvider>()) { file ->
      Properties().apply {
        when (file) {
          "application.properties" -> File(assets, file).inputStream().use { load(it) }
          "standin/application.properties" -> setProperty("muninn_base_url", server.url("/muninn/"))
        }
      }
    }
    ApolloClientProvider(ApplicationPropertiesImpl(reader), OkHttpClient(), JodaTimeWrapper()).apolloClient
  }

  /** A signed-out user: the app asks for free programmes only where it filters by tier. */
  private val params = MuninnParamsProviderImpl(
    object : BroadcasterProvider { override val name = BroadcasterName.ITV },
    none<UserRepository>(),
  )

  /**
   * Gives a display name for any feed item. A production uses its episode title and falls back to
   * its programme's title, and any other kind uses toString, so an unexpected kind is visible in a
   * failed assertion.
   */
  private fun FeedResult.name() = when (this) {
    is Programme -> title
    is Production -> episodeTitle ?: programme.title
    else -> toString()
  }

  @Test
  fun homePageShowsTheCataloguesRailsWithTheirProgrammes() = runTest {
    // getOrThrow turns a failed Result into its thrown cause, so a network or mapping failure
    // fails the test here.
    val page = PageServiceImpl(client, params, responseMapper()).getPage("5XWogs4WuTogO8d7PwIlGR").getOrThrow() // the signed-out home page the app asks for

    assertEquals("Home", page.name)
    // Containers must come back in the page's order, which the list comparison checks.
    assertEquals(listOf("home-promo", "home-new", "home-films", "home-premium", "home-kids", "home-partners", "home-moods"), page.targetedContainers.map { it.id })
    val rails = page.targetedContainers.associate { it.id to it.content.items.map { item -> item.name() } }
    assertEquals(listOf("Harbour Lights", "The Long Crossing", "The Quiz Hour"), rails["home-new"])
    assertEquals(listOf("Northern Kitchens", "Autumn Garden"), rails["home-premium"])
  }

  @Test
  fun categoriesListTheHubGenresAndACategoryPageItsFreeProgrammes() = runTest {
    val service = CategoryPageServiceImpl(client, params, responseMapper())

    assertEquals(
      listOf("COMEDY", "FACTUAL", "DRAMA_AND_SOAPS", "ENTERTAINMENT", "FILM", "CHILDREN", "NEWS"),
      service.getCategoryTabs().map { it.id.name },
    )
    // Films are the film titles; the paid one is left out for a signed-out user.
    assertEquals(listOf("The Long Crossing"), service.getAToZItems("FILM").map { it.title })
    // Non-film categories are filtered by title category, and here too only free programmes
    // appear.
    assertEquals(listOf("Harbour Lights"), service.getAToZItems("DRAMA_AND_SOAPS").map { it.title })
  }

  @Test
  fun programmePageListsThatProgrammesEpisodesInOrder() = runTest {
    val service = ProgrammePageServiceImpl(client, params, responseMapper(), BrandOrTitleMapper())
    val page = service.getProgrammePage("10a1001")

    assertEquals("Harbour Lights", page.brand?.title)
    assertEquals(listOf("The Tide Turns", "Low Water", "Storm Warning", "Safe Harbour"), page.titles.map { it.title })
    // Opened from one of its episodes: the episode's brand is looked up first.
    assertEquals(page, service.getProgrammePageWithTitleCcid("ep0201"))
  }

  @Test
  fun productionIsTheEpisodeOfThatVersion() = runTest {
    val production = ProductionServiceImpl(client, params, responseMapper()).getProductionById("10a1001a0003-001")

    assertEquals("Storm Warning", production.episodeTitle)
    // Series and episode are compared together as one pair.
    assertEquals(2 to 1, production.series to production.episode)
    // The playlist URL is an address on the same server.
    assertEquals(server.url("/playlist/10a1001a0003-001"), production.playlistUrl)
  }

  @Test
  fun collectionPageListsThatCollectionsItems() = runTest {
    val collection = CollectionServiceImpl(client, params, responseMapper()).getCollection("films", null)

    assertEquals("Films", collection.title)
    assertEquals(listOf("The Long Crossing", "Autumn Garden"), collection.items.map { it.name() })
  }

  @Test
  fun kidsPageListsTheChildrensProgrammes() = runTest {
    assertEquals(listOf("Pip and the Moon"), ChildContentServiceImpl(client, params, responseMapper()).getChildrenBrands().map { it.title })
  }

  @Test
  fun comingSoonListsTheNextSeriesEarliestFirstWithTheirRails() = runTest {
    val items = PreTxServiceImpl(client, params, responseMapper()).getPreTx().getOrThrow()

    assertEquals(listOf("Harbour Lights series 3", "Northern Kitchens series 2"), items.map(PreTxItem::title))
    // The first item's trailer length is given in seconds.
    assertEquals(90L, items[0].trailerDurationSeconds)
    // The first item holds a single rail, and its items are named in rail order.
    assertEquals(listOf("Harbour Lights", "The Long Crossing", "The Quiz Hour"), items[0].items!!.single().content.items.map { it.name() })
  }
}
