/*
 * Static helpers that share no state, each working only on the builder, composer or path passed
 * in. They build an error message from decoded text and an exception, apply a measure policy and
 * composition locals to the current Compose UI node, extend a vector path, and throw or append
 * concatenated strings.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.List;

import kotlin.jvm.functions.Function2;

import app.prineria.challenge.StringDecoder;

public final class ComposeNodeSetter {
    /**
     * Returns everything in the builder, including any text it already held, followed by the
     * decoded input and the exception message.
     */
    public static String appendErrorMessage(Exception e, String input, StringBuilder builder) {
        builder.append(StringDecoder.decode(input));
        builder.append(e.getMessage());
        return builder.toString();
    }

    public static Function2 updateComposeNode(ComposeUiNode.Companion companion, Composer composer,
                                               MeasurePolicy measurePolicy,
                                               Composer composer2, CompositionLocalMap compositionLocalMap) {
        // The measure policy is written through composer and the locals through composer2; the
        // composite-key-hash setter is returned for the caller to apply.
        Updater.set_impl_2(composer, measurePolicy, companion.getSetMeasurePolicy());
        Updater.set_impl_2(composer2, compositionLocalMap, companion.getSetResolvedCompositionLocals());
        return companion.getSetCompositeKeyHash();
    }

    /**
     * Draws to y = f, closes the subpath, then starts a new subpath at (f2, f3) and draws a
     * relative vertical line of length f4.
     */
    public static void buildVerticalPath(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.verticalLineTo(f);
        pathBuilder.close();
        pathBuilder.moveTo(f2, f3);
        pathBuilder.verticalLineToRelative(f4);
    }

    /**
     * Always throws; the message is the builder's existing text followed by obj and obj2.
     */
    public static void throwIllegalState(StringBuilder builder, Object obj, Object obj2) {
        builder.append(obj);
        builder.append(obj2);
        String message = builder.toString();
        throw new IllegalStateException(message);
    }

    public static void appendAll(StringBuilder builder, String str, String str2, List items, String str3) {
        builder.append(str);
        builder.append(str2);
        builder.append(items);
        builder.append(str3);
    }
}
