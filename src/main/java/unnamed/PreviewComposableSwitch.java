/*
 * Replays one of two unrelated composables chosen by classId: 0 calls
 * AdClickthoughKt.PreviewAdClickThrough_DefaultText, and any other value calls
 * EmailEntryScreenKt.Footer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itv.core.player.advert.AdClickthoughKt;
import com.valbelio.itvplayer.registration.EmailEntryScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewComposableSwitch implements Function2 {
    public final int classId;
    public final int changedFlags;

    /**
     * Arguments are stored crosswise: the first parameter becomes changedFlags and the second
     * becomes classId. So new PreviewComposableSwitch(5, 0) replays the ad preview with flags 5,
     * adjusted by setting the low bit.
     */
    public PreviewComposableSwitch(int i, int i2) {
        this.classId = i2;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                AdClickthoughKt.PreviewAdClickThrough_DefaultText(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                EmailEntryScreenKt.Footer(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
