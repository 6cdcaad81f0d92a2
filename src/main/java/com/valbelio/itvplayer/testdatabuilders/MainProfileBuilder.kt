/*
 * Builds MainProfile test values from companion defaults, passing the builder's id as
 * mainAccountId and its nickname as nickName. Tests can read the same public defaults to check
 * results.
 */
package com.valbelio.itvplayer.testdatabuilders

import com.valbelio.itvplayer.entities.profiles.ProtectionLevel
import com.valbelio.itvplayer.entities.profiles.types.MainProfile

class MainProfileBuilder() {

    private var id = DEFAULT_ID
    private var nickname = DEFAULT_NICKNAME
    private var protectionLevel = DEFAULT_PROTECTION_LEVEL

    fun build() = MainProfile(
        mainAccountId = id,
        nickName = nickname,
        protectionLevel = protectionLevel
    )

    fun withId(id: String) = this.apply { this.id = id }

    fun withNickname(nickname: String) = this.apply { this.nickname = nickname }

    fun withProtectionLevel(protectionLevel: ProtectionLevel) = this.apply { this.protectionLevel = protectionLevel }

    companion object {

        const val DEFAULT_ID = "idMain"
        const val DEFAULT_NICKNAME = "nickname"
        /**
         * A plain val rather than const, because an enum entry is not a compile-time constant.
         */
        val DEFAULT_PROTECTION_LEVEL = ProtectionLevel.PROFILE_AND_CONTENT

        fun aMainProfile() = MainProfileBuilder()
    }
}
