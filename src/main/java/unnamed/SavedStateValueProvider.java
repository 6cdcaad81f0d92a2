/*
 * Lets a SavedStateRegistry save a single value. When the registry asks for state, the Compose
 * Saver converts the value and the result is put into a Bundle under the key "value".
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.runtime.saveable.Saver;
import androidx.core.os.BundleKt;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaverKt$a;
import androidx.savedstate.SavedStateRegistry;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class SavedStateValueProvider implements SavedStateRegistry.SavedStateProvider {
    public final Saver<Object, Object> saver;
    public final Object value;

    public SavedStateValueProvider(Object value, Saver<Object, Object> saver) {
        this.value = value;
        this.saver = saver;
    }

    @Override // androidx.savedstate.SavedStateRegistry.SavedStateProvider
    public final Bundle saveState() {
        SavedStateHandle.Companion companion = SavedStateHandle.Companion;
        SavedStateHandleSaverKt$a scope = new SavedStateHandleSaverKt$a(companion);
        Saver<Object, Object> saver = this.saver;
        Object value = this.value;
        // The scope passed to the saver is built from SavedStateHandle's companion, so what the
        // saver returns must fit what that scope allows.
        Object saved = saver.save(scope, value);
        Pair[] pairs = new Pair[1];

        // The Bundle holds just this one entry. The reading side must use the same "value" key.
        pairs[0] = TuplesKt.to("value", saved);

        return BundleKt.bundleOf(pairs);
    }
}
