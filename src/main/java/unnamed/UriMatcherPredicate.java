/*
 * Predicate over Uri values that is true when the matcher recognises the Uri, that is, when match
 * returns anything other than -1.
 */
package unnamed;

import android.content.UriMatcher;
import android.net.Uri;

import androidx.core.util.Predicate;

public final class UriMatcherPredicate implements Predicate {
    public final UriMatcher matcher;

    public UriMatcherPredicate(UriMatcher uriMatcher) {
        this.matcher = uriMatcher;
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        return this.matcher.match((Uri) obj) != -1;
    }
}
