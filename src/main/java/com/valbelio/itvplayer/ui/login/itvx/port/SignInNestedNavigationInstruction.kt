package com.valbelio.itvplayer.ui.login.itvx.port

/**
 * Holds a single entry, so a when expression over it has one branch.
 */
enum class SignInNestedNavigationInstruction {
    SIGN_UP,
}
