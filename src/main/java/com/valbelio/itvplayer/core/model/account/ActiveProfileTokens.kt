/*
 * Groups the access, id and refresh tokens together as one value for the active profile.
 */
package com.valbelio.itvplayer.core.model.account

import com.valbelio.itvplayer.core.model.web.AccessToken
import com.valbelio.itvplayer.core.model.web.IdToken
import com.valbelio.itvplayer.core.model.web.RefreshToken

data class ActiveProfileTokens(
    val accessToken: AccessToken,
    val idToken: IdToken,
    val refreshToken: RefreshToken,
)
