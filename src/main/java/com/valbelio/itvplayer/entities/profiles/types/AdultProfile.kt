/*
 * Adult profile with a protection level chosen at construction, so isPinProtected is true unless
 * that level is NONE.
 */
package com.valbelio.itvplayer.entities.profiles.types

import com.valbelio.itvplayer.entities.profiles.Profile
import com.valbelio.itvplayer.entities.profiles.ProtectionLevel

data class AdultProfile(
    override val id: String,
    override val nickname: String,
    internal val protectionLevel: ProtectionLevel
) : Profile(id, nickname) {

    override fun getProtectionLevel(): ProtectionLevel = protectionLevel
}
