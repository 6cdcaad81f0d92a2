/*
 * DrmSessionManagerProvider that returns the DrmSessionManager passed to its constructor for every
 * request, whatever MediaItem is asked about.
 */
package unnamed;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

public final class FixedDrmSessionProvider implements DrmSessionManagerProvider {
    public final DrmSessionManager drmSessionManager;

    public FixedDrmSessionProvider(DrmSessionManager drmSessionManager) {
        this.drmSessionManager = drmSessionManager;
    }

    @Override // androidx.media3.exoplayer.drm.DrmSessionManagerProvider
    public final DrmSessionManager get(MediaItem mediaItem) {
        DefaultTrackSelector.Parameters parameters = DownloadHelper.DEFAULT_TRACK_SELECTOR_PARAMETERS_WITHOUT_CONTEXT;
        // The stored manager is returned as is, even when null; mediaItem is never dereferenced,
        // so a null item is accepted too.
        return this.drmSessionManager;
    }
}
