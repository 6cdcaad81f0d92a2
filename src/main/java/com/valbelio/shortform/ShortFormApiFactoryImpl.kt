/*
 * Builds a ShortFormApi with Retrofit on the injected OkHttpClient, decoding JSON with Gson and
 * adapting calls to RxJava2 Singles; each create call builds a new Retrofit instance.
 */
package com.valbelio.shortform

import com.valbelio.itvplayer.configuration.ApplicationProperties
import javax.inject.Inject
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class ShortFormApiFactoryImpl @Inject constructor(
  private val okHttpClient: OkHttpClient,
  private val applicationProperties: ApplicationProperties
) : ShortFormApiFactory {

  override fun create(): ShortFormApi {
    return Retrofit.Builder()
      .addConverterFactory(GsonConverterFactory.create())
      .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
      .client(okHttpClient)
      .baseUrl(applicationProperties.shortFormServiceBaseUrl)
      .build()
      .create(ShortFormApi::class.java)
  }
}
