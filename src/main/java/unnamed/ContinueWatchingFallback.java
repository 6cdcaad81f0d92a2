/*
 * Error-mapping function that turns any Throwable into the ContinueWatchingItem captured at
 * construction. A stream that uses it emits that item instead of the error.
 */
package unnamed;

import com.valbelio.itvplayer.core.domain.features.crossplatformresume.CrossPlatformResumeImpl;
import com.valbelio.itvplayer.core.model.continuewatching.ContinueWatchingItem;

import io.reactivex.functions.Function;

public final class ContinueWatchingFallback implements Function {
    public final ContinueWatchingItem item;

    public ContinueWatchingFallback(ContinueWatchingItem continueWatchingItem) {
        this.item = continueWatchingItem;
    }

    @Override
    public final Object apply(Object obj) {
        Throwable error = (Throwable) obj;
        CrossPlatformResumeImpl.Companion companion = CrossPlatformResumeImpl.Companion;
        // The result is the same whatever the throwable, null included.
        return this.item;
    }
}
