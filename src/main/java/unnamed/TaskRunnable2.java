/*
 * Runnable that bundles three deferred tasks picked by type. Type 0 calls stop on the ads source's
 * n, type 1 passes a list to a split listener wrapper's consumer, and any other type publishes a
 * MediaBrowser to a holder.
 */
package unnamed;

import androidx.media3.exoplayer.source.ads.AdsMediaSource;
import androidx.media3.session.MediaBrowser;
import androidx.window.embedding.ExtensionEmbeddingBackend;

import java.util.ArrayList;

public final class TaskRunnable2 implements Runnable {
    public final int type;
    public final Object viewModel;
    public final Object vm;

    public TaskRunnable2(int i, Object obj, Object obj2) {
        this.type = i;
        this.viewModel = obj;
        this.vm = obj2;
    }

    @Override
    public final void run() {
        int i = this.type;
        Object obj = this.viewModel;
        Object obj2 = this.vm;
        switch (i) {
            case 0:
                AdsMediaSource.c cVar = (AdsMediaSource.c) obj2;
                AdsMediaSource adsMediaSource = (AdsMediaSource) obj;
                adsMediaSource.n.stop(adsMediaSource, cVar);
                break;
            case 1:
                ((ExtensionEmbeddingBackend.SplitListenerWrapper) obj).c.accept((ArrayList) obj2);
                break;
            default:
                MediaBrowser mediaBrowser = (MediaBrowser) obj2;
                MediaBrowserHolder mediaBrowserHolder = (MediaBrowserHolder) obj;
                // The field is assigned before the ready check, so it holds the browser whether or
                // not set runs now.
                mediaBrowserHolder.browser = mediaBrowser;
                if (mediaBrowserHolder.ready) {
                    mediaBrowserHolder.set(mediaBrowser);
                }
                // Both listeners are attached in every case, after the assignment and any set
                // call.
                mediaBrowserHolder.addListener(new MediaBrowserListener(mediaBrowserHolder, mediaBrowser), new MediaBrowserFallbackListener(mediaBrowserHolder));
                break;
        }
    }
}
