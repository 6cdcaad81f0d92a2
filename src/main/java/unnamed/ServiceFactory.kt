package unnamed

import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Builds a Retrofit service from a configured builder, sending its calls through [httpClient].
 */
object ServiceFactory {
    fun <T> createService(builder: Retrofit.Builder, httpClient: OkHttpClient, service: Class<T>): T =
        builder.client(httpClient).build().create(service)
}

/** The same as [ServiceFactory.createService], called on the builder. */
fun <T> Retrofit.Builder.createService(httpClient: OkHttpClient, service: Class<T>): T =
    ServiceFactory.createService(this, httpClient, service)

/** The same, with the service type taken from the call site. */
inline fun <reified T> Retrofit.Builder.createService(httpClient: OkHttpClient): T =
    ServiceFactory.createService(this, httpClient, T::class.java)
