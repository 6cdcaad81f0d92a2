/*
 * Kotlin function that receives a DisposableEffectScope and builds the impression dispose object
 * from the captured ImpressionState and owner; each call creates a new object.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.ProvidableCompositionLocal;

import com.valbelio.itvplayer.core.ui.tracking.ImpressionExtensionKt;
import com.valbelio.itvplayer.core.ui.tracking.ImpressionExtensionKt$impression$lambda$9$lambda$6$lambda$5$$inlined$onDispose$1;
import com.valbelio.itvplayer.core.ui.tracking.ImpressionState;

import kotlin.jvm.functions.Function1;

public final class ImpressionDisposeFactory implements Function1 {
    public final ImpressionState impressionState;
    public final Object owner;

    public ImpressionDisposeFactory(ImpressionState impressionState, Object owner) {
        this.impressionState = impressionState;
        this.owner = owner;
    }
    @Override
    public final Object invoke(Object invoked) {
        DisposableEffectScope scope = (DisposableEffectScope) invoked;
        ProvidableCompositionLocal local = ImpressionExtensionKt.a;
        // getClass() acts as a null check: a null scope throws NullPointerException here before
        // anything is built, and a wrong type has already failed the cast.
        scope.getClass();
        return new ImpressionExtensionKt$impression$lambda$9$lambda$6$lambda$5$$inlined$onDispose$1(this.impressionState, owner);
    }
}
