/*
 * A graphics-layer block that applies one stored factor to both axes and returns Unit. For
 * example, 0.5 halves both width and height.
 */
package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GraphicsScaleCallback implements Function1 {
    public final float scale;



    public GraphicsScaleCallback(float f) {
        this.scale = f;
    }



    @Override
    public final Object invoke(Object obj) {

        GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
        float f = this.scale;
        graphicsLayerScope.setScaleX(f);
        graphicsLayerScope.setScaleY(f);
        return Unit.INSTANCE;
    }


}
