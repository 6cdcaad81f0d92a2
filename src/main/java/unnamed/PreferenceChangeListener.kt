/*
 * Runs the callback only when a change is reported for the watched key; a null key never matches.
 */
package unnamed

import android.content.SharedPreferences

class PreferenceChangeListener(
    private val key: String,
    private val callback: () -> Unit,
) : SharedPreferences.OnSharedPreferenceChangeListener {

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        if (key == this.key) callback()
    }
}
