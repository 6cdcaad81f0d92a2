/*
 * Turns every source-info refresh into a playlist update request on the list's refresh listener.
 * The refreshed source and timeline are not examined, so a refresh from any source makes the same
 * request.
 */
package unnamed;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.MediaSourceList;
import androidx.media3.exoplayer.source.MediaSource;

public final class PlaylistRefreshCaller implements MediaSource.MediaSourceCaller {
    public final MediaSourceList mediaSourceList;

    public PlaylistRefreshCaller(MediaSourceList mediaSourceList) {
        this.mediaSourceList = mediaSourceList;
    }

    @Override // androidx.media3.exoplayer.source.MediaSource.MediaSourceCaller
    public final void onSourceInfoRefreshed(MediaSource mediaSource, Timeline timeline) {
        this.mediaSourceList.mediaSourceListInfoRefreshListener.onPlaylistUpdateRequested();
    }
}
