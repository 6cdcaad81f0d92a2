/*
 * Re-runs the PlatformLogo composable as a recompose block with the owner, modifier, size and
 * layout captured when this object was created. The changed value passed in by Compose is ignored.
 * Fresh flags are derived from the captured bits instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.model.feed.ContentOwner;
import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.core.ui.logo.PlatformLogoKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlatformLogoLambda implements Function2 {
    /**
     * Changed flags of the original call; the force bit is added on each re-run.
     */
    public final int changedBits;
    /**
     * Default-argument mask, forwarded unchanged to PlatformLogo.
     */
    public final int defaultBits;
    public final float size;
    public final WindowInfo.ScreenLayout layout;
    public final Modifier modifier;
    public final ContentOwner owner;

    public PlatformLogoLambda(ContentOwner owner, Modifier modifier, float size, WindowInfo.ScreenLayout layout, int changedBits, int defaultBits) {
        this.owner = owner;
        this.modifier = modifier;
        this.size = size;
        this.layout = layout;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        float COMPACT_LOGO_HEIGHT = PlatformLogoKt.compactLogoHeight;
        // OR-ing in 1 sets the force bit, so PlatformLogo recomposes instead of skipping.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        // Arguments follow the callee's parameter order: owner, modifier, size, layout, then the
        // Compose values.
        PlatformLogoKt.PlatformLogo(this.owner, this.modifier, this.size, this.layout, composer, changedFlags, this.defaultBits);
        return Unit.INSTANCE;
    }
}
