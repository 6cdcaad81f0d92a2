/*
 * Checks the query variables that the page and category services send, by running them on the
 * recording Server and reading the operations back in call order. The home page query must carry
 * both tiers and map to the id fullData gives it, and a Page answer without data must make getPage
 * fail. A-to-Z queries for films go by brand category and title type, and for other categories by
 * title category with the required tiers.
 */
package com.valbelio.itvplayer.services.muninn.service

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.valbelio.itvplayer.services.muninn.CategoryPageQuery
import com.valbelio.itvplayer.services.muninn.FullResponses.fullData
import com.valbelio.itvplayer.services.muninn.FullResponses.muninnTypenames
import com.valbelio.itvplayer.services.muninn.PageQuery
import com.valbelio.itvplayer.services.muninn.type.Category
import com.valbelio.itvplayer.services.muninn.type.TitleType
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PageAndCategoryServicesTest {

  /**
   * Each Server gets its own client, so a test reads only its own requests.
   */
  private fun client(server: Server) = ApolloClient.Builder().networkTransport(server).build()

  @Test
  fun homePageAsksForEveryTierAndMapsThePage() = runTest {
    val server = Server()
    val page = PageServiceImpl(client(server), params, responseMapper()).getPage("home").getOrThrow()

    val query = server.requests.single() as PageQuery
    assertEquals(Optional.present("home"), query.id)
    assertEquals(Optional.present(listOf("FREE", "PAID")), query.tiers)
    assertEquals(fullData(query, muninnTypenames).pages.single().id, page.id)
    // With Page named in empty the answer has no data, which getPage reports as a failed Result.
    assertTrue(PageServiceImpl(client(Server(setOf("Page"))), params, responseMapper()).getPage("home").isFailure)
  }

  @Test
  fun filmsAreFilteredByTitleTypeOtherCategoriesByTitleCategory() = runTest {
    val server = Server()
    val service = CategoryPageServiceImpl(client(server), params, responseMapper())
    service.getAToZItems("FILM")
    service.getAToZItems("DRAMA_AND_SOAPS")

    // The destructuring relies on the two calls above making exactly one query each, in call
    // order.
    val (film, drama) = server.requests.map { it as CategoryPageQuery }
    assertEquals(Optional.present(Category.FILM), film.brandCategory)
    // Optional.Absent leaves the variable out of the query instead of sending it as null.
    assertEquals(Optional.Absent, film.titleCategory)
    assertEquals(Optional.present(TitleType.FILM), film.titleType)
    assertEquals(Optional.present(Category.DRAMA_AND_SOAPS), drama.titleCategory)
    assertEquals(Optional.Absent, drama.titleType)
    assertEquals(Optional.present(listOf("FREE")), drama.tiers)
  }
}
