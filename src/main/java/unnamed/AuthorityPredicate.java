/*
 * Matches URIs whose authority equals a fixed authority string.
 */
package unnamed;

import android.net.Uri;

import androidx.core.util.Predicate;

public final class AuthorityPredicate implements Predicate {
    public final String authority;

    public AuthorityPredicate(String authority) {
        this.authority = authority;
    }

    @Override
    public final boolean test(Object _uri) {
        Uri uri = (Uri) _uri;
        String uriAuthority = uri.getAuthority();
        // Calling equals on the stored value means a URI with a null authority gives false instead
        // of throwing.
        return this.authority.equals(uriAuthority);
    }
}
