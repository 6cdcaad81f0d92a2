/*
 * Runnable that reports the skip-silence flag captured at construction by calling
 * onSkipSilenceEnabledChanged through the dispatcher, on whatever thread it is run.
 */
package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

public final class SkipSilenceNotifier implements Runnable {
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final boolean enabled;

    public SkipSilenceNotifier(AudioRendererEventListener.EventDispatcher eventDispatcher, boolean enabled) {
        this.dispatcher = eventDispatcher;
        this.enabled = enabled;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // castNonNull only satisfies nullness checks; if the value is null, the method call throws
        // NullPointerException.
        Util.castNonNull(this.dispatcher.b).onSkipSilenceEnabledChanged(this.enabled);
    }
}
