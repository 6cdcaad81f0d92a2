/*
 * Bundles two unrelated interface implementations over one stored value. As a Gson
 * ObjectConstructor it throws a JsonIOException with that value as the message. As a media3
 * session command it clears the session's media items.
 */
package unnamed;

import android.os.RemoteException;

import androidx.media3.session.IMediaSession;

import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

public final class ClearMediaItemsConstructor implements ObjectConstructor, androidx.media3.session.e.c {
    public final Object value;

    public ClearMediaItemsConstructor(Object o) {
        value = o;
    }

    // com.google.gson.internal.ObjectConstructor
    @Override
    public Object construct() {
        // The value must be a String here, or the cast fails with ClassCastException before the
        // JsonIOException is created.
        throw new JsonIOException(((String) this.value));
    }

    // androidx.media3.session.e.c
    @Override
    public void a(IMediaSession session, int seq) throws RemoteException {
        // The value must be a media3 session e, whose field c is passed through with the call's
        // seq.
        session.clearMediaItems(((androidx.media3.session.e) this.value).c, seq);
    }
}
