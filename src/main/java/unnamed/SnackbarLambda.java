/*
 * Captures text, icon, modifier, message, primary and secondary action texts and handlers,
 * duration and dismiss handler, so that invoking it with a Composer re-runs the snackbar
 * composable with those same values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import com.valbelio.itvplayer.core.model.snackbar.SnackbarDuration;
import com.valbelio.itvplayer.core.model.snackbar.SnackbarIconType;
import com.valbelio.itvplayer.core.ui.snackbar.ITVXSnackbarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SnackbarLambda implements Function2 {
    public final String $actionText;
    /**
     * Changed-flags of the original call; invoke ORs in bit 0 and passes the result through
     * updateChangedFlags.
     */
    public final int $$changed;
    /**
     * Second flags word, forwarded to the composable unchanged.
     */
    public final int $$dirty;
    public final SnackbarDuration $duration;
    public final SnackbarIconType $iconType;
    public final Modifier $modifier;
    public final AnnotatedString $message;
    public final Function0<Unit> $onActionClick;
    public final Function0<Unit> $onDismiss;
    public final Function0<Unit> $onSecondaryClick;
    public final String $secondaryText;
    public final String $text;

    /**
     * Arguments are stored in the composable's parameter order, so invoke can forward them
     * one-for-one, with the composer placed after onDismiss.
     */
    public SnackbarLambda(String text, SnackbarIconType iconType, Modifier modifier, AnnotatedString message, String actionText, Function0<Unit> onActionClick, String secondaryText, Function0<Unit> onSecondaryClick, SnackbarDuration duration, Function0<Unit> onDismiss, int changed, int dirty) {
        this.$text = text;
        this.$iconType = iconType;
        this.$modifier = modifier;
        this.$message = message;
        this.$actionText = actionText;
        this.$onActionClick = onActionClick;
        this.$secondaryText = secondaryText;
        this.$onSecondaryClick = onSecondaryClick;
        this.$duration = duration;
        this.$onDismiss = onDismiss;
        this.$$changed = changed;
        this.$$dirty = dirty;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Both flag words go last, after the composer; swapping them would hand the unadjusted
        // word to the wrong parameter.
        ITVXSnackbarKt.ITVXSnackbar(this.$text, this.$iconType, this.$modifier, this.$message, this.$actionText, this.$onActionClick, this.$secondaryText, this.$onSecondaryClick, this.$duration, this.$onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$dirty);
        return Unit.INSTANCE;
    }
}
