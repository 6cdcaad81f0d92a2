/*
 * Replays one of two composable calls with the stored window info, two arguments and flags, picked
 * by kind. Kind 0 calls BSLDisableBanner with first as an onClick Function0 and second as a
 * Modifier. Any other kind calls PlayerMetaText with first and second as main and secondary text.
 * invoke expects a Composer and an Integer as its two arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itv.core.player.controls.ui.PlayerMetaControlsKt;
import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.feature.programme.ui.BSLDisableBannerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes either the BSL disable banner or the player meta text, chosen by {@code kind}.
 */
public final class ComposableContentRenderer implements Function2 {
    public final int kind;
    public final WindowInfo windowInfo;
    public final Object first;
    public final Object second;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * The constructor takes kind last although the field is declared first, so callers must pass
     * it in that position.
     */
    public ComposableContentRenderer(WindowInfo windowInfo,
                                     Object first,
                                     Object second,
                                     int changedFlags,
                                     int defaultFlags,
                                     int kind) {
        this.kind = kind;
        this.windowInfo = windowInfo;
        this.first = first;
        this.second = second;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object changed) {
        switch (kind) {
            case 0: {
                Function0 onClick = (Function0) first;
                Modifier modifier = (Modifier) second;
                Composer composer = (Composer) o;
                ((Integer) changed).intValue();
                // changedFlags | 1 sets the lowest bit before updateChangedFlags, so stored flags
                // 6 go in as 7; defaultFlags passes through unchanged.
                BSLDisableBannerKt.BSLDisableBanner(windowInfo, onClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                return Unit.INSTANCE;
            }
            default: {
                String mainText = (String) first;
                String secondaryText = (String) second;
                Composer composer = (Composer) o;
                ((Integer) changed).intValue();
                PlayerMetaControlsKt.PlayerMetaText(windowInfo, mainText, secondaryText, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
