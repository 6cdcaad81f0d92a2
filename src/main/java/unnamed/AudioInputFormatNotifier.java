/*
 * Delivers a new audio input format, and its decoder reuse evaluation, to the listener held by an
 * event dispatcher. It is packaged as a Runnable so the notification can be posted and run later.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

public final class AudioInputFormatNotifier implements Runnable {
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final Format format;
    public final DecoderReuseEvaluation decoderReuseEvaluation;

    public AudioInputFormatNotifier(AudioRendererEventListener.EventDispatcher eventDispatcher, Format format, DecoderReuseEvaluation decoderReuseEvaluation) {
        this.dispatcher = eventDispatcher;
        this.format = format;
        this.decoderReuseEvaluation = decoderReuseEvaluation;
    }

    @Override
    public final void run() {
        // The listener is read when run executes, not when the notifier is built. castNonNull adds
        // no null check, so a null listener fails at the first call.
        AudioRendererEventListener audioRendererEventListener = this.dispatcher.b;
        Util.castNonNull(audioRendererEventListener).onAudioInputFormatChanged(this.format);
        // Both overloads are called in order, format only and then format with reuse evaluation,
        // so a listener that implements either form is notified.
        Util.castNonNull(audioRendererEventListener).onAudioInputFormatChanged(this.format, this.decoderReuseEvaluation);
    }
}
