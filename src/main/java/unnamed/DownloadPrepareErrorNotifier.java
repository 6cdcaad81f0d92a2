/*
 * A Runnable that, when run, reports the stored IOException by passing the helper and the error to
 * onPrepareError on downloadHelper.i.
 */
package unnamed;

import androidx.media3.common.util.Assertions;
import androidx.media3.exoplayer.offline.DownloadHelper;

import java.io.IOException;

public final class DownloadPrepareErrorNotifier implements Runnable {
    public final DownloadHelper downloadHelper;
    public final IOException error;

    public DownloadPrepareErrorNotifier(DownloadHelper downloadHelper, IOException error) {
        this.downloadHelper = downloadHelper;
        this.error = error;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DownloadHelper downloadHelper = this.downloadHelper;
        // checkNotNull throws if downloadHelper.i is null when this runs, so the error is not
        // dropped silently.
        Assertions.checkNotNull(downloadHelper.i).onPrepareError(downloadHelper, this.error);
    }
}
