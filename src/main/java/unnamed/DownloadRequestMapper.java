/*
 * RxJava error mapper that turns any upstream Throwable into an OfflineProductionDownload for the
 * captured production, so a failing stream still emits a download request.
 */
package unnamed;

import com.valbelio.itvplayer.core.model.feed.OfflineProduction;
import com.valbelio.itvplayer.exoplayer.downloads.DownloadRequestSenderImpl;

import io.reactivex.functions.Function;

public final class DownloadRequestMapper implements Function {
    public final OfflineProduction offlineProduction;

    public DownloadRequestMapper(OfflineProduction offlineProduction) {
        this.offlineProduction = offlineProduction;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        Throwable it = (Throwable) obj;
        DownloadRequestSenderImpl.Companion companion = DownloadRequestSenderImpl.Companion;
        // The throwable is never inspected, and the other two constructor arguments are null
        // whatever the error was.
        return new DownloadRequestSenderImpl.OfflineProductionDownload(this.offlineProduction, null, null);
    }
}
