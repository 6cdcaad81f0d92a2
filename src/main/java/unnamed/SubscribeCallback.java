/*
 * Holds a parent id and library params. When b is called, it delegates to the session with the
 * caller's controller info and these values and returns the future it gets back.
 */
package unnamed;

import androidx.media3.session.MediaLibraryService;
import androidx.media3.session.MediaSession;

import com.google.common.util.concurrent.ListenableFuture;

public final class SubscribeCallback implements androidx.media3.session.p.e {
    public final String parentId;
    public final MediaLibraryService.LibraryParams params;

    public SubscribeCallback(String str, MediaLibraryService.LibraryParams libraryParams) {
        this.parentId = str;
        this.params = libraryParams;
    }

    @Override // androidx.media3.session.p.e
    public final ListenableFuture b(androidx.media3.session.l sessionImpl, MediaSession.ControllerInfo controllerInfo, int i) {
        // The cast throws ClassCastException if the session passed in is not of this narrower
        // type.
        return ((androidx.media3.session.j) sessionImpl).w(controllerInfo, this.parentId, this.params);
    }
}
