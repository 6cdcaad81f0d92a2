/*
 * Session action that forwards a get-children request for one media id to a controller callback.
 * It does this only when the session's s check passes for that callback and id.
 */
package unnamed;

import android.os.RemoteException;

import androidx.media3.session.MediaLibraryService;
import androidx.media3.session.MediaSession;

public final class GetChildrenAction implements androidx.media3.session.l.d {
    public final String mediaId;
    public final int page;
    public final MediaLibraryService.LibraryParams params;
    public final androidx.media3.session.j session;

    public GetChildrenAction(androidx.media3.session.j session, String mediaId, int page, MediaLibraryService.LibraryParams libraryParams) {
        this.session = session;
        this.mediaId = mediaId;
        this.page = page;
        this.params = libraryParams;
    }

    @Override // androidx.media3.session.l.d
    public final void b(MediaSession.b callback, int i) throws RemoteException {
        androidx.media3.session.j session = this.session;
        String mediaId = this.mediaId;
        // When s returns false, nothing is sent. Otherwise i is passed through unchanged, together
        // with the page and params stored at construction.
        if (session.s(callback, mediaId)) {
            callback.f(mediaId, i, this.page, this.params);
        }
    }
}
