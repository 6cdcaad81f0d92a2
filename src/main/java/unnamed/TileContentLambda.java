/*
 * Works as the restart lambda for TileButton. It stores the five values from an earlier call
 * together with its flags, and replays them when Compose recomposes that scope. The composer is
 * supplied by the runtime on each call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.ui.button.ITVXButtonType;
import com.valbelio.itvplayer.feature.newandnext.ui.tile.content.TileContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition lambda for the tile button composable with parameters: buttonType, label, modifier, size, onClick, changed.
 * <p>
 * Implements Function2.
 */
public final class TileContentLambda implements Function2 {
    public final Modifier modifier;
    /**
     * The size is passed through unchanged as a float.
     */
    public final float size;
    public final ITVXButtonType buttonType;
    public final String label;
    public final Function0 onClick;
    /**
     * These are the flags of the original call; replays OR in 1 before updateChangedFlags.
     */
    public final int changedFlags;

    public TileContentLambda(ITVXButtonType buttonType, String label, Modifier modifier, float size, Function0 onClick, int changedFlags) {
        this.buttonType = buttonType;
        this.label = label;
        this.modifier = modifier;
        this.size = size;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    /*
     * Calls TileButton with the same parameters and applies recomposition changed-flag updates.
     */
    @Override
    public final Object invoke(Object composerObj, Object flags) {
        Composer composer = (Composer) composerObj;
        ((Integer) flags).getClass();
        // The call follows the constructor's argument order, not the order in which the fields are
        // declared, so buttonType comes first. The boxed flag checked above is discarded.
        TileContentKt.TileButton(this.buttonType, this.label, this.modifier, this.size, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
