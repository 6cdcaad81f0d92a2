package com.valbelio.itvplayer.feature.programme.entity

/** Whether a title can be watched with British Sign Language (see `getBslState`). */
enum class TitleBslState {
    SIGNED_VERSION_AVAILABLE,
    BASE_VERSION_SIGNED,
    NO_SIGNED_CONTENT,
}
