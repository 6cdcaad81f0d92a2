/*
 * Restart lambda that calls LottieLoader again with the enabled state, modifier and flag values
 * captured at construction. It uses the composer supplied on each invocation and ignores the
 * Integer second argument.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.ui.common.loading.LoadingViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoadingIndicatorComposable implements Function2 {
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        // Bit 0 is ORed into the captured changed flags before updateChangedFlags, so a captured 6
        // becomes 7. extraFlags goes through unchanged as the last argument, after the updated
        // flags.
        final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
        LoadingViewKt.LottieLoader(this.enabled, this.modifier, this.flags, composer, updateChangedFlags, this.extraFlags);
        return Unit.INSTANCE;
    }
    public final boolean enabled;
    public final Modifier modifier;
    public final int changedFlags;
    public final int flags;
    public final int extraFlags;

    public LoadingIndicatorComposable(final boolean enabled, final Modifier modifier, final int flags, final int changedFlags, final int extraFlags) {
        this.enabled = enabled;
        this.modifier = modifier;
        this.flags = flags;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }
}
