/*
 * Value wrapper whose equality and hash code depend only on uri. Objects.equal and
 * Objects.hashCode accept null, so two holders with a null uri are equal and hash alike.
 */
package unnamed;

import android.net.Uri;

import com.google.android.gms.common.internal.Objects;

public final class UriHolder {
    public final Uri uri;

    public UriHolder(Uri uri2) {
        this.uri = uri2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UriHolder)) {
            return false;
        }
        return Objects.equal(((UriHolder) obj).uri, this.uri);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.uri);
    }
}
