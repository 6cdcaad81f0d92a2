/*
 * Replays DialogStyledText with the modifier, text and style captured from an earlier call, so
 * Compose can recompose that scope on its own.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import com.valbelio.itvplayer.ui.profile.pin.guidance.GuidanceDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/*
 * Recomposition lambda for DialogStyledText in GuidanceDialogKt.
 */
public final class GuidanceDialogLambda2 implements Function2 {
    public final Modifier modifier;
    public final AnnotatedString text;
    public final TextStyle textStyle;
    /**
     * These are the flags from the original call; bit 0 is set again on each replay.
     */
    public final int changedFlags;

    public GuidanceDialogLambda2(Modifier modifier, AnnotatedString text, TextStyle textStyle, int changedFlags)
    {
        this.modifier = modifier;
        this.text = text;
        this.textStyle = textStyle;
        this.changedFlags = changedFlags;
    }

    /*
     * Calls GuidanceDialogKt.DialogStyledText with the captured modifier, text (AnnotatedString), textStyle
     * and updated changed flags.
     *
     * Implements Function2
     */
    @Override
    public final Object invoke(Object obj, Object obj1)
    {
        Composer composer = (Composer) obj;
        ((Integer) obj1).getClass();
        // The getClass call above only forces a cast and a null check on the boxed flag. Its value
        // is dropped, and the stored changedFlags OR 1 go through updateChangedFlags instead, so
        // stored 4 becomes updateChangedFlags(5).
        GuidanceDialogKt.DialogStyledText(modifier, text, textStyle, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }

}
