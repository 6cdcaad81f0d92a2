/*
 * Metadata output that discards every metadata event it receives.
 */
package unnamed;

import androidx.media3.common.Metadata;
import androidx.media3.exoplayer.metadata.MetadataOutput;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

public final class NoOpMetadataOutput implements MetadataOutput {
    public NoOpMetadataOutput() {
    }

    @Override
    public final void onMetadata(Metadata metadata) {
        // Reading this static field makes the JVM initialise DownloadHelper if needed; the
        // metadata argument is never used.
        DefaultTrackSelector.Parameters parameters = DownloadHelper.DEFAULT_TRACK_SELECTOR_PARAMETERS_WITHOUT_CONTEXT;
    }
}
