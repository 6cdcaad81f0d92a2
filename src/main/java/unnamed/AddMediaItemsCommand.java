/*
 * Queues an insertion of several media items at a given position of a remote media session; the
 * controller, target index and items are captured when the command is built and used when a()
 * runs.
 */
package unnamed;

import android.os.RemoteException;

import androidx.media3.common.BundleListRetriever;
import androidx.media3.common.util.BundleableUtil;
import androidx.media3.session.IMediaSession;

import java.util.List;

public final class AddMediaItemsCommand implements androidx.media3.session.e.c {
    public final androidx.media3.session.e controller;
    public final int index;
    public final List mediaItems;

    public AddMediaItemsCommand(androidx.media3.session.e controller, int index, List mediaItems) {
        this.controller = controller;
        this.index = index;
        this.mediaItems = mediaItems;
    }

    @Override
    public final void a(IMediaSession session, int sequenceNumber) throws RemoteException {
        // Each item is turned into a Bundle by BundleItemSerializer, and the resulting list
        // travels wrapped in a BundleListRetriever rather than as a plain list.
        session.addMediaItemsWithIndex(this.controller.c, sequenceNumber, this.index, new BundleListRetriever(BundleableUtil.toBundleList(this.mediaItems, new BundleItemSerializer())));
    }
}
