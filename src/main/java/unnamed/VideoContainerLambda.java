/*
 * Redraws VideoContainer with every captured argument when Compose calls this restart lambda. The
 * item, dimensions, flags, modifier and five callbacks are passed in constructor order, followed
 * by the Composer, the recomputed changed flags and extraFlags. The Integer second argument is
 * unboxed and not used.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.domain.pretx.PreTxItem;
import com.valbelio.itvplayer.feature.newandnext.ui.dimension.NewAndNextDimensions;
import com.valbelio.itvplayer.feature.newandnext.ui.tile.content.VideoContainerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VideoContainerLambda implements Function2 {
    public final PreTxItem item;
    public final NewAndNextDimensions dimensions;
    public final boolean enabled;
    public final boolean visible;
    public final Modifier modifier;
    public final Function1 onPrimaryAction;
    public final Function1 onFocusChanged;
    public final Function1 onSecondaryAction;
    public final Function0 onFirstAction;
    public final Function0 onSecondAction;
    public final int changedFlags;
    public final int extraFlags;

    /**
     * Arguments are stored as given and passed to VideoContainer in the same order, so a change to
     * either order must be matched in the other.
     */
    public VideoContainerLambda(PreTxItem item, NewAndNextDimensions dimensions, boolean enabled,
            boolean visible, Modifier modifier, Function1 onPrimaryAction, Function1 onFocusChanged,
            Function1 onSecondaryAction, Function0 onFirstAction, Function0 onSecondAction,
            int changedFlags, int extraFlags) {
        this.item = item;
        this.dimensions = dimensions;
        this.enabled = enabled;
        this.visible = visible;
        this.modifier = modifier;
        this.onPrimaryAction = onPrimaryAction;
        this.onFocusChanged = onFocusChanged;
        this.onSecondaryAction = onSecondaryAction;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composer, Object unused) {
        Composer c = (Composer) composer;
        ((Integer) unused).intValue();
        // Sets the lowest bit before updating, so a captured 2 becomes updateChangedFlags(3);
        // extraFlags go through untouched.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        VideoContainerKt.VideoContainer(
                this.item, this.dimensions, this.enabled, this.visible,
                this.modifier, this.onPrimaryAction, this.onFocusChanged,
                this.onSecondaryAction, this.onFirstAction, this.onSecondAction,
                c, updatedChanged, this.extraFlags);
        return Unit.INSTANCE;
    }
}
