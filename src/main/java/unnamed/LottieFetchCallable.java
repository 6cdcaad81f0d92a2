package unnamed;

import android.content.Context;

import com.airbnb.lottie.L;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;
import com.airbnb.lottie.model.LottieCompositionCache;
import com.airbnb.lottie.network.NetworkFetcher;

import java.util.HashMap;
import java.util.concurrent.Callable;

/**
 * Implements Callable.
 */
public final class LottieFetchCallable implements Callable {
    public final Context context;
    public final String url;
    public final String cacheKey;

    public LottieFetchCallable(Context context, String url, String cacheKey) {
        this.context = context;
        this.url = url;
        this.cacheKey = cacheKey;
    }

    /*
     * Executes the network fetch and caches the resulting composition when available.
     *
     * This callable:
     * - calls L.networkFetcher(context).fetchSync(url, cacheKey)
     * - reads the returned result
     * - if cacheKey != null and result.getValue() != null:
     *   - stores it into LottieCompositionCache.getInstance().put(cacheKey, value)
     * - returns the LottieResult<LottieComposition>
     */
    @Override
    public final Object call() {
        // Reading the map only loads the factory class; the map is not used.
        HashMap map = LottieCompositionFactory.a;
        NetworkFetcher networkFetcher = L.networkFetcher(this.context);
        // Runs synchronously on the calling thread.
        LottieResult fetchSync = networkFetcher.fetchSync(this.url, this.cacheKey);
        // Nothing is cached without a key or when the fetch produced no composition, so failures
        // never enter the cache; the result is returned in every case.
        if (this.cacheKey == null || fetchSync.getValue() == null) {
            return fetchSync;
        }
        LottieCompositionCache.getInstance().put(this.cacheKey, (LottieComposition) fetchSync.getValue());
        return fetchSync;
    }
}
