/*
 * Runnable that, when run, asks the held download attempt resolver's loadingView to hide its
 * loading spinner. Each run repeats that call.
 */
package unnamed;

import com.valbelio.itvplayer.ui.download.attempt.DownloadAttemptResolverImpl;

public final class HideSpinnerRunnable implements Runnable
{
    @Override
    public final void run() {
        resolver.loadingView.hideLoadingSpinner();
    }

    public final DownloadAttemptResolverImpl resolver;

    public HideSpinnerRunnable(DownloadAttemptResolverImpl downloadAttemptResolverImpl) {
        this.resolver = downloadAttemptResolverImpl;
    }

}
