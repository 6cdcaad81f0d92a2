/*
 * Runnable with two jobs, chosen by mode. Mode 0 answers a list of pending search requests: for
 * each one it reads paging from the extras and calls stub.A's onGetSearchResult. It then sends the
 * converted result to that request's legacy Result. Any other mode carries cancellation from one
 * future to another.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;

import androidx.media.MediaBrowserServiceCompat;
import androidx.media3.common.util.Util;
import androidx.media3.session.LibraryResult;
import androidx.media3.session.MediaLibraryService;
import androidx.media3.session.MediaSession;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

public final class MediaBrowseRunnable implements Runnable {
    public final int mode;
    public final Object target;
    public final Object payload;

    public MediaBrowseRunnable(int mode, Object target, Object payload) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Object payload = this.payload;
        Object target = this.target;
        switch (mode) {
            case 0: {
                androidx.media3.session.h.a_2 callback = (androidx.media3.session.h.a_2) target;
                ArrayList list = (ArrayList) payload;
                androidx.media3.session.h pub = callback.this$0;
                androidx.media3.session.j stub = pub.n;
                for (int i = 0; i < list.size(); i++) {
                    androidx.media3.session.h.c item = (androidx.media3.session.h.c) list.get(i);
                    Bundle extras = item.d;
                    MediaBrowserServiceCompat.Result<List<MediaBrowserCompat.MediaItem>> result = item.e;
                    int page;
                    int pageSize;
                    if (extras != null) {
                        try {
                            // The class loader comes from stub.e and is set before reading,
                            // because getInt unparcels the bundle and can throw
                            // BadParcelableException.
                            extras.setClassLoader(stub.e.getClassLoader());
                            page = extras.getInt("android.media.browse.extra.PAGE", -1);
                            pageSize = extras.getInt("android.media.browse.extra.PAGE_SIZE", -1);
                        } catch (BadParcelableException e) {
                            // A bad parcel answers this request with null and returns from run, so
                            // requests later in list get no answer from this pass.
                            result.sendResult(null);
                            return;
                        }
                    } else {
                        // Without extras, a single page holds every result.
                        page = 0;
                        pageSize = Integer.MAX_VALUE;
                    }
                    // Invalid paging falls back to a single page holding everything.
                    if (page < 0 || pageSize < 1) {
                        // Missing keys read as -1 and land here too; for example, page 2 with
                        // pageSize 0 becomes page 0 of size Integer.MAX_VALUE.
                        page = 0;
                        pageSize = Integer.MAX_VALUE;
                    }
                    MediaLibraryService.LibraryParams params = androidx.media3.session.q.k(stub.e, extras);
                    MediaSession.ControllerInfo controllerInfo = item.a;
                    String query = item.c;
                    final ListenableFuture<LibraryResult<Void>> future = stub.A.onGetSearchResult(stub.z, controllerInfo, query, page, pageSize, params);
                    // PagedResultTask gets the raw future and the final pageSize, and runs on
                    // StubExecutor(stub) once the future completes.
                    future.addListener(new PagedResultTask(stub, future, pageSize, 1), new StubExecutor(stub));
                    ListenableFuture transform = Util.transformFutureAsync(future,
                            libraryResult -> androidx.media3.session.h.d(pub, (LibraryResult) libraryResult));
                    // The direct executor runs SearchResultForwarder on whichever thread completes
                    // transform.
                    transform.addListener(new SearchResultForwarder(transform, result), MoreExecutors.directExecutor());
                }
                return;
            }
            default: {
                SettableFuture settableFuture = (SettableFuture) target;
                Future future = (ListenableFuture) payload;
                int i = Util.SDK_INT;
                if (settableFuture.isCancelled()) {
                    // Cancellation flows only from settableFuture to future. Passing false means a
                    // running task is not interrupted, and an uncancelled settableFuture changes
                    // nothing.
                    future.cancel(false);
                }
            }
        }
    }
}
