/*
 * Consumer that tells each MediaBrowser.Listener the search results for a query changed, using the
 * browser taken from the callback's outer object when it is invoked.
 */
package unnamed;

import androidx.media3.common.util.Consumer;
import androidx.media3.session.MediaBrowser;
import androidx.media3.session.d$b;

import java.util.List;

public final class SearchResultNotifier
    implements Consumer {
    public final d$b browserCallback;
    public final String query;
    public final List results;

    public SearchResultNotifier(d$b browserCallback, String query, List results) {
        this.browserCallback = browserCallback;
        this.query = query;
        this.results = results;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        final MediaBrowser.Listener listener;
        listener = (MediaBrowser.Listener) obj;
        // The item count is the size of the results list given at construction, for example 3 for
        // three results, and null is passed as the params.
        listener.onSearchResultChanged(
            this.browserCallback.this$0.p,
            this.query,
            this.results.size(),
            null);
    }
}
