/*
 * Bundles the access, ID and refresh tokens that come with a successful activation; all three are
 * required and non-null.
 */
package com.valbelio.itvplayer.core.model.profiles

import com.valbelio.itvplayer.core.model.web.AccessToken
import com.valbelio.itvplayer.core.model.web.IdToken
import com.valbelio.itvplayer.core.model.web.RefreshToken

data class ActivateProfileSuccess(
    val accessToken: AccessToken,
    val idToken: IdToken,
    val refreshToken: RefreshToken
)
