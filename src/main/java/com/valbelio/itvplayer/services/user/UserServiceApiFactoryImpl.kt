/*
 * Supplies UserServiceApi instances built with Retrofit against the registration base URL, reusing
 * the injected OkHttpClient.
 */
package com.valbelio.itvplayer.services.user

import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.ServiceFactory

class UserServiceApiFactoryImpl(
    private val client: OkHttpClient,
    private val applicationProperties: ApplicationProperties
) : UserServiceApiFactory {
    /**
     * A new Retrofit.Builder is made on every call. Gson decodes bodies and the RxJava2 adapter
     * lets endpoints return types such as Completable.
     */
    override fun create(): UserServiceApi {
        // ServiceFactory receives the unbuilt builder together with the client and the interface
        // class.
        return ServiceFactory.createService(
            Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(applicationProperties.registrationBaseUrl),
            client,
            UserServiceApi::class.java
        )
    }
}
