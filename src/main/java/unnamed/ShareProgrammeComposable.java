/*
 * Compose restart lambda that calls ShareProgrammeBottomSheet again with the captured view model
 * when its recompose scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.feature.programme.share.ShareProgrammeBottomSheetKt;
import com.valbelio.itvplayer.feature.programme.share.ShareProgrammeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShareProgrammeComposable implements Function2 {
    public final ShareProgrammeViewModel viewModel;
    public final int changed;

    public ShareProgrammeComposable(ShareProgrammeViewModel shareProgrammeViewModel, int changed) {
        this.viewModel = shareProgrammeViewModel;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object flags) {
        Composer composer = (Composer) obj;
        ((Number) flags).intValue();
        // The captured changed bits are reused with bit 1 forced on, so the sheet recomposes
        // instead of skipping; the flags argument given to invoke does not feed into this value.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ShareProgrammeBottomSheetKt.ShareProgrammeBottomSheet(this.viewModel, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
