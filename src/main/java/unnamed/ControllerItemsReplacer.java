/*
 * Replaces queued media items on a player for a session controller, mapping the controller's item
 * index to a player position through stub.e.
 */
package unnamed;

import androidx.media3.common.MediaItem;
import androidx.media3.session.MediaSession;

import java.util.List;

public final class ControllerItemsReplacer implements androidx.media3.session.p.c {

    public final androidx.media3.session.p stub;
    public final int index;

    public ControllerItemsReplacer(androidx.media3.session.p stub, int index) {
        this.stub = stub;
        this.index = index;
    }

    @Override // androidx.media3.session.p.c
    public final void a(xv5 player, MediaSession.ControllerInfo controllerInfo, List list) {
        // One item replaces the single mapped slot; any other count, including zero, replaces the
        // range between the positions mapped for index and index + 1 with the whole list.
        if (list.size() == 1) {
            player.replaceMediaItem(this.stub.e(controllerInfo, player, this.index), (MediaItem) list.get(0));
        } else {
            player.replaceMediaItems(this.stub.e(controllerInfo, player, this.index), this.stub.e(controllerInfo, player, this.index + 1), list);
        }
    }
}
