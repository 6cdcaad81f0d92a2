/*
 * Re-runs the AutoResizeText composable as a recompose block, using the arguments captured when
 * this object was created. Each call takes the composer from Compose and ignores the changed value
 * passed with it. It derives fresh changed flags from the captured bits instead, then calls
 * AutoResizeText with every captured argument in the callee's order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;

import com.valbelio.itvplayer.core.ui.text.AutoResizeTextKt;
import com.valbelio.itvplayer.core.ui.text.TextOverflowDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AutoResizeTextLambda implements Function2 {
    /**
     * Changed flags of the original call; the force bit is OR-ed in on each re-run.
     */
    public final int changedBits;
    /**
     * Default-argument mask, forwarded unchanged so the callee knows which parameters to replace
     * with their defaults.
     */
    public final int defaultBits;
    public final long maxSize;
    public final FontWeight fontWeight;
    public final int maxLines;
    public final Modifier modifier;
    public final Function1 onTextLayout;
    public final TextOverflowDirection overflowDirection;
    public final long minSize;
    public final AnnotatedString text;
    public final TextAlign textAlign;
    public final TextStyle style;

    public AutoResizeTextLambda(AnnotatedString text, Modifier modifier, TextAlign textAlign, FontWeight fontWeight, long minSize, int maxLines, TextStyle style, long maxSize, TextOverflowDirection overflowDirection, Function1 onTextLayout, int changedBits, int defaultBits) {
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
        this.maxSize = maxSize;
        this.fontWeight = fontWeight;
        this.minSize = minSize;
        this.maxLines = maxLines;
        this.modifier = modifier;
        this.onTextLayout = onTextLayout;
        this.overflowDirection = overflowDirection;
        this.style = style;
        this.text = text;
        this.textAlign = textAlign;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // OR-ing in 1 sets the force bit, so AutoResizeText recomposes instead of skipping;
        // updateChangedFlags then adapts the stored flags for this new call.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        // Arguments must follow the callee's parameter order. minSize and maxSize are both long,
        // so if their places were swapped the code would still compile and quietly exchange the
        // two sizes.
        AutoResizeTextKt.AutoResizeText_Uv7H0BQ(
                this.text,
                this.modifier,
                this.textAlign,
                this.fontWeight,
                this.minSize,
                this.maxLines,
                this.style,
                this.maxSize,
                this.overflowDirection,
                this.onTextLayout,
                composer,
                changedFlags,
                this.defaultBits
        );
        return Unit.INSTANCE;
    }
}
