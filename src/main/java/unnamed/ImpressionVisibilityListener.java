/*
 * Feeds impression tracking from layout changes. Each time it receives new LayoutCoordinates, it
 * computes the element's bounds in the window and the host view's globally visible rectangle. It
 * then passes both, together with the element's size and the stored key, to ImpressionState.
 */
package unnamed;

import android.view.View;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.RectHelper_androidKt;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;

import com.valbelio.itvplayer.core.ui.tracking.ImpressionExtensionKt;
import com.valbelio.itvplayer.core.ui.tracking.ImpressionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ImpressionVisibilityListener implements Function1 {
    public final View view;
    public final ImpressionState impressionState;
    public final Object key;

    public ImpressionVisibilityListener(View view, ImpressionState impressionState, Object obj) {
        this.view = view;
        this.impressionState = impressionState;
        this.key = obj;
    }

    @Override
    public final Object invoke(Object it) {
        LayoutCoordinates coordinates = (LayoutCoordinates) it;

        ProvidableCompositionLocal<ImpressionState> localImpressionState = ImpressionExtensionKt.LocalImpressionState;

        Rect windowBounds = LayoutCoordinatesKt.boundsInWindow(coordinates);
        

        // A new Rect is allocated on each call. getGlobalVisibleRect fills it with the view's
        // visible area, and toComposeRect converts it so both bounds reach ImpressionState as
        // Compose Rects.
        android.graphics.Rect rect = new android.graphics.Rect();
        
        view.getGlobalVisibleRect(rect);
        // The key is passed unchanged on every layout change, so all updates from this listener
        // arrive under the same key.
        impressionState.onLayoutCoordinatesChange_95KtPRI(key, coordinates.getSize_YbymL2g(), windowBounds, RectHelper_androidKt.toComposeRect(rect));
        return Unit.INSTANCE;
    }
}
