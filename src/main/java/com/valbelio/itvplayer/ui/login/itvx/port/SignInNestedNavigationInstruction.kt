package com.valbelio.itvplayer.ui.login.itvx.port

/**
 * The registration screen that SignInActivity opens first (the navigator asks for each).
 */
enum class SignInNestedNavigationInstruction {
    SIGN_UP,
    MAGIC_LINK_LOGIN,
    SOCIAL,
}
