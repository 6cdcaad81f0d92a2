package com.valbelio.itvplayer.googleanalytics.advertisingid

import com.valbelio.itvplayer.core.domain.features.tracking.AdvertisingIdFetcher
import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger
import com.valbelio.itvplayer.core.domain.infrastructure.threading.ThreadProvider
import io.reactivex.Single

/**
 * An implementation of the [AdvertisingIdFetcher] that gets the advertising ID from an
 * [AdvertisingInfoProvider]. The call can potentially block, so it is run on the IO thread.
 */
class GmsAdvertisingIdFetcher(
    private val advertisingInfoProvider: AdvertisingInfoProvider,
    private val logger: Logger,
    private val threadProvider: ThreadProvider
) : AdvertisingIdFetcher {

    fun logFailure(exception: Exception) {
        logger.e("GmsAdvertisingIdFetcher", "Failed to get AdvertisingId", exception)
    }

    /**
     * The lookup may block, so it runs on the IO thread; provider exceptions become an empty
     * string, not an error.
     */
    override fun fetch(): Single<String> =
        Single.fromCallable(::getAdvertisingId)
            .subscribeOn(threadProvider.getIOThread())

    private fun getAdvertisingId(): String =
        try {
            // Limited tracking, a null id and a failure all give an empty string, so callers
            // cannot tell them apart.
            advertisingInfoProvider.getAdvertisingInfo().let { info ->
                if (!info.isAdTrackingLimited) {
                    info.id.orEmpty()
                } else {
                    ""
                }
            }
        } catch (exception: Exception) {
            logFailure(exception)
            ""
        }
}
