/*
 * media3 Consumer that applies a fixed shuffle flag to each AudioVolumeController it receives.
 */
package unnamed;

import androidx.media3.common.util.Consumer;

public final class ShuffleModeConsumer implements Consumer {
    public final boolean shuffleModeEnabled;

    public ShuffleModeConsumer(boolean shuffleModeEnabled) {
        this.shuffleModeEnabled = shuffleModeEnabled;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        // The flag is set at construction; an argument of any other type throws ClassCastException
        // here.
        boolean enabled = this.shuffleModeEnabled;
        ((AudioVolumeController) obj).setShuffleModeEnabled(enabled);
    }
}
