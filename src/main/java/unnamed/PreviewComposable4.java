/*
 * Restart lambda that re-invokes one of two composable previews with the composer passed in:
 * LiveBottomBarPreviews for variant 0, PreviewVerificationPrompt for any other value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itv.core.player.bottombar.ui.LiveBottomBarKt;
import com.valbelio.itvplayer.feature.home.verification.VerificationPromptKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewComposable4 implements Function2 {
    public final int variant;
    public final int changedFlags;

    /**
     * The constructor's argument order is the reverse of the field order: i is the changed flags
     * and i2 the variant.
     */
    public PreviewComposable4(int i, int i2) {
        this.variant = i2;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                // Bit 0 is set on the stored flags before updateChangedFlags. For example, 0
                // becomes 1 and 6 becomes 7 before being converted.
                LiveBottomBarKt.LiveBottomBarPreviews(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                VerificationPromptKt.PreviewVerificationPrompt(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
