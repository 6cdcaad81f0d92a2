/*
 * Child profile with fixed NONE protection, so isPinProtected is always false.
 */
package com.valbelio.itvplayer.entities.profiles.types

import com.valbelio.itvplayer.entities.profiles.Profile
import com.valbelio.itvplayer.entities.profiles.ProtectionLevel

data class ChildProfile(
    override val id: String,
    override val nickname: String
) : Profile(id, nickname) {

    /**
     * Constant, so no constructor argument can change it.
     */
    override fun getProtectionLevel(): ProtectionLevel = ProtectionLevel.NONE
}
