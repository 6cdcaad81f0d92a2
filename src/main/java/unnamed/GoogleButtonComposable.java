/*
 * Calls the GoogleButton composable with the arguments captured at construction, using the
 * composer given to invoke. Invoke forwards every stored argument, the composer, a recomputed
 * changed mask and the unchanged default mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.valbelio.itvplayer.core.ui.button.GoogleButtonKt;
import com.valbelio.itvplayer.core.ui.button.ITVXButtonType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GoogleButtonComposable implements Function2 {
    public final Function0 onClick;
    public final ITVXButtonType buttonType;
    public final Modifier modifier;
    public final String text;
    public final boolean enabled;
    public final int size;
    public final TextStyle textStyle;
    public final long color;
    /**
     * Changed mask of the original call. Invoke sets its lowest bit and passes it through
     * updateChangedFlags before handing it on.
     */
    public final int changedFlags;
    /**
     * Handed to the composable unchanged on every call.
     */
    public final int defaultFlags;

    /**
     * Parameter order matches the argument order of GoogleButton_1YH7lEI, with the composer
     * inserted before the two masks there. Reordering either side means the other must change in
     * step, since several parameters share types.
     */
    public GoogleButtonComposable(final Modifier modifier, final String text,
                                  final boolean enabled,
                                  final int size, final TextStyle textStyle,
                                  final long color,
                                  final ITVXButtonType buttonType,
                                  final Function0 onClick,
                                  final int changedFlags, final int defaultFlags) {
        this.modifier = modifier;
        this.text = text;
        this.enabled = enabled;
        this.size = size;
        this.textStyle = textStyle;
        this.color = color;
        this.buttonType = buttonType;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // For example, a changedFlags of 6 becomes 7 before updateChangedFlags, and 7 stays 7.
        final int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        GoogleButtonKt.GoogleButton_1YH7lEI(modifier, text, enabled, size, textStyle, color, buttonType, onClick,
                composer, updatedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
