/*
 * Sends a list of media items to a remote media session: when the session runs this command with a
 * binder and a sequence number, the items are turned into bundles and passed to addMediaItems
 * along with the session's c field.
 */
package unnamed;

import android.os.RemoteException;

import androidx.media3.common.BundleListRetriever;
import androidx.media3.common.util.BundleableUtil;
import androidx.media3.session.IMediaSession;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class BundleListAdder implements androidx.media3.session.e.c {
    public final androidx.media3.session.e session;
    public final List items;

    public BundleListAdder(androidx.media3.session.e session, List items) {
        this.session = session;
        this.items = items;
    }

    @Override // androidx.media3.session.e.c
    public final void a(IMediaSession iMediaSession, int i) throws RemoteException {
        androidx.media3.session.g caller = session.c;
        BundleItemSerializer serializer = new BundleItemSerializer();
        // Each item is converted by BundleItemSerializer, and the list is wrapped in a
        // BundleListRetriever binder instead of being sent inline.
        ImmutableList immutableList = BundleableUtil.toBundleList(items, serializer);
        BundleListRetriever retriever = new BundleListRetriever(immutableList);
        // A RemoteException from the binder call is not caught and reaches the caller of a.
        iMediaSession.addMediaItems(caller, i, retriever);
    }
}
