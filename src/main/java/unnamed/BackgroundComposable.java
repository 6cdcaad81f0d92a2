/*
 * Captures the arguments of one background composable call so the Compose runtime can replay it
 * when its recompose scope restarts: invoke hands the stored modifier, color and content back to
 * the background composable in BackgroundsKt with the current composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.ui.background.BackgroundsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BackgroundComposable implements Function2 {
    public final Modifier modifier;
    public final long color;
    public final Function2 content;
    public final int changedFlags;
    public final int changedFlagsNext;

    public BackgroundComposable(Modifier modifier, long color, Function2 content, int changedFlags, int changedFlagsNext) {
        this.modifier = modifier;
        this.color = color;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlagsNext = changedFlagsNext;
    }

    public Unit invoke(Composer composer, Integer num) {
        // The runtime's changed value is unboxed but not used; the flags recorded at capture time
        // are passed on instead.
        num.intValue();
        // OR-ing 1 sets the force bit before updateChangedFlags remaps the word, so the replayed
        // call recomposes rather than skips; the second flag word is passed through untouched.
        BackgroundsKt.ITVXBackground_3IgeMak(this.modifier, this.color, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedFlagsNext);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return this.invoke((Composer) composer, (Integer) changed);
    }
}
