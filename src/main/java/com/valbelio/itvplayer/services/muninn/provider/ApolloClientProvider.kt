/*
 * Builds one Apollo client for the muninn GraphQL service on first use and keeps it for the
 * provider's lifetime. Requests travel over the injected OkHttpClient and every operation is sent
 * as an HTTP GET. Each custom scalar named in the type classes is tied to an adapter, so responses
 * decode straight into Kotlin values.
 */
package com.valbelio.itvplayer.services.muninn.provider

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.http.HttpMethod
import com.apollographql.apollo.network.okHttpClient
import com.valbelio.itvplayer.configuration.ApplicationProperties
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.services.muninn.adapter.DateTimeCustomTypeAdapter
import com.valbelio.itvplayer.services.muninn.adapter.DurationCustomTypeAdapter
import com.valbelio.itvplayer.services.muninn.adapter.StringCustomTypeAdapter
import com.valbelio.itvplayer.services.muninn.type.BrandLegacyId
import com.valbelio.itvplayer.services.muninn.type.CollectionId
import com.valbelio.itvplayer.services.muninn.type.DateTime
import com.valbelio.itvplayer.services.muninn.type.Duration
import com.valbelio.itvplayer.services.muninn.type.GenreId
import com.valbelio.itvplayer.services.muninn.type.GraphQLID
import com.valbelio.itvplayer.services.muninn.type.SeriesLegacyId
import com.valbelio.itvplayer.services.muninn.type.Tier
import com.valbelio.itvplayer.services.muninn.type.TitleLegacyId
import com.valbelio.itvplayer.services.muninn.type.Url
import javax.inject.Inject
import okhttp3.OkHttpClient

/**
 * Builds the client for the muninn content API: queries go out as GET requests to the muninn base
 * URL, and the date-time, duration and string scalars are read through the app's own adapters.
 */
class ApolloClientProvider @Inject constructor(
    private val applicationProperties: ApplicationProperties,
    private val okHttpClient: OkHttpClient,
    private val timeUtils: TimeUtils,
) {
    /**
     * Built lazily, so the base URL is read and the adapters are made only when a query first
     * needs the client. Later reads return the same instance, and Kotlin's default synchronized
     * lazy guards a concurrent first access.
     */
    val apolloClient: ApolloClient by lazy {
        // A single string adapter instance serves all eight String-backed identifier scalars
        // below. DateTime and Duration, held as Long, get their own adapters built with timeUtils.
        val stringAdapter = StringCustomTypeAdapter()
        ApolloClient.Builder()
            .serverUrl(applicationProperties.muninnBaseUrl)
            .okHttpClient(okHttpClient)
            .httpMethod(HttpMethod.Get)
            .addCustomScalarAdapter(BrandLegacyId.type, stringAdapter)
            .addCustomScalarAdapter(CollectionId.type, stringAdapter)
            .addCustomScalarAdapter(SeriesLegacyId.type, stringAdapter)
            .addCustomScalarAdapter(Tier.type, stringAdapter)
            .addCustomScalarAdapter(GraphQLID.type, stringAdapter)
            .addCustomScalarAdapter(TitleLegacyId.type, stringAdapter)
            .addCustomScalarAdapter(Url.type, stringAdapter)
            .addCustomScalarAdapter(GenreId.type, stringAdapter)
            .addCustomScalarAdapter(DateTime.type, DateTimeCustomTypeAdapter(timeUtils))
            .addCustomScalarAdapter(Duration.type, DurationCustomTypeAdapter(timeUtils))
            .build()
    }
}
