/*
 * Re-renders one of two preview composables when Compose calls this restart lambda. Variant 0
 * draws the snackbar-in-screen preview, and any other variant draws the "you might like" rail
 * preview. Both get the Composer and updateChangedFlags(changedFlags | 1), and the Integer
 * argument is unboxed and ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itv.core.player.onwardjourney.ui.YouMightLikeRailKt;
import com.valbelio.itvplayer.core.ui.snackbar.ITVXSnackbarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewComposableLambda3 implements Function2 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ int changedFlags;

    /**
     * Takes changedFlags first and variant second, the opposite of the field order, so call sites
     * must keep this order.
     */
    public /* synthetic */ PreviewComposableLambda3(int changedFlags, int variant) {
        this.variant = variant;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (variant) {
            case 0:
                ITVXSnackbarKt.PreviewITVXSnackbarInScreen(composer, ((RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1))));
                return Unit.INSTANCE;
            default:
                YouMightLikeRailKt.WeThinkYouMightLikeComponentPreview(composer, ((RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1))));
                return Unit.INSTANCE;
        }
    }
}
