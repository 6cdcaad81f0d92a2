package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.ui.profile.pin.guidance.GuidanceDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GuidanceDialogLambda implements Function2 {
    public final int changed;
    public final WindowInfo windowInfo;
    public final String message;
    public final float dimension;

    public GuidanceDialogLambda(WindowInfo windowInfo, String message, float dimension, int changed) {
        this.windowInfo = windowInfo;
        this.message = message;
        this.dimension = dimension;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is ignored; the flags come only from the stored changed value.
        // Setting bit 0 before updateChangedFlags marks the call as forced, so the callee does not
        // skip on unchanged inputs.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        GuidanceDialogKt.ShowGuidanceMessage(this.windowInfo, this.message, this.dimension, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
