/*
 * A navigation event that carries the login source for opening sign-up.
 */
package com.valbelio.itvplayer.ui.main.navigation

import com.valbelio.itvplayer.core.domain.login.LoginSource

data class OpenSignUp(val source: LoginSource) : NavigationEvent()
