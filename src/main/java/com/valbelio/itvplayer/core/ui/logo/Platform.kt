/*
 * Sixteen platform keys for the logo composables; the preview draws fourteen of them.
 */
package com.valbelio.itvplayer.core.ui.logo

enum class Platform {
    BBC,
    BritBox,
    BritBoxColoured,
    Channel4,
    Channel5,
    CItv,
    Itv,
    Itv2,
    Itv3,
    Itv4,
    ItvNews,
    ItvBe,
    ItvX,
    Film4,
    BFI,
    Bafta
}
