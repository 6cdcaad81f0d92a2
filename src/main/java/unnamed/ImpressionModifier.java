/*
 * Composed-modifier body that adds impression tracking to a Modifier. Inside one replace group it
 * reads the host View, then remembers three objects built from the captured state, key and
 * callback. These are an impression effect run by LaunchedEffect, a dispose factory run by
 * DisposableEffect, and a listener attached with onGloballyPositioned. Each remembered object is
 * rebuilt only when one of its inputs changes instance, and the extended Modifier is returned.
 */
package unnamed;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.valbelio.itvplayer.core.ui.tracking.ImpressionExtensionKt;
import com.valbelio.itvplayer.core.ui.tracking.ImpressionExtensionKt$ImpressionEffect;
import com.valbelio.itvplayer.core.ui.tracking.ImpressionState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ImpressionModifier implements Function3 {
    public final Object key;
    public final ImpressionState impressionState;
    public final Function1 onImpression;

    public ImpressionModifier(Object key, ImpressionState impressionState, Function1 onImpression) {
        this.key = key;
        this.impressionState = impressionState;
        this.onImpression = onImpression;
    }

    @Override
    public final Object invoke(Object extension, Object composer, Object changes) {
        Modifier extension2 = (Modifier) extension;
        Composer composer2 = (Composer) composer;
        int changes2 = (Integer) changes;
        ProvidableCompositionLocal<ImpressionState> localImpressionState = ImpressionExtensionKt.LocalImpressionState;
        // Throws NullPointerException when the receiver Modifier is null.
        extension2.getClass();
        composer2.startReplaceGroup(745199128);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(745199128, changes2, -1, "com.valbelio.itvplayer.core.ui.tracking.impression.<anonymous> (ImpressionExtension.kt:52)");
        }
        View view = (View) composer2.consume(AndroidCompositionLocals_androidKt.getLocalView());
        ImpressionState impressionState = this.impressionState;
        Object key = this.key;
        // Remembered slots are matched by position, so the three rememberedValue reads must stay
        // in this order on every composition.
        boolean keysChanged = composer2.changedInstance(impressionState) | composer2.changedInstance(key);
        Function1 onImpression = this.onImpression;
        boolean effectChanged = keysChanged | composer2.changed(onImpression);
        Object effect = composer2.rememberedValue();
        if (effectChanged || effect == Composer.Companion.getEmpty()) {
            effect = new ImpressionExtensionKt$ImpressionEffect(impressionState, key, onImpression, null);
            composer2.updateRememberedValue(effect);
        }
        // Keyed on key alone, so the coroutine restarts only when key changes. An effect rebuilt
        // for a new state or callback is picked up at the next key change.
        EffectsKt.LaunchedEffect(key, (Function2) effect, composer2, 0);
        boolean disposeChanged = composer2.changedInstance(impressionState) | composer2.changedInstance(key);
        Object disposeEffect = composer2.rememberedValue();
        if (disposeChanged || disposeEffect == Composer.Companion.getEmpty()) {
            disposeEffect = new ImpressionDisposeFactory(impressionState, key);
            composer2.updateRememberedValue(disposeEffect);
        }
        // Also keyed only on key, so the dispose factory in use is replaced only when key changes.
        EffectsKt.DisposableEffect(key, (Function1) disposeEffect, composer2, 0);
        // The listener also depends on the host view, so a different View instance rebuilds it as
        // well.
        boolean positionChanged = ((composer2.changedInstance(view) | composer2.changedInstance(impressionState)) | composer2.changedInstance(key));
        Object positionListener = composer2.rememberedValue();
        if (positionChanged || positionListener == Composer.Companion.getEmpty()) {
            positionListener = new ImpressionVisibilityListener(view, impressionState, key);
            composer2.updateRememberedValue(positionListener);
        }
        Modifier modifier = OnGloballyPositionedModifierKt.onGloballyPositioned(extension2, (Function1) positionListener);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Closes the group opened at the start; every path through this method must reach it.
        composer2.endReplaceGroup();
        return modifier;
    }
}
