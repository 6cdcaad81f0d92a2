/*
 * Builds a ChildProfile for tests from an id and a nickname. The defaults are public constants so
 * tests can compare a built profile against them, and each with call returns the builder for
 * chaining.
 */
package com.valbelio.itvplayer.testdatabuilders

import com.valbelio.itvplayer.entities.profiles.types.ChildProfile

class ChildProfileBuilder {

    private var id: String = DEFAULT_ID
    private var nickname: String = DEFAULT_NICKNAME

    fun build() = ChildProfile(
        id = id,
        nickname = nickname
    )

    fun withId(id: String) = this.apply { this.id = id }

    fun withNickname(nickname: String) = this.apply { this.nickname = nickname }

    companion object {

        const val DEFAULT_ID = "idChild"
        const val DEFAULT_NICKNAME = "nickname"

        fun aChildProfile() = ChildProfileBuilder()
    }
}
