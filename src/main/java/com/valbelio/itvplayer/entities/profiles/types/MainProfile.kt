/*
 * Main profile that, like AdultProfile, takes its protection level from the constructor, so
 * isPinProtected is false only for NONE.
 */
package com.valbelio.itvplayer.entities.profiles.types

import com.valbelio.itvplayer.entities.profiles.Profile
import com.valbelio.itvplayer.entities.profiles.ProtectionLevel

data class MainProfile(
    override val id: String,
    override val nickname: String,
    internal val protectionLevel: ProtectionLevel
) : Profile(id, nickname) {

    override fun getProtectionLevel(): ProtectionLevel = protectionLevel
}
