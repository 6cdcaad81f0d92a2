/*
 * Sends a whole list of media items to a session through the binder when the controller runs this
 * command.
 */
package unnamed;

import android.os.RemoteException;

import androidx.media3.common.BundleListRetriever;
import androidx.media3.common.util.BundleableUtil;
import androidx.media3.session.IMediaSession;

import java.util.List;

public final class MediaItemsSetter implements androidx.media3.session.e.c {
    public final androidx.media3.session.e controller;
    public final List mediaItems;

    public MediaItemsSetter(androidx.media3.session.e controller, List list) {
        this.controller = controller;
        this.mediaItems = list;
    }

    @Override // androidx.media3.session.e.c
    public final void a(IMediaSession iMediaSession, int i) throws RemoteException {
        // The items are turned into bundles with BundleConverter and wrapped in a
        // BundleListRetriever. The controller's c field and the sequence number i pass through
        // unchanged.
        iMediaSession.setMediaItems(this.controller.c, i, new BundleListRetriever(BundleableUtil.toBundleList(this.mediaItems, new BundleConverter())));
    }
}
