/*
 * graphicsLayer block that applies one captured factor to both axes. A factor of 0.5 halves the
 * drawn width and height, while the layout size stays unchanged.
 */
package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScaleLayerBlock implements Function1 {
    public final float $scale;

    public ScaleLayerBlock(float f) {
        this.$scale = f;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) obj;
        float f = this.$scale;
        graphicsLayer.setScaleX(f);
        graphicsLayer.setScaleY(f);
        return Unit.INSTANCE;
    }
}
