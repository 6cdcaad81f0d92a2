/*
 * Consumer that applies the stored playWhenReady flag to each VideoPlayer passed to it.
 */
package unnamed;

import androidx.media3.common.util.Consumer;

public final class PlayWhenReadyConsumer implements Consumer {

    public PlayWhenReadyConsumer(boolean $playWhenReady) {
        this.playWhenReady = $playWhenReady;
    }

    public final void accept(Object it) {
        boolean playWhenReady = this.playWhenReady;
        ((VideoPlayer) it).setPlayWhenReady(playWhenReady);
    }

    /**
     * Captured at construction, so every accept applies the same value.
     */
    public final boolean playWhenReady;
}
