/*
 * Saved-state provider that snapshots a SavedStateHandleImpl into a Bundle. It first passes the
 * current value of each MutableStateFlow in handle.d, then the saved state of each nested provider
 * in handle.b, to handle.set under the same key. Finally it converts every entry of handle.a into
 * a pair for BundleKt.bundleOf. Order matters: both set loops run before handle.a is read.
 */
package unnamed;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.lifecycle.internal.SavedStateHandleImpl;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateWriter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

import kotlin.Pair;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SavedStateHandleSaver implements SavedStateRegistry.SavedStateProvider {
    public final SavedStateHandleImpl handle;

    public SavedStateHandleSaver(SavedStateHandleImpl savedStateHandleImpl) {
        this.handle = savedStateHandleImpl;
    }

    @Override // androidx.savedstate.SavedStateRegistry.SavedStateProvider
    public final Bundle saveState() {
        SavedStateHandleImpl handle = this.handle;
        for (Iterator iterator = MapFactory2.toMap(handle.d).entrySet().iterator(); iterator.hasNext();) {
            Map.Entry entry = (Map.Entry) iterator.next();
            // Each flow's current value is stored under its own key.
            handle.set((String) entry.getKey(), ((MutableStateFlow) entry.getValue()).getValue());
        }
        for (Iterator iterator2 = MapFactory2.toMap(handle.b).entrySet().iterator(); iterator2.hasNext();) {
            Map.Entry entry2 = (Map.Entry) iterator2.next();
            // Nested providers are asked for their state at this point, so the result reflects
            // their state at save time.
            handle.set((String) entry2.getKey(), ((SavedStateRegistry.SavedStateProvider) entry2.getValue()).saveState());
        }
        Map<String, Object> values = handle.a;
        Pair[] pairArr;
        // An empty map yields an empty pair array, which bundleOf turns into an empty Bundle.
        if (values.isEmpty()) {
            pairArr = new Pair[0];
        } else {
            ArrayList list = new ArrayList<>(values.size());
            for (Map.Entry<String, Object> entry3 : values.entrySet()) {
                SharedHelpers.addEntryPair(entry3, entry3.getKey(), list);
            }
            pairArr = (Pair[]) list.toArray(new Pair[0]);
        }
        // Arrays.copyOf passes a same-length copy of the pairs as the varargs argument.
        Bundle bundleOf = BundleKt.bundleOf((Pair[]) Arrays.copyOf(pairArr, pairArr.length));
        // The result of constructor_impl is discarded, and the same Bundle is returned.
        SavedStateWriter.constructor_impl(bundleOf);
        return bundleOf;
    }
}
