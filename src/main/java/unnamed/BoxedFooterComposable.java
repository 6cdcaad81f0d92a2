/*
 * Recomposition callback that draws the footer subtitle again with the captured text and flags;
 * the composer arrives as the first argument, and the second argument is unboxed but not used.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.registration.common.BoxedFooterKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BoxedFooterComposable implements Function2 {
    public final String text;
    public final int flags;

    public BoxedFooterComposable(String text, int flags) {
        this.text = text;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The lowest bit is ORed into the captured flags before updateChangedFlags, and the field
        // itself is left as it was, so every re-run starts from the same stored value.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        BoxedFooterKt.FooterSubtitle(this.text, (Composer) composerArg, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
