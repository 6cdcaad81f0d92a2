/*
 * Builds AccessToken values for tests through a chained builder: start with anAccessToken(),
 * change fields with the with-methods, each returning the same instance, then call build().
 */
package com.valbelio.itvplayer.testdatabuilders

import com.valbelio.itvplayer.entities.web.AccessToken

class AccessTokenBuilder {

  private var rawValue: String = "ACCESS_TOKEN_RAW_VALUE"
  private var isUnder18: Boolean = false

  companion object {

    @JvmStatic
    fun anAccessToken(): AccessTokenBuilder {
      return AccessTokenBuilder()
    }
  }

  /**
   * Only rawValue and isUnder18 vary, and every other field is a fixed literal, so all built
   * tokens share one user, times and groups.
   */
  fun build(): AccessToken {
    return AccessToken(
      userId = "userId",
      name = "name",
      expiry = 1L,
      issued = 2L,
      groups = emptyList(),
      isPremium = false,
      isAnonymous = false,
      isUnder18 = isUnder18,
      rawValue = rawValue
    )
  }

  fun withRawValue(rawValue: String): AccessTokenBuilder {
    this.rawValue = rawValue
    return this
  }

  fun withUnder18(isUnder18: Boolean): AccessTokenBuilder {
    this.isUnder18 = isUnder18
    return this
  }
}
