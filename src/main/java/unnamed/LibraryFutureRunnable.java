/*
 * A task that asks the service's n member for a library-item future for one controller and
 * parameter set, then passes that future to another thread through a shared AtomicReference. The
 * reference is set before the condition variable opens, so a thread blocked on the latch finds the
 * future already stored when it wakes.
 */
package unnamed;

import androidx.media3.common.MediaItem;
import androidx.media3.common.util.ConditionVariable;
import androidx.media3.session.LibraryResult;
import androidx.media3.session.MediaLibraryService;
import androidx.media3.session.MediaSession;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.atomic.AtomicReference;

public final class LibraryFutureRunnable implements Runnable {
    public final AtomicReference futureRef;
    public final MediaSession.ControllerInfo controller;
    public final MediaLibraryService.LibraryParams params;
    public final ConditionVariable latch;
    public final androidx.media3.session.h service;

    public LibraryFutureRunnable(androidx.media3.session.h service, AtomicReference atomicReference, MediaSession.ControllerInfo controllerInfo, MediaLibraryService.LibraryParams libraryParams, ConditionVariable conditionVariable) {
        this.service = service;
        this.futureRef = atomicReference;
        this.controller = controllerInfo;
        this.params = libraryParams;
        this.latch = conditionVariable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // If this call throws, the reference stays unset and the latch never opens, so a waiting
        // thread keeps blocking.
        ListenableFuture<LibraryResult<MediaItem>> v = this.service.n.v(this.controller, this.params);
        this.futureRef.set(v);
        this.latch.open();
    }
}
