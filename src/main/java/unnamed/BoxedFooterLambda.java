/*
 * Function2 that composes FooterButton again with the visibility flag and click callback captured
 * at construction, so a composition can re-run it with only a Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.registration.common.BoxedFooterKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BoxedFooterLambda implements Function2 {
    public final int changedFlags;
    public final Function0 onClick;
    public final boolean visible;

    public BoxedFooterLambda(boolean visible, int changedFlags, Function0 onClick) {
        this.visible = visible;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is set before updateChangedFlags, so stored flags of 4 reach it as 5. The changed
        // argument given to invoke is not part of this value.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        BoxedFooterKt.FooterButton(this.visible, this.onClick, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
