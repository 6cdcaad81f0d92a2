/*
 * RxJava Action whose run only reads the download tracker's companion, which initializes that
 * class if needed.
 */
package unnamed;

import com.valbelio.itvplayer.exoplayer.downloads.DownloadTrackerImpl;

import io.reactivex.functions.Action;

public final class DownloadTrackerAction implements Action {
    @Override
    public final void run() {
        DownloadTrackerImpl.Companion companion = DownloadTrackerImpl.Companion;
    }
}
