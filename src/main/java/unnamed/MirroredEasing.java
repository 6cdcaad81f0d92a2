package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingFunctionsKt;

public final class MirroredEasing implements Easing {
    @Override // androidx.compose.animation.core.Easing
    public final float transform(float f) {
        // Applies curve F to each half, mirrored about 0.5. For example, f=0.25 gives (1 -
        // F(0.5))/2 and f=0.5 gives (F(0)+1)/2, so the two halves meet at the midpoint.
        return f < 0.5f ? (1.0f - EasingFunctionsKt.F.transform(1.0f - (2.0f * f))) / 2.0f : (EasingFunctionsKt.F.transform((2.0f * f) - 1.0f) + 1.0f) / 2.0f;
    }
}
