package com.valbelio.itvplayer.core.domain.signup

/** How the sign-up flow was entered: the plain form, or one of the social sign-up options. */
enum class SignUpMode {
    STANDARD,
    SOCIAL_OPT_1,
    SOCIAL_OPT_3
}
