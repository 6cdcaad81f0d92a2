/*
 * Navigation event requesting sign-in, carrying the LoginSource value it was raised with.
 */
package com.valbelio.itvplayer.ui.main.navigation

import com.valbelio.itvplayer.core.domain.login.LoginSource

data class OpenSignIn(val source: LoginSource) : NavigationEvent()
