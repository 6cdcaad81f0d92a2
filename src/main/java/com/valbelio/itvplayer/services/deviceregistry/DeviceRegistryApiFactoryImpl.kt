/*
 * Builds DeviceRegistryApi clients from one Retrofit instance that uses the injected OkHttpClient,
 * the base URL and a Gson converter.
 */
package com.valbelio.itvplayer.services.deviceregistry

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Singleton
class DeviceRegistryApiFactoryImpl @Inject constructor(private val okHttpClient: OkHttpClient,
  private val baseUrl: String) : DeviceRegistryApiFactory {

  // Retrofit is built on first use
  private val retrofitLazy = lazy {
    Retrofit.Builder()
      .baseUrl(baseUrl)
      .client(okHttpClient)
      .addConverterFactory(GsonConverterFactory.create())
      .build()
  }

  /**
   * Delegates to retrofitLazy, so Retrofit is built on the first access and the same instance
   * serves every later create() call.
   */
  val retrofit: Retrofit by retrofitLazy

  override fun create(): DeviceRegistryApi {
    return retrofit.create(DeviceRegistryApi::class.java)
  }
}
