package unnamed;

import androidx.media3.common.util.Consumer;
import androidx.media3.session.MediaBrowser;
import androidx.media3.session.d$b;

/**
 * Tells a browser listener that a search result changed, reporting zero items.
 */
public final class SearchResultConsumer implements Consumer {

    public final d$b owner;
    public final String mediaId;

    public SearchResultConsumer(d$b owner, String mediaId) {
        this.owner = owner;
        this.mediaId = mediaId;
    }

    /**
     * The item count is always 0 and the params are null, whatever the actual result.
     */
    @Override
    public final void accept(Object t) {
        ((MediaBrowser.Listener) t).onSearchResultChanged(owner.this$0.p, mediaId, 0, null);
    }
}
