/*
 * Action run against a controller. When the controller is connected, it posts a
 * LibraryResultNotifier carrying the media id, page and library params to the browser's E.
 */
package unnamed;

import android.os.Bundle;

import androidx.media3.session.MediaLibraryService;

public final class LibraryCallbackAction implements androidx.media3.session.g.a_2 {
    public final Bundle extras;
    public final String mediaId;
    public final int page;

    public LibraryCallbackAction(String str, int i, Bundle bundle) {
        this.mediaId = str;
        this.page = i;
        this.extras = bundle;
    }

    @Override // androidx.media3.session.g.a_2
    public final void a(androidx.media3.session.e controller) {
        // Assumes the controller is the browser type c; any other type throws ClassCastException.
        androidx.media3.session.c browser = (androidx.media3.session.c) controller;
        Bundle extras = this.extras;
        // Null extras give null params. Otherwise the params are rebuilt from the bundle, which
        // happens before the connection check.
        MediaLibraryService.LibraryParams params = extras == null ? null
                : MediaLibraryService.LibraryParams.CREATOR.fromBundle(extras);
        // When the browser is disconnected, the action returns without posting anything.
        if (!browser.isConnected()) {
            return;
        }
        browser.E.f(new LibraryResultNotifier(browser, this.mediaId, this.page, params));
    }
}
