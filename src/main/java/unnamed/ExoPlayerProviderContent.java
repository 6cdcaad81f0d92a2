/*
 * Holds the arguments of one ProvideExoPlayer call (weight, label, event callback, content and
 * changed flags) and repeats that call when invoked with a Composer and an Integer. The Integer is
 * only checked for its type; the stored flags are what reach ProvideExoPlayer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.media3.exoplayer.ExoPlayer;

import com.valbelio.itvplayer.feature.newandnext.videoplayer.ExoPlayerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Re-invokes ProvideExoPlayer on recomposition. */
public final class ExoPlayerProviderContent implements Function2 {

    public final float weight;
    public final String label;
    public final Function1 onEvent;
    public final Function2 content;
    public final int changedFlags;

    public ExoPlayerProviderContent(float weight,
                                    String label,
                                    Function1 onEvent,
                                    Function2 content,
                                    int changedFlags) {
        this.weight = weight;
        this.label = label;
        this.onEvent = onEvent;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object changed) {
        Composer composer = (Composer) o;
        ((Integer) changed).intValue();
        ProvidableCompositionLocal<ExoPlayer> localExoPlayer = ExoPlayerKt.LocalExoPlayer;
        // changedFlags | 1 sets the lowest bit before updateChangedFlags, so stored flags 0 are
        // passed as 1.
        ExoPlayerKt.ProvideExoPlayer(weight, label, onEvent, content, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
