/*
 * Re-runs MessageDialogWithButtons with every argument it captured, in constructor order, passing
 * the Composer from the first argument and only unboxing the Integer. The dialog's inputs are two
 * modifiers, an enabled flag, a title, body and footer content, a dismiss callback, three
 * text-and-click pairs, a button type and a background color. Two flag words are carried and
 * converted separately.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.ui.button.ITVXButtonType;
import com.valbelio.itvplayer.core.ui.messagedialog.MessageDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MessageDialogContent2 implements Function2 {
    public final Modifier modifier;
    public final Modifier dialogModifier;
    public final boolean enabled;
    public final String title;
    public final Function3 body;
    public final Function0 onDismiss;
    public final String primaryText;
    public final Function0 onPrimaryClick;
    public final String secondaryText;
    public final Function0 onSecondaryClick;
    public final ITVXButtonType buttonType;
    public final String tertiaryText;
    public final Function0 onTertiaryClick;
    /**
     * Packed color value that is passed through as a long and never decoded here.
     */
    public final long backgroundColor;
    public final Function3 footer;
    public final int changed;
    /**
     * Second flag word, passed after the first one and converted without the OR.
     */
    public final int changed1;

    public MessageDialogContent2(Modifier modifier, Modifier dialogModifier, boolean enabled, String title, Function3 body, Function0 onDismiss, String primaryText, Function0 onPrimaryClick, String secondaryText, Function0 onSecondaryClick, ITVXButtonType buttonType, String tertiaryText, Function0 onTertiaryClick, long backgroundColor, Function3 footer, int changed, int changed1) {
        this.modifier = modifier;
        this.dialogModifier = dialogModifier;
        this.enabled = enabled;
        this.title = title;
        this.body = body;
        this.onDismiss = onDismiss;
        this.primaryText = primaryText;
        this.onPrimaryClick = onPrimaryClick;
        this.secondaryText = secondaryText;
        this.onSecondaryClick = onSecondaryClick;
        this.buttonType = buttonType;
        this.tertiaryText = tertiaryText;
        this.onTertiaryClick = onTertiaryClick;
        this.backgroundColor = backgroundColor;
        this.footer = footer;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only changed has 1 ORed in, while changed1 goes through updateChangedFlags as stored.
        // For example, changed 8 and changed1 0 are converted as 9 and 0.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        MessageDialogKt.MessageDialogWithButtons(this.modifier, this.dialogModifier, this.enabled, this.title, this.body, this.onDismiss, this.primaryText, this.onPrimaryClick, this.secondaryText, this.onSecondaryClick, this.buttonType, this.tertiaryText, this.onTertiaryClick, this.backgroundColor, this.footer, composer, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}
