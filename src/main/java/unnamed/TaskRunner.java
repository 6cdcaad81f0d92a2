/*
 * A Runnable whose kind picks one of three stored calls, casting target and argument to the types
 * that call needs. A mismatched pair throws ClassCastException when run.
 */
package unnamed;

import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.source.ads.AdsMediaSource;
import androidx.media3.session.MediaBrowser;

import com.google.firebase.crashlytics.internal.metadata.UserMetadata;

import java.util.List;

public final class TaskRunner implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public TaskRunner(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                AdsMediaSource adsMediaSource = (AdsMediaSource) this.target;
                AdsMediaSource.c cVar = (AdsMediaSource.c) this.argument;
                // The source itself and three of its own fields are passed to start along with the
                // argument.
                adsMediaSource.n.start(adsMediaSource, adsMediaSource.p, adsMediaSource.q, adsMediaSource.o, cVar);
                break;
            case 1:
                Consumer consumer = (Consumer) this.target;
                MediaBrowser.Listener listener = (MediaBrowser.Listener) this.argument;
                consumer.accept(listener);
                break;
            // Every kind other than 0 and 1 runs this UserMetadata call with the list.
            default:
                UserMetadata userMetadata = (UserMetadata) this.target;
                List list = (List) this.argument;
                userMetadata.a.i(userMetadata.c, list);
                break;
        }
    }
}
