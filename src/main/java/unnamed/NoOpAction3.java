/*
 * RxJava Action whose run only reads the DownloadRequestSenderImpl companion and returns.
 */
package unnamed;

import com.valbelio.itvplayer.exoplayer.downloads.DownloadRequestSenderImpl;

import io.reactivex.functions.Action;

public final class NoOpAction3 implements Action {
    @Override
    public final void run() {
        DownloadRequestSenderImpl.Companion companion = DownloadRequestSenderImpl.Companion;
    }
}
