/*
 * Lists the four kinds of promotion, each annotated with its lowercase name.
 */
package com.valbelio.itvplayer.shared.hsvmodel.model.promotions

import j20.b_2

enum class HsvPromotionType {
    @b_2("collection") COLLECTION,
    @b_2("catchup") CATCHUP,
    @b_2("simulcast") SIMULCAST,
    @b_2("url") URL,
}
