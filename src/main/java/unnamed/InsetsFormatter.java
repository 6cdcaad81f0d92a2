/*
 * Groups static helpers for string building and vector path drawing with small implementations of
 * three callback interfaces, each of which forwards to its argument.
 */
package unnamed;

import android.os.RemoteException;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.text.TextInclusionStrategy;
import androidx.media3.session.MediaSession;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;

import java.util.List;

public final class InsetsFormatter implements androidx.media3.session.l.d, ComponentRegistrarProcessor, TextInclusionStrategy {
    /**
     * Appends the number and then the character, and returns the builder's whole content. With
     * "top=" already present, 12 and ',' give "top=12,".
     */
    public static String appendAndToString(StringBuilder sb, int i, char c) {
        sb.append(i);
        sb.append(c);
        return sb.toString();
    }

    /**
     * All moves are relative except the last vertical one, which goes to the absolute y f4 before
     * closing. From (0,0), arguments 10, 5, -10 and 0 visit (10,0), (10,5), (0,5) and (0,0). The
     * returned nodes cover the whole builder, not just these steps.
     */
    public static List closeRectangle(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.horizontalLineToRelative(f);
        pathBuilder.verticalLineToRelative(f2);
        pathBuilder.horizontalLineToRelative(f3);
        pathBuilder.verticalLineTo(f4);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static void verticalHorizontalVertical(PathBuilder pathBuilder, float f, float f2, float f3) {
        pathBuilder.verticalLineToRelative(f);
        pathBuilder.horizontalLineToRelative(f2);
        pathBuilder.verticalLineToRelative(f3);
    }

    /**
     * Only the first horizontal move is absolute, to x f. The next three are relative to the point
     * each one reaches.
     */
    public static void horizontalThenVerticalSteps(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.horizontalLineTo(f);
        pathBuilder.verticalLineToRelative(f2);
        pathBuilder.horizontalLineToRelative(f3);
        pathBuilder.verticalLineToRelative(f4);
    }

    @Override // androidx.media3.session.l.d
    public void b(MediaSession.b callback, int i) throws RemoteException {
        callback.onRenderedFirstFrame(i);
    }

    @Override // androidx.compose.ui.text.TextInclusionStrategy
    public boolean isIncluded(Rect rect, Rect rect2) {
        TextInclusionStrategy.Companion companion = TextInclusionStrategy.Companion.a;
        // The text counts as included when the second rectangle contains the first one's centre.
        // For example, a 10x10 box at the origin, with centre (5,5), is included by a box spanning
        // 4 to 6 on both axes.
        return rect2.contains_k_4lQ0M(rect.getCenter_F1C5BW0());
    }

    @Override // com.google.firebase.components.ComponentRegistrarProcessor
    public List processRegistrar(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }
}
