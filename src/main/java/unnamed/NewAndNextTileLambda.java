/*
 * Compose restart lambda for the new-and-next tile's mobile button container. It captures the
 * eleven arguments of a MobileButtonContainer call and two changed-flag words. On invoke it calls
 * MobileButtonContainer again with the supplied Composer, keeping the focus, reminder, dismiss,
 * tile-click and load callbacks unchanged. The second parameter is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.core.model.pretx.ReminderCtaState;
import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.feature.newandnext.ui.dimension.NewAndNextDimensions;
import com.valbelio.itvplayer.feature.newandnext.ui.tile.content.TileContentKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NewAndNextTileLambda implements Function2 {
    public final NewAndNextDimensions dimensions;
    public final Function1 onDismiss;
    public final Function1 onFocus;
    public final Function1 onLoad;
    public final Function1 onReminder;
    public final Function0<Unit> onTileClick;
    public final ReminderCtaState reminderCtaState;
    public final boolean selected;
    public final int tileIndex;
    public final List items;
    public final WindowInfo windowInfo;
    /**
     * Flags for the first parameters. Compose packs ten parameters into each word, so eleven
     * parameters need two words.
     */
    public final int changed;
    /**
     * Flags for the parameters beyond the first word, here only onLoad.
     */
    public final int changed1;

    /**
     * The arguments come in MobileButtonContainer's order, followed by the two flag words.
     */
    public NewAndNextTileLambda(WindowInfo windowInfo, NewAndNextDimensions dimensions, ReminderCtaState reminderCtaState, boolean selected, List items, int tileIndex, Function1 onFocus, Function1 onReminder, Function1 onDismiss, Function0<Unit> onTileClick, Function1 onLoad, int changed, int changed1) {
        this.windowInfo = windowInfo;
        this.dimensions = dimensions;
        this.reminderCtaState = reminderCtaState;
        this.selected = selected;
        this.items = items;
        this.tileIndex = tileIndex;
        this.onTileClick = onTileClick;
        this.onFocus = onFocus;
        this.onReminder = onReminder;
        this.onDismiss = onDismiss;
        this.onLoad = onLoad;
        this.changed = changed;
        this.changed1 = changed1;
    }

    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Only the first word gets the lowest bit ORed in. Both words go through
        // updateChangedFlags, so the second word still has to be passed for the eleventh
        // parameter.
        TileContentKt.MobileButtonContainer(this.windowInfo, this.dimensions, this.reminderCtaState, this.selected, this.items, this.tileIndex, this.onFocus, this.onReminder, this.onDismiss, this.onTileClick, this.onLoad, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1));
        return Unit.INSTANCE;
    }
}
