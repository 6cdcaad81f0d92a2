/*
 * Restart callback for the snackbar body. It holds the window info, modifier, message, action
 * label and action callback captured when the body was composed, and passes them unchanged to
 * ITVXSnackbarBody whenever Compose asks for the body again.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.core.ui.snackbar.ITVXSnackbarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SnackbarContent implements Function2 {
    public final WindowInfo $windowInfo;
    public final Modifier $modifier;
    public final AnnotatedString $message;
    public final String $actionLabel;
    public final Function0 $onAction;
    public final int $$changed;

    public SnackbarContent(WindowInfo windowInfo, Modifier modifier, AnnotatedString annotatedString, String str, Function0 function0, int i) {
        this.$windowInfo = windowInfo;
        this.$modifier = modifier;
        this.$message = annotatedString;
        this.$actionLabel = str;
        this.$onAction = function0;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // ORing in 1 sets the lowest changed bit, which marks the call as a forced recomposition.
        // The flags then go through updateChangedFlags before reaching the body.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ITVXSnackbarKt.ITVXSnackbarBody(this.$windowInfo, this.$modifier, this.$message, this.$actionLabel, this.$onAction, composer, i);
        return Unit.INSTANCE;
    }
}
