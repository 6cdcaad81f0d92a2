/*
 * Builds the app's HTTP stack for Dagger: one Gson and its converter, one cached OkHttpClient with
 * a logging interceptor and a shared timeout, and five Retrofit instances. Each Retrofit gets a
 * base URL read from manifest meta-data. Data flows from those URL strings, selected by @Named
 * qualifiers, into the Retrofit builders. From there it goes into retrofit.create calls that
 * produce the service interfaces. Every provider here is @Singleton, so each object is built once
 * per component and then shared. The companion's constants tie each URL, Retrofit and API
 * together, and a qualifier with no matching provider makes Dagger fail at compile time.
 */
package air.ITVMobilePlayer.di.module

import air.ITVMobilePlayer.services.DisambiguatorApi
import air.ITVMobilePlayer.services.EventApi
import air.ITVMobilePlayer.services.InventoryApi
import air.ITVMobilePlayer.services.PreTxApi
import air.ITVMobilePlayer.services.ScheduleApi
import android.app.Application
import android.content.pm.PackageManager
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NetworkModule {

    //Gson

    @Provides
    @Singleton
    fun provideGson(): Gson =
        GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .setDateFormat(DATE_FORMAT)
            .disableHtmlEscaping()
            .create()

    //OKHttpClient

    @Provides
    @Singleton
    fun provideDispatcher(): Dispatcher = Dispatcher().apply {
        // OkHttp's default limit is 5 concurrent requests per host, and this raises it to 50; the
        // overall cap, maxRequests, keeps its default of 64.
        maxRequestsPerHost = 50
    }

    /**
     * The converter reads and writes JSON with the Gson above, so a Kotlin property startTime maps
     * to the JSON key start_time, and characters such as < and & are written unescaped.
     */
    @Provides
    @Singleton
    fun provideGSONConverter(gson: Gson) =
        GsonConverterFactory.create(gson)

    /**
     * Level NONE logs nothing, but the interceptor is already on the client, so changing the level
     * to HEADERS or BODY is enough to log traffic.
     */
    @Provides
    @Singleton
    fun provideHttpLogging() =
        HttpLoggingInterceptor()
            .setLevel(HttpLoggingInterceptor.Level.NONE)

    /**
     * OkHttp stores responses under the directory from provideFileCache and evicts least recently
     * used entries once the size limit is reached.
     */
    @Singleton
    @Provides
    fun provideCache(fileCache: File): Cache {
        return Cache(fileCache, CACHE_SIZE) // 50 MB
    }

    /**
     * The directory lives in the app's cache dir, which Android may clear when storage is low, so
     * cached responses may not survive between runs.
     */
    @Singleton
    @Provides
    fun provideFileCache(application: Application): File {
        return File(application.cacheDir, CACHE_HTTP)
    }

    @Provides
    @Singleton
    fun provideOkHttpClient(
        cache: Cache,
        httpLoggingInterceptor: HttpLoggingInterceptor,
        @Named(NAMED_TIME_OUT) timeOut: Long
    ): OkHttpClient {

        // The Dispatcher here comes from calling provideDispatcher directly, so its 50-per-host
        // limit applies to this client. The single timeOut value sets the connect, read and write
        // limits alike.
        return OkHttpClient.Builder()
            .addInterceptor(httpLoggingInterceptor)
            .dispatcher(provideDispatcher())
            .cache(cache)
            .connectTimeout(timeOut, TimeUnit.SECONDS)
            .readTimeout(timeOut, TimeUnit.SECONDS)
            .writeTimeout(timeOut, TimeUnit.SECONDS)
            .build()
    }

    //Retrofit

    @Provides
    @Named(NAMED_INVENTORY_SERVER)
    @Singleton
    fun provideRetrofitInventory(
        @Named(NAMED_INVENTORY_URL) serverUrl: String,
        gsonConverterFactory: GsonConverterFactory,
        okHttpClient: OkHttpClient
    ): Retrofit =
        Retrofit.Builder()
            .baseUrl(serverUrl)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(gsonConverterFactory)
            .client(okHttpClient)
            .build()

    /**
     * PRE_TX_SERVICE_NAME marks both this Retrofit and the String URL it consumes; Dagger keeps
     * them apart because a binding key is the type plus the qualifier.
     */
    @Provides
    @Named(PRE_TX_SERVICE_NAME)
    @Singleton
    fun provideRetrofitPreTx(
        @Named(PRE_TX_SERVICE_NAME) serverUrl: String,
        gsonConverterFactory: GsonConverterFactory,
        okHttpClient: OkHttpClient
    ): Retrofit =
        Retrofit.Builder()
            .baseUrl(serverUrl)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(gsonConverterFactory)
            .client(okHttpClient)
            .build()

    /**
     * Retrofit.Builder.baseUrl throws IllegalArgumentException unless the URL's path ends with
     * '/', so each manifest URL must end with a slash.
     */
    @Provides
    @Named(NAMED_SCHEDULE_SERVER)
    @Singleton
    fun provideRetrofitSchedule(
        @Named(NAMED_SCHEDULE_URL) serverUrl: String,
        gsonConverterFactory: GsonConverterFactory,
        okHttpClient: OkHttpClient
    ): Retrofit =
        Retrofit.Builder()
            .baseUrl(serverUrl)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(gsonConverterFactory)
            .client(okHttpClient)
            .build()

    /**
     * No RxJava3 call adapter is added here or for the event Retrofit, so DisambiguatorApi and
     * EventApi methods can only use return types Retrofit handles natively, such as Call or
     * suspend functions.
     */
    @Provides
    @Named(DISAMBIGUATOR_SERVICE_NAME)
    @Singleton
    fun provideRetrofitDisambiguator(
        @Named(NAMED_DISAMBIGUATOR_URL) serverUrl: String,
        gsonConverterFactory: GsonConverterFactory,
        okHttpClient: OkHttpClient
    ): Retrofit =
        Retrofit.Builder()
            .baseUrl(serverUrl)
            .addConverterFactory(gsonConverterFactory)
            .client(okHttpClient)
            .build()

    /**
     * This shares the single OkHttpClient, so its cache, timeouts and dispatcher limits are common
     * to all five services.
     */
    @Provides
    @Named(EVENT_SERVICE_NAME)
    @Singleton
    fun provideRetrofitEvent(
        @Named(NAMED_EVENT_URL) serverUrl: String,
        gsonConverterFactory: GsonConverterFactory,
        okHttpClient: OkHttpClient
    ): Retrofit =
        Retrofit.Builder()
            .baseUrl(serverUrl)
            .addConverterFactory(gsonConverterFactory)
            .client(okHttpClient)
            .build()


    @Provides
    @Singleton
    fun provideInventoryApi(@Named(NAMED_INVENTORY_SERVER) retrofit: Retrofit): InventoryApi {
        return retrofit.create(InventoryApi::class.java)
    }

    @Provides
    @Singleton
    fun providePreTxApi(@Named(PRE_TX_SERVICE_NAME) retrofit: Retrofit): PreTxApi {
        return retrofit.create(PreTxApi::class.java)
    }

    @Provides
    @Singleton
    fun provideScheduleApi(@Named(NAMED_SCHEDULE_SERVER) retrofit: Retrofit): ScheduleApi {
        return retrofit.create(ScheduleApi::class.java)
    }

    /**
     * Takes the Retrofit qualified by DISAMBIGUATOR_SERVICE_NAME, so its calls resolve against the
     * URL bound to NAMED_DISAMBIGUATOR_URL.
     */
    @Provides
    @Singleton
    fun provideDisambiguatorApi(@Named(DISAMBIGUATOR_SERVICE_NAME) retrofit: Retrofit): DisambiguatorApi {
        return retrofit.create(DisambiguatorApi::class.java)
    }

    @Provides
    @Singleton
    fun provideEventApi(@Named(EVENT_SERVICE_NAME) retrofit: Retrofit): EventApi {
        return retrofit.create(EventApi::class.java)
    }

    /**
     * Each meta-data key must be declared in the manifest. If a key is missing, serverUrl's !!
     * throws when Dagger first builds this String, and everything depending on it fails with it.
     */
    @Provides
    @Named(NAMED_DISAMBIGUATOR_URL)
    @Singleton
    fun provideDisambiguator(application: Application): String {
        return application.serverUrl("air.ITVMobilePlayer.DISAMBIGUATOR_URL")
    }

    @Provides
    @Named(NAMED_EVENT_URL)
    @Singleton
    fun provideEventUrl(application: Application): String {
        return application.serverUrl("air.ITVMobilePlayer.EVENT_URL")
    }

    @Provides
    @Named(NAMED_INVENTORY_URL)
    @Singleton
    fun provideInventory(application: Application): String {
        return application.serverUrl("air.ITVMobilePlayer.INVENTORY_URL")
    }


    @Provides
    @Named(PRE_TX_SERVICE_NAME)
    @Singleton
    fun providePreTxService(application: Application): String {
        return application.serverUrl("air.ITVMobilePlayer.PRETX_URL")
    }

    @Provides
    @Named(NAMED_SCHEDULE_URL)
    @Singleton
    fun provideSchedule(application: Application): String {
        return application.serverUrl("air.ITVMobilePlayer.SCHEDULE_URL")
    }

    /**
     * The value is in seconds, and each of the three timeouts gets it, so a single request phase
     * can wait up to 10 seconds.
     */
    @Provides
    @Named(NAMED_TIME_OUT)
    @Singleton
    fun provideTimeOut(): Long {
        return 10
    }

    /**
     * Server base URLs are settings: manifest meta-data of the application.
     */
    private fun Application.serverUrl(name: String): String =
        packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData.getString(name)!!

    companion object {
        /**
         * The pattern is day-month-year, a literal T, then 24-hour time with seconds. Gson uses it
         * to write and parse java.util.Date fields, and a value in another layout fails with
         * JsonSyntaxException.
         */
        private const val DATE_FORMAT = "dd-MM-yyyy'T'HH:mm:ss"
        private const val NAMED_TIME_OUT = "NAMED_TIME_OUT"
        const val NAMED_INVENTORY_SERVER = "NAMED_DEVICES_SERVER"
        const val PRE_TX_SERVICE_NAME = "PRE_TX_SERVICE_NAME"
        const val NAMED_SCHEDULE_SERVER = "NAMED_SCHEDULE_SERVER"
        const val DISAMBIGUATOR_SERVICE_NAME = "DISAMBIGUATOR_SERVICE_NAME"
        const val NAMED_INVENTORY_URL = "NAMED_INVETORY_URL"
        const val NAMED_SCHEDULE_URL = "NAMED_SCHEDULE_URL"
        const val NAMED_DISAMBIGUATOR_URL = "NAMED_DISAMBIGUATOR_URL"
        const val EVENT_SERVICE_NAME = "EVENT_SERVICE_NAME"
        const val NAMED_EVENT_URL = "NAMED_EVENT_URL"
        /**
         * The L makes the product a Long: 50 × 1024 × 1024 = 52,428,800 bytes.
         */
        private const val CACHE_SIZE = 50 * 1024 * 1024L
        private const val CACHE_HTTP = "http_cache"
    }

}
