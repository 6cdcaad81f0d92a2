/*
 * Matches Uri objects whose authority equals the captured string.
 */
package unnamed;

import android.net.Uri;

import androidx.core.util.Predicate;

public final class AuthorityPredicate2 implements Predicate {
    public final String $authority;

    public AuthorityPredicate2(String authority) {
        this.$authority = authority;
    }

    @Override
    public final boolean test(Object it) {
        // A Uri with no authority yields false, and a non-Uri argument throws ClassCastException.
        return this.$authority.equals(((Uri) it).getAuthority());
    }
}
