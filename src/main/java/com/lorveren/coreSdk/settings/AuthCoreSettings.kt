package com.lorveren.coreSdk.settings

import android.content.Context

/**
 * The signed-in user's tokens and id on top of the key-value store. Tokens go to the encrypted
 * store when encryption is enabled, like the user id in CoreSettings.
 */
open class AuthCoreSettings(val context: Context) : SettingsExtensions(context) {

  companion object {
    const val kkAccessToken = "KKAccessToken"
    const val kkRefreshToken = "KKRefreshToken"
  }

  /**
   * The user id once read or set; CoreSettings fills it from storage on first use.
   */
  var savedUserId: String? = null

  var accessToken: String?
    get() = getItem(kkAccessToken, null, getIsEncryptionEnabled())
    set(value) = setItem(kkAccessToken, value, getIsEncryptionEnabled())

  var refreshToken: String?
    get() = getItem(kkRefreshToken, null, getIsEncryptionEnabled())
    set(value) = setItem(kkRefreshToken, value, getIsEncryptionEnabled())

  fun getIsEncryptionEnabled(): Boolean = getItemBoolean(kkIsEncryptionEnabled, false)
}
