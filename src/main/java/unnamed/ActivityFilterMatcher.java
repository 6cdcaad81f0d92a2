/*
 * Tests an intent against a set of activity filters, answering true when at least one filter's
 * matchesIntent accepts it.
 */
package unnamed;

import android.content.Intent;

import androidx.window.embedding.ActivityFilter;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import java.util.function.Predicate;

public final class ActivityFilterMatcher implements Predicate {
    public final Set activityFilters;

    public ActivityFilterMatcher(Set set) {
        this.activityFilters = set;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        Set activityFilters = this.activityFilters;
        Intent intent = (Intent) obj;
        Iterable iterable = activityFilters;
        // An empty set skips the loop and yields false; otherwise filters are tried in iteration
        // order and the first match returns at once.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                if (((ActivityFilter) it.next()).matchesIntent(intent)) {
                    return true;
                }
            }
        }
        return false;
    }
}
