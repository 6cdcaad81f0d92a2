/*
 * Text output that receives cue groups and acts on none of them. onCues only reads
 * DownloadHelper's default track selector parameters into a local and returns, so any cues passed
 * to it have no effect.
 */
package unnamed;

import androidx.media3.common.text.CueGroup;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.text.TextOutput;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

public final class NoOpTextOutput implements TextOutput {
    @Override
    public final void onCues(final CueGroup cueGroup) {
        DefaultTrackSelector.Parameters defaultTrackSelectorParams;
        defaultTrackSelectorParams = DownloadHelper.DEFAULT_TRACK_SELECTOR_PARAMETERS_WITHOUT_CONTEXT;
    }
}
