/*
 * Replays a DialogStyledText call with a captured modifier, text and style when invoked with a
 * Composer, returning Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.valbelio.itvplayer.core.ui.messagedialog.MessageDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MessageDialogContent3 implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final TextStyle textStyle;
    public final int changed;

    /**
     * The constructor takes the flags first and the style before the text, unlike the order in
     * which DialogStyledText receives them.
     */
    public MessageDialogContent3(int changed, Modifier modifier, TextStyle textStyle, String text) {
        this.modifier = modifier;
        this.text = text;
        this.textStyle = textStyle;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // DialogStyledText takes no defaults mask, so only the adjusted changed flags are passed
        // on.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        MessageDialogKt.DialogStyledText(this.modifier, this.text, this.textStyle, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
