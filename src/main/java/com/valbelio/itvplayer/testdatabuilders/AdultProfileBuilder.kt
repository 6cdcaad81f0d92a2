/*
 * Builds AdultProfile values for tests, starting from defaults published in the companion so tests
 * can compare results against them, and the with-methods return the same builder for chaining.
 */
package com.valbelio.itvplayer.testdatabuilders

import com.valbelio.itvplayer.entities.profiles.ProtectionLevel
import com.valbelio.itvplayer.entities.profiles.types.AdultProfile

class AdultProfileBuilder {

  var id = DEFAULT_ID
  var nickname = DEFAULT_NICKNAME
  var protectionLevel = DEFAULT_PROTECTION_LEVEL

  companion object {

    const val DEFAULT_ID = "idAdult"
    const val DEFAULT_NICKNAME = "nickname"
    /**
     * A plain val rather than const, since Kotlin allows const only for primitives and strings,
     * not enum entries.
     */
    val DEFAULT_PROTECTION_LEVEL = ProtectionLevel.PROFILE_AND_CONTENT

    fun anAdultProfile(): AdultProfileBuilder {
      return AdultProfileBuilder()
    }
  }

  fun build(): AdultProfile {
    return AdultProfile(
      id = id,
      nickname = nickname,
      protectionLevel = protectionLevel
    )
  }

  fun withId(id: String): AdultProfileBuilder {
    this.id = id
    return this
  }

  fun withNickname(nickname: String): AdultProfileBuilder {
    this.nickname = nickname
    return this
  }

  fun withProtectionLevel(protectionLevel: ProtectionLevel): AdultProfileBuilder {
    this.protectionLevel = protectionLevel
    return this
  }
}
