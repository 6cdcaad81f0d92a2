/*
 * Profile type that takes its protection level when built, as AdultProfile does.
 */
package com.valbelio.itvplayer.core.model.profiles.types

import com.valbelio.itvplayer.core.model.profiles.Profile
import com.valbelio.itvplayer.core.model.profiles.ProtectionLevel

/**
 * Two instances are equal only when id, nickname and protectionLevel all match.
 */
data class MainProfile(
    override val id: String,
    override val nickname: String,
    override val protectionLevel: ProtectionLevel
) : Profile(id, nickname)
