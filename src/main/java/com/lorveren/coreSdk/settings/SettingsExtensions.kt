/*
 * Wraps one private SharedPreferences file in typed get and set helpers, and string items can
 * instead go to a SharedPreferenceHelper store. Reads return the given default when a key is
 * absent. Every write goes through apply(), so it is visible in memory at once and reaches disk in
 * the background.
 */
package com.lorveren.coreSdk.settings

import android.content.Context
import android.content.SharedPreferences
import com.lorveren.coreSdk.helpers.SharedPreferenceHelper

/**
 * Key-value storage on top of the "kindred" shared preferences file, with optional encrypted
 * storage for string items.
 */
abstract class SettingsExtensions(context: Context) {

  companion object {
    const val FILE_NAME = "kindred"
    const val kkIsEncryptionEnabled = "KKIsEncryptionEnabled"

    fun hashUrl(url: String) = SharedPreferenceHelper.hashUrl(url)

    fun sharedPreferences(context: Context): SharedPreferences =
      context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
  }

  internal val encryptedSharedPrefs = SharedPreferenceHelper(context)
  val sharedPreferences: SharedPreferences = sharedPreferences(context)

  /**
   * Checks only the plain preferences file, never the encrypted store.
   */
  fun itemExist(key: String): Boolean = sharedPreferences.contains(key)

  fun removeItem(key: String) {
    sharedPreferences.edit().remove(key).apply()
  }

  /**
   * With asEncrypted set, a null value writes nothing and leaves any earlier encrypted value in
   * place.
   */
  fun setItem(key: String, value: String?, asEncrypted: Boolean = false) {
    if (asEncrypted) {
      if (value != null) {
        encryptedSharedPrefs.saveToPreferences(key, value)
      }
    } else {
      // Putting a null string removes the key from the plain preferences.
      key.put(value)
    }
  }

  fun getItem(key: String,
              defaultValue: String? = "",
              fromEncryptedCache: Boolean = false): String? {
    return if (fromEncryptedCache) {
      // A null result from the encrypted store is replaced by the default, so "" comes back unless
      // the caller passes another default.
      encryptedSharedPrefs.readFromPreferences(key) ?: defaultValue
    } else {
      key.getString(defaultValue)
    }
  }

  fun setItem(key: String, value: Boolean) {
    key.put(value)
  }

  fun setItem(key: String, value: Int) {
    key.put(value)
  }

  /**
   * The default must be non-null, since null throws NullPointerException; a key stored under
   * another type makes SharedPreferences throw ClassCastException.
   */
  fun getItemInt(key: String, defaultValue: Int? = 0): Int =
    key.getInt(defaultValue!!)

  fun getItemBoolean(key: String, defaultValue: Boolean? = false): Boolean =
    key.getBoolean(defaultValue!!)

  fun String.getString(defaultValue: String? = null): String? =
    sharedPreferences.getString(this, defaultValue)

  @Suppress("SameParameterValue")
  private fun String.getInt(defaultValue: Int): Int =
    sharedPreferences.getInt(this, defaultValue)

  @Suppress("SameParameterValue")
  private fun String.getLong(): Long =
    sharedPreferences.getLong(this, 0)

  fun String.getBoolean(defaultValue: Boolean = false): Boolean =
    sharedPreferences.getBoolean(this, defaultValue)

  fun String.put(string: String?) {
    sharedPreferences.edit().putString(this, string).apply()
  }

  private fun String.put(value: Int) {
    sharedPreferences.edit().putInt(this, value).apply()
  }

  private fun String.put(value: Boolean) {
    sharedPreferences.edit().putBoolean(this, value).apply()
  }

  @Suppress("unused")
  private fun String.put(value: Long) {
    sharedPreferences.edit().putLong(this, value).apply()
  }


}
