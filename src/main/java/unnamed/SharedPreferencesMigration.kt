/*
 * Merges values from a SharedPreferences view into a DataStore Preferences snapshot and returns a
 * new Preferences. Keys already present in the snapshot are left untouched, so existing data store
 * values win over shared preferences. Each remaining value is stored under a typed key that
 * matches its runtime type.
 */
package unnamed

import androidx.datastore.migrations.SharedPreferencesView
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey

suspend fun SharedPreferencesMigration(
    sharedPrefsView: SharedPreferencesView,
    preferences: Preferences
): Preferences {
    // Only key names are compared, so a name already stored under any type blocks the copy.
    val keysToMigrate = preferences.asMap().keys.map { it.name }
    val map = sharedPrefsView.getAll().filterKeys { key ->
        !keysToMigrate.contains(key)
    }
    // Copy every shared preference not yet present in the data store.
    return preferences.toMutablePreferences().apply {
        // Values matching none of the listed types, including null, are skipped without error.
        map.forEach { (key, value) ->
            when (value) {
                is Boolean -> {
                    this[booleanPreferencesKey(key)] = value
                }
                is Float -> {
                    this[floatPreferencesKey(key)] = value
                }
                is Int -> {
                    this[intPreferencesKey(key)] = value
                }
                is Long -> {
                    this[longPreferencesKey(key)] = value
                }
                is String -> {
                    this[stringPreferencesKey(key)] = value
                }
                is Set<*> -> {
                    // SharedPreferences stores only string sets, so the set is taken as
                    // Set<String>.
                    @Suppress("UNCHECKED_CAST")
                    this[stringSetPreferencesKey(key)] = value as Set<String>
                }
            }
        }
    }.toPreferences()
}
