/*
 * Profile type whose protection level is fixed and cannot be set by the caller.
 */
package com.valbelio.itvplayer.core.model.profiles.types

import com.valbelio.itvplayer.core.model.profiles.Profile
import com.valbelio.itvplayer.core.model.profiles.ProtectionLevel

data class ChildProfile(
    override val id: String,
    override val nickname: String
) : Profile(id, nickname) {
    /**
     * Always NONE; it sits outside the constructor, so equals and copy ignore it.
     */
    override val protectionLevel: ProtectionLevel
        get() = ProtectionLevel.NONE
}
