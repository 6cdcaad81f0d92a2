/*
 * Captures the arguments of a children-changed notification so that accept can deliver them to one
 * MediaBrowser.Listener at a time. The browser argument is read from source when accept runs, not
 * when the notifier is built.
 */
package unnamed;

import androidx.media3.common.util.Consumer;
import androidx.media3.session.MediaBrowser;
import androidx.media3.session.MediaLibraryService;

public final class ChildrenChangedNotifier implements Consumer {
    public final androidx.media3.session.d.f source;
    public final String parentId;
    public final int itemCount;
    public final MediaLibraryService.LibraryParams params;

    public ChildrenChangedNotifier(androidx.media3.session.d.f source, String str, int i, MediaLibraryService.LibraryParams libraryParams) {
        this.source = source;
        this.parentId = str;
        this.itemCount = i;
        this.params = libraryParams;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        ((MediaBrowser.Listener) obj).onChildrenChanged(this.source.this$0.p, this.parentId, this.itemCount, this.params);
    }
}
