package unnamed;

import androidx.media3.exoplayer.dash.DashMediaSource;
import androidx.media3.session.MediaController;

import com.valbelio.itvplayer.ui.common.playback.attempt.PlaybackAttemptResolverImpl;
import com.velnodex.admanagement.internal.UrlPoller;

/**
 * Runs one of four deferred actions, chosen by kind, on a target object of the matching type.
 */
public final class DeferredActionRunner implements Runnable {
    /**
     * Selects the branch. Zero, one and two are handled explicitly, and any other value falls to
     * the UrlPoller branch.
     */
    public final int kind;
    /**
     * Cast to the type for the chosen branch; a mismatched kind and target throws
     * ClassCastException when run.
     */
    public final Object target;

    public DeferredActionRunner(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                DashMediaSource dashMediaSource = (DashMediaSource) obj;
                String str = DashMediaSource.DEFAULT_MEDIA_ID;
                // Calls the DashMediaSource method with false; the static field read on the line
                // above is not used.
                dashMediaSource.c(false);
                return;
            case 1:
                ((MediaController) obj).release();
                return;
            case 2:
                ((PlaybackAttemptResolverImpl) obj).dialogNavigator.hideLoadingSpinner();
                return;
            default:
                ((UrlPoller) obj).a(true);
                return;
        }
    }
}
