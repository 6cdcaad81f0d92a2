/*
 * Kotlin two-argument callback that takes a seek position and its source, and forwards only the
 * position to the cast controls fragment's view model.
 */
package unnamed;

import com.valbelio.itv.core.player.SeekSource;
import com.valbelio.itvplayer.ui.main.casting.CastControlsSheetDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CastSeekListener implements Function2 {
    public final CastControlsSheetDialogFragment fragment;

    public CastSeekListener(CastControlsSheetDialogFragment castControlsSheetDialogFragment) {
        this.fragment = castControlsSheetDialogFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        long position = (Long) obj;
        SeekSource seekSource = (SeekSource) obj2;
        CastControlsSheetDialogFragment.Companion companion = CastControlsSheetDialogFragment.Companion;
        // getClass() here only forces a null check on the source, so a null source throws before
        // any seek; the source does not otherwise change the seek.
        seekSource.getClass();
        this.fragment.getViewModel().seekTo(position);
        return Unit.INSTANCE;
    }
}
