/*
 * A stored account snapshot: a user that may be absent, plus its profiles.
 */
package com.valbelio.itvplayer.core.model.account

import com.valbelio.itvplayer.core.model.profiles.Profile
import com.valbelio.itvplayer.core.model.user.User

data class SavedAccount(
    val user: User?,
    val profiles: List<Profile>,
)
