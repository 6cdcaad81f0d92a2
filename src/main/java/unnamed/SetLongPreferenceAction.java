/*
 * DataStore edit block that writes the captured long into the mutable preferences under
 * PreferenceKeys.savedLongKey, replacing any earlier value.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.jvm.functions.Function1;

public final class SetLongPreferenceAction implements Function1 {
    public final long value;

    public SetLongPreferenceAction(long value) {
        this.value = value;
    }

    @Override
    public final Object invoke(Object preferences) {
        ((MutablePreferences) preferences).set(PreferenceKeys.savedLongKey, value);
        // Returns null as the edit block's result.
        return null;
    }
}
