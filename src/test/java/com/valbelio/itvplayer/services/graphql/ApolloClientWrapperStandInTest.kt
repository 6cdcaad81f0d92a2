/*
 * Starts a stub content server on a port the OS picks, builds the real GraphQL response mapper
 * chain and an ApolloClientWrapper pointed at it, and checks what fetchFilms returns end to end.
 * The server's address reaches the client only through a config handler that answers
 * getMuninnBaseUrl, so the request path depends on that method name matching. The server is
 * stopped in a finally block so that a failed assertion does not leave it running for later tests
 * in the same JVM.
 */
package com.valbelio.itvplayer.services.graphql

import com.valbelio.itvplayer.channels.ChannelConfigProviderImpl
import com.valbelio.itvplayer.core.domain.broadcaster.BroadcasterProvider
import com.valbelio.itvplayer.core.model.broadcaster.BroadcasterName
import com.valbelio.itvplayer.domain.DomainResponse
import com.valbelio.itvplayer.services.graphql.mapper.ChildContentMapper
import com.valbelio.itvplayer.services.graphql.mapper.GraphQlResponseMapper
import com.valbelio.itvplayer.services.graphql.mapper.ProductionMapper
import com.valbelio.itvplayer.services.graphql.mapper.categoryPageFieldsMapper.CategoryPageFieldsMapper
import com.valbelio.itvplayer.services.graphql.mapper.categoryPageFieldsMapper.FilmsQueryMapper
import com.valbelio.itvplayer.services.graphql.mapper.collectionitem.BrandCollectionItemMapper
import com.valbelio.itvplayer.services.graphql.mapper.collectionitem.ChannelConfigProviderWrapper
import com.valbelio.itvplayer.services.graphql.mapper.collectionitem.CombinedCollectionItemFieldMapper
import com.valbelio.itvplayer.services.graphql.mapper.collectionitem.SeriesCollectionItemMapper
import com.valbelio.itvplayer.services.graphql.mapper.collectionitem.SimulcastCollectionItemMapper
import com.valbelio.itvplayer.services.graphql.mapper.collectionitem.TitleCollectionItemMapper
import com.valbelio.itvplayer.services.graphql.mapper.episodepage.BrandMapper
import com.valbelio.itvplayer.services.graphql.mapper.episodepage.EpisodePageMapper
import com.valbelio.itvplayer.services.graphql.mapper.episodepage.LegacyProductionMapper
import com.valbelio.itvplayer.services.graphql.mapper.episodepage.TitleFieldsMapper
import com.valbelio.itvplayer.services.graphql.mapper.episodepage.TitleMetaDataTypeMapper
import com.valbelio.itvplayer.services.graphql.mapper.episodepage.VariantMapper
import com.valbelio.itvplayer.ui.main.inert
import kotlinx.coroutines.test.runTest
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/**
 * The app's Apollo 2 client against the content API stand-in (stubs/server), started on a free port. Under Robolectric:
 * OkHttp set up on a plain JVM first would leave Conscrypt unusable for the Robolectric tests in the same JVM.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ApolloClientWrapperStandInTest {

    @Test
    fun `the films category lists the catalogue's free films`() = runTest {
        // Port 0 asks for any free port; server.url later builds addresses on whichever port was
        // chosen.
        val server = StubServer.start(0)
        try {
            // The handler answers only getHeaderVersionFor, with "v1"; every other name gets null,
            // so no other value comes from this provider.
            val channels = ChannelConfigProviderWrapper(ChannelConfigProviderImpl(inert { name, _ -> if (name == "getHeaderVersionFor") "v1" else null }))
            // Every mapper that needs channel data shares the same channels wrapper, so all of
            // them see the header version "v1".
            val mapper = GraphQlResponseMapper(
                CombinedCollectionItemFieldMapper(TitleCollectionItemMapper(channels), BrandCollectionItemMapper(channels),
                    SeriesCollectionItemMapper(channels), SimulcastCollectionItemMapper(channels)),
                EpisodePageMapper(TitleFieldsMapper(VariantMapper(), TitleMetaDataTypeMapper(), LegacyProductionMapper()), BrandMapper(channels)),
                CategoryPageFieldsMapper(channels), ChildContentMapper(channels), FilmsQueryMapper(channels), ProductionMapper(channels, VariantMapper()),
            )
            // The broadcaster is fixed to ITV, and the base URL ends in /muninn/, so the client's
            // requests go to that path on the stub server.
            val client = ApolloClientWrapper(mapper, inert(), inert(), object : BroadcasterProvider { override val name = BroadcasterName.ITV },
                inert { name, _ -> if (name == "getMuninnBaseUrl") server.url("/muninn/") else null }, OkHttpClient())

            val films = client.fetchFilms("Films")

            // The safe cast turns a non-Content response into null, so an error response fails
            // this assertion instead of throwing ClassCastException; the list must hold exactly
            // this one title.
            assertEquals(listOf("The Long Crossing"), (films as? DomainResponse.Content)?.result?.items?.map { it.legacyTitleDomainEntity?.production?.episodeTitle })
        } finally {
            server.stop()
        }
    }
}
