package com.lorveren.coreSdk.helpers

import android.content.Context
import android.content.SharedPreferences
import java.security.MessageDigest

/**
 * The store for items marked encrypted: a private preferences file kept apart from the plain
 * "kindred" file. No encrypted-preferences library is served here, so values are stored as given.
 */
class SharedPreferenceHelper(context: Context) {

  companion object {
    const val FILE_NAME = "kindred_secure"

    /**
     * Hex SHA-256 of the url, used as a key that does not reveal it.
     */
    fun hashUrl(url: String): String =
      MessageDigest.getInstance("SHA-256").digest(url.toByteArray())
        .joinToString("") { "%02x".format(it) }
  }

  private val preferences: SharedPreferences =
    context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

  fun saveToPreferences(key: String, value: String) {
    preferences.edit().putString(key, value).apply()
  }

  fun readFromPreferences(key: String): String? = preferences.getString(key, null)
}
