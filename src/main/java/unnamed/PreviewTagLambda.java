/*
 * Re-invocation lambda shared by two tag previews. Kind 0 reruns PreviewGuidanceTag, and any other
 * kind reruns PreviewITVXTag. Each is called with the captured flags with bit 0 forced on.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.core.ui.tag.GuidanceTagKt;
import com.valbelio.itvplayer.core.ui.tag.ITVXTagKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewTagLambda implements Function2 {
    public final int kind;
    public final int changedFlags;

    /**
     * The first argument is the flags and the second is the kind, the reverse of the field order.
     */
    public PreviewTagLambda(int i, int i2) {
        kind = i2;
        changedFlags = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                GuidanceTagKt.PreviewGuidanceTag((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            default:
                ITVXTagKt.PreviewITVXTag((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
