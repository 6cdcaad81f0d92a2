package com.valbelio.itvplayer.core.model.collections

/*
Slider Types representing types of programs to show in a slider
 */
enum class SliderType {

    /**
     * Numbered variants are separate constants, so another genre or promoted slot needs a new
     * entry.
     */
    COLLECTION,
    FEATURED,
    GENRE_1,
    GENRE_2,
    GENRE_3,
    GENRE_4,
    PREMIUM,
    SHORT_FORM,
    PROMOTED_1,
    PROMOTED_2,
    PROMOTED_3,
    PROMOTED_4

}
